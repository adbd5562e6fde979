/*
 * Holds one activity entry: fastjson fills the public fields from server keys named in @JSONField,
 * and the Parcelable half lets an item pass between Android components. The @JSONField names bind
 * snake_case server keys to camelCase fields. The Parcel constructor and writeToParcel copy the
 * same 23 fields in one fixed order. A Parcel carries no field names, so reading must mirror
 * writing slot for slot. Any field that is added, removed or retyped must change both methods at
 * the same position.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * << 活动项 >>
 */
public class YunItem implements Parcelable {

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild items from a Parcel,
     * so it must stay public, static and named as is.
     */
    public static final Creator<YunItem> CREATOR = new Creator<YunItem>() {
        @Override
        public YunItem createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values in the order
            // writeToParcel produced them.
            return new YunItem(source);
        }

        @Override
        public YunItem[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new YunItem[size];
        }
    };
    @JSONField(name = "id")
    public String id;//活动id
    @JSONField(name = "title")
    public String title;//活动标题
    @JSONField(name = "img")
    public String img;//图片
    @JSONField(name = "s_time")
    public long sTime;//开始时间
    @JSONField(name = "e_time")
    public long eTime;//结束时间
    @JSONField(name = "prize_name")
    public String prizeName;//奖品名
    @JSONField(name = "phone")
    public String phone;//电话
    @JSONField(name = "code")
    public String code;//活动码
    @JSONField(name = "user_id")
    public String userId;//用户id
    @JSONField(name = "record_id")
    public String recordId;//记录id
    @JSONField(name = "is_check")
    public int isCheck;//核销状态
    @JSONField(name = "checked_at")
    public long checkedAt;//核销时间
    @JSONField(name = "num")
    public int num;//数量
    @JSONField(name = "taked_num")
    public int takedNum;
    @JSONField(name = "activity_checked")
    public int activityChecked;//活动是否核销
    @JSONField(name = "time_type")
    public int timeType;// 时间范围类型
    @JSONField(name = "share_title")
    public String shareTitle;//分享标题
    @JSONField(name = "share_content")
    public String shareContent;//分享内容
    @JSONField(name = "share_img")
    public String shareImg;//分享图片
    public String qrCode;
    @JSONField(name = "sellerdesc")
    public String sellerdesc;//卖家描述
    /**
     * The JSON key is is_on while the Java field is isOpen, so a search for one name will not find
     * the other.
     */
    @JSONField(name = "is_on")
    public int isOpen;//活动是否开启
    @JSONField(name = "operator_name")
    public String operatorName;//操作人员姓名

    /**
     * Gives JSON parsing and callers an empty item: strings start as null and numbers as 0. Any
     * numeric key absent from the JSON therefore reads as 0, not as missing.
     */
    public YunItem() {
    }

    /**
     * Reads in exactly the sequence writeToParcel wrote. Swapping two reads of the same type
     * silently swaps their values. Mixing widths, such as reading an int where a long was written,
     * shifts every later read.
     */
    public YunItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        // sTime and eTime are read as longs to match writeLong; reading either with readInt would
        // misalign all the fields after it.
        this.sTime = in.readLong();
        this.eTime = in.readLong();
        this.prizeName = in.readString();
        this.phone = in.readString();
        this.code = in.readString();
        this.userId = in.readString();
        this.recordId = in.readString();
        this.isCheck = in.readInt();
        this.checkedAt = in.readLong();
        this.num = in.readInt();
        this.takedNum = in.readInt();
        this.activityChecked = in.readInt();
        this.timeType = in.readInt();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareImg = in.readString();
        this.qrCode = in.readString();
        this.sellerdesc = in.readString();
        this.isOpen = in.readInt();
        this.operatorName = in.readString();
    }

    public int getActivityChecked() {
        return activityChecked;
    }

    public long getCheckedAt() {
        return checkedAt;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getNum() {
        return num;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSellerdesc() {
        return sellerdesc;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getTakedNum() {
        return takedNum;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter keeps the field's lower-case first letter, giving geteTime rather than getETime;
     * getsTime follows the same pattern.
     */
    public long geteTime() {
        return eTime;
    }

    public long getsTime() {
        return sTime;
    }

    public void setActivityChecked(int activityChecked) {
        this.activityChecked = activityChecked;
    }

    public void setCheckedAt(long checkedAt) {
        this.checkedAt = checkedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSellerdesc(String sellerdesc) {
        this.sellerdesc = sellerdesc;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTakedNum(int takedNum) {
        this.takedNum = takedNum;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled content holds no file descriptors; every field
        // here is a string or a primitive.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout and must match the constructor read for read. A
        // null string is written as a null marker and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeLong(this.sTime);
        dest.writeLong(this.eTime);
        dest.writeString(this.prizeName);
        dest.writeString(this.phone);
        dest.writeString(this.code);
        dest.writeString(this.userId);
        dest.writeString(this.recordId);
        dest.writeInt(this.isCheck);
        dest.writeLong(this.checkedAt);
        dest.writeInt(this.num);
        dest.writeInt(this.takedNum);
        dest.writeInt(this.activityChecked);
        dest.writeInt(this.timeType);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareImg);
        dest.writeString(this.qrCode);
        dest.writeString(this.sellerdesc);
        dest.writeInt(this.isOpen);
        dest.writeString(this.operatorName);
    }
}
