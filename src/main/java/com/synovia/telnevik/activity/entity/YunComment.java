/*
 * Holds a star rating, tag strings and free text, which fastjson maps from JSON and which are
 * parceled as an int, a string list and then a string.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 评价者设置的评价信息
 *
 */
public class YunComment implements Parcelable {
    /**
     * 评价星级
     */
    @JSONField(name = "star")
    public int star;

    /**
     * 印象标签
     */
    @JSONField(name = "tags")
    public List<String> tags;

    /**
     * 自定义评价
     */
    @JSONField(name = "comment")
    public String comment;

    public YunComment() {
    }

    public String getComment() {
        return comment;
    }

    public int getStar() {
        return star;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; writeStringList handles a null tags
        // list by writing a size of -1.
        dest.writeInt(this.star);
        dest.writeStringList(this.tags);
        dest.writeString(this.comment);
    }

    public YunComment(Parcel in) {
        this.star = in.readInt();
        // createStringArrayList returns null when tags was null at write time and a new ArrayList
        // otherwise, so null and empty lists stay distinct.
        this.tags = in.createStringArrayList();
        this.comment = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild YunComment objects and arrays.
     */
    public static final Parcelable.Creator<YunComment> CREATOR = new Parcelable.Creator<YunComment>() {
        @Override
        public YunComment createFromParcel(Parcel source) {
            return new YunComment(source);
        }

        @Override
        public YunComment[] newArray(int size) {
            return new YunComment[size];
        }
    };
}
