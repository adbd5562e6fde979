/*
 * Carries a help category or article that fastjson parses from JSON and that moves between Android
 * components as a Parcelable. The id, name and url fields map to JSON keys of the same names.
 * selected is kept out of JSON in both directions, so it lives only on the client. It is still
 * written to the parcel, so a selection passed through an Intent or Bundle keeps its state.
 */
package com.synovia.telnevik.setting.help.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 帮助中心的分类或文章：编号、名称、文章地址；selected 只在本地标记选中的分类.
 */
public class HelpContent implements Parcelable {

    public static final Creator<HelpContent> CREATOR = new Creator<HelpContent>() {
        @Override
        public HelpContent createFromParcel(Parcel source) {
            return new HelpContent(source);
        }

        @Override
        public HelpContent[] newArray(int size) {
            return new HelpContent[size];
        }
    };

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "url")
    private String url;

    /**
     * Skipped by fastjson when reading and when writing, so a freshly parsed object always starts
     * with false.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean selected;

    public HelpContent() {
    }

    /**
     * Reads id, name and url, then selected as one byte, in the order writeToParcel writes them.
     * Any non-zero byte reads as true.
     */
    protected HelpContent(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        selected = in.readByte() != 0;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
