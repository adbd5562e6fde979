/*
 * Holds one activity record that fastjson fills from the JSON keys named in the @JSONField
 * annotations, and that Android components can pass to one another as a Parcelable. The public
 * fields are the only state, and each getter and setter reads or writes one field directly.
 * writeToParcel and the Parcel constructor must visit all eighteen fields in the same order with
 * matching types. CREATOR connects that constructor to the platform's unparcelling.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityItem implements Parcelable {

    /**
     * fastjson binds the JSON key given in the annotation, not the Java field name, so a field can
     * be renamed in Java while its JSON key stays the same.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "tag")
    public String tag;
    /**
     * The start and end values arrive under s_time and e_time as longs; nothing here checks that
     * sTime comes before eTime.
     */
    @JSONField(name = "s_time")
    public long sTime;
    @JSONField(name = "e_time")
    public long eTime;
    @JSONField(name = "img")
    public String img;
    @JSONField(name = "inlet")
    public String inlet;
    @JSONField(name = "sort_order")
    public int sortOrder;
    /**
     * isShow and isShowShare are ints rather than booleans, so whatever number the JSON carries is
     * kept as it is and parcelled as a full int.
     */
    @JSONField(name = "is_show")
    public int isShow;
    @JSONField(name = "is_show_share")
    public int isShowShare;
    @JSONField(name = "share_title")
    public String shareTitle;
    @JSONField(name = "share_content")
    public String shareContent;
    @JSONField(name = "share_img")
    public String shareImg;
    @JSONField(name = "share_link")
    public String shareLink;
    @JSONField(name = "share_poster")
    public String sharePoster;
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "time_type")
    public int timeType;

    /**
     * fastjson uses this no-argument constructor to create an empty instance before it assigns
     * fields; without it, only the Parcel constructor would exist.
     */
    public ActivityItem() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInlet() {
        return inlet;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsShowShare() {
        return isShowShare;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long geteTime() {
        return eTime;
    }

    public long getsTime() {
        return sTime;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInlet(String inlet) {
        this.inlet = inlet;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setIsShowShare(int isShowShare) {
        this.isShowShare = isShowShare;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fixes the parcel layout: three strings, sTime and eTime as longs, img
        // and inlet as strings, three ints, five share strings, updatedAt and createdAt as longs,
        // then timeType as an int. A new field must be written and read at the same position in
        // both methods.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeLong(this.sTime);
        dest.writeLong(this.eTime);
        dest.writeString(this.img);
        dest.writeString(this.inlet);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.isShow);
        dest.writeInt(this.isShowShare);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareImg);
        dest.writeString(this.shareLink);
        dest.writeString(this.sharePoster);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.timeType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A Parcel carries no field names, so swapping
     * two reads of the same type silently swaps their values, and a read of the wrong type shifts
     * every read after it.
     */
    public ActivityItem(Parcel in) {
        // readString returns null where a null string was written, so fields missing from the JSON
        // stay null after the round trip.
        this.id = in.readString();
        this.title = in.readString();
        this.tag = in.readString();
        this.sTime = in.readLong();
        this.eTime = in.readLong();
        this.img = in.readString();
        this.inlet = in.readString();
        this.sortOrder = in.readInt();
        this.isShow = in.readInt();
        this.isShowShare = in.readInt();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareImg = in.readString();
        this.shareLink = in.readString();
        this.sharePoster = in.readString();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.timeType = in.readInt();
    }

    /**
     * The platform looks for this public static field named CREATOR. It calls createFromParcel to
     * rebuild one item and newArray to size arrays of items.
     */
    public static final Creator<ActivityItem> CREATOR = new Creator<ActivityItem>() {
        @Override
        public ActivityItem createFromParcel(Parcel source) {
            return new ActivityItem(source);
        }

        @Override
        public ActivityItem[] newArray(int size) {
            return new ActivityItem[size];
        }
    };
}
