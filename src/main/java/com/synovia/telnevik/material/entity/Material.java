/*
 * Holds one material record whose fields are filled from JSON by fastjson under the @JSONField
 * keys, and carries it between Android components as a Parcelable. writeToParcel and the
 * Material(Parcel) constructor walk the same eleven fields in the same order, because a Parcel is
 * read back by position rather than by name. The nested MaterialGroup and GoodsInfo objects travel
 * as their own Parcelables inside this one, and CREATOR is the hook Android uses to rebuild single
 * instances and arrays.
 */
package com.synovia.telnevik.material.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import java.util.ArrayList;

public class Material implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "img_urls")
    public ArrayList<String> imgList;
    @JSONField(name = "video_url")
    public String video;
    @JSONField(name = "group")
    public MaterialGroup mGroup;
    @JSONField(name = "goods")
    public GoodsInfo mGoods;
    @JSONField(name = "share_num")
    public int shareNum;
    @JSONField(name = "save_num")
    public int saveNum;
    @JSONField(name = "used_num")
    public int usedNum;

    /**
     * Empty constructor so fastjson can create an instance and then fill the fields by key.
     */
    public Material() {
    }

    public String getContent() {
        return content;
    }

    public GoodsInfo getGoods() {
        return mGoods;
    }

    public MaterialGroup getGroup() {
        return mGroup;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public int getSaveNum() {
        return saveNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public String getVideo() {
        return video;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods(GoodsInfo goods) {
        mGoods = goods;
    }

    public void setGroup(MaterialGroup group) {
        mGroup = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void setSaveNum(int saveNum) {
        this.saveNum = saveNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    // ============================== Implementation of Parcelable =============================

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same types in the
        // same sequence, so adding or moving a field here without the same change there makes
        // every later field read as the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeStringList(this.imgList);
        dest.writeString(this.video);
        // A null group or goods is allowed; writeParcelable records a null marker and
        // readParcelable then returns null.
        dest.writeParcelable(this.mGroup, flags);
        dest.writeParcelable(this.mGoods, flags);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.saveNum);
        dest.writeInt(this.usedNum);
    }

    public Material(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.imgList = in.createStringArrayList();
        this.video = in.readString();
        // Each nested Parcelable is read with its own class's loader so Android can find that
        // class's CREATOR.
        this.mGroup = in.readParcelable(MaterialGroup.class.getClassLoader());
        this.mGoods = in.readParcelable(GoodsInfo.class.getClassLoader());
        this.shareNum = in.readInt();
        this.saveNum = in.readInt();
        this.usedNum = in.readInt();
    }

    /**
     * Used by the platform to unparcel a Material, delegating to the Parcel constructor, and to
     * size arrays.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
