/*
 * Holds one template or page of a list. fastjson parses it from snake_case JSON keys, and it moves
 * between components as a Parcelable. The fields are public and also have accessors. Parcelling
 * writes four strings and then three ints, and the Parcel constructor reads them back in that
 * order, so a new field must be added to both at the same position.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 模板: 列表里的一个模板或页面 (use_status 2 = 正在使用; allow_type 1 = 可上传)
 */
public class Template implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "preview_pic_url")
    public String previewPicUrl;
    @JSONField(name = "used_count")
    public int usedCount;
    /**
     * ListViewHolder.bind compares this with 2 to show the in-use tag and hide the use button. Any
     * other value shows the row as not in use.
     */
    @JSONField(name = "use_status")
    public int useStatus;
    @JSONField(name = "allow_type")
    public int allowType;

    public Template() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPreviewPicUrl() {
        return previewPicUrl;
    }

    public void setPreviewPicUrl(String previewPicUrl) {
        this.previewPicUrl = previewPicUrl;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    /**
     * Public, so it can be called directly as well as through CREATOR. It must read fields in the
     * order writeToParcel writes them.
     */
    public Template(Parcel in) {
        id = in.readString();
        name = in.readString();
        picUrl = in.readString();
        previewPicUrl = in.readString();
        usedCount = in.readInt();
        useStatus = in.readInt();
        allowType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(previewPicUrl);
        dest.writeInt(usedCount);
        dest.writeInt(useStatus);
        dest.writeInt(allowType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild single instances and arrays, for example a Template put into an Intent
     * extra.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
