/*
 * Holds a description string and a nested ActivityContent that fastjson binds from JSON, and it is
 * carried inside ActivityTemplate's parcel. writeToParcel writes desc and then the nested content.
 * The Parcel constructor reads them in that order and uses ActivityContent's class loader to
 * resolve the nested class.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActtivityTemplateDetail implements Parcelable {

    @JSONField(name = "desc")
    public String desc;
    /**
     * This field is bound from the JSON key activity_content. ActivityContent must be Parcelable
     * because writeToParcel passes it to writeParcelable.
     */
    @JSONField(name = "activity_content")
    public ActivityContent content;

    public ActtivityTemplateDetail() {
    }

    public ActivityContent getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(ActivityContent content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeParcelable(this.content, flags);
    }

    public ActtivityTemplateDetail(Parcel in) {
        this.desc = in.readString();
        this.content = in.readParcelable(ActivityContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActtivityTemplateDetail> CREATOR = new Parcelable.Creator<ActtivityTemplateDetail>() {
        @Override
        public ActtivityTemplateDetail createFromParcel(Parcel source) {
            return new ActtivityTemplateDetail(source);
        }

        @Override
        public ActtivityTemplateDetail[] newArray(int size) {
            return new ActtivityTemplateDetail[size];
        }
    };
}
