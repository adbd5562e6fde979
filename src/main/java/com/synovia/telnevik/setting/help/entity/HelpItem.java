/*
 * Carries one help entry that fastjson fills from the title, description, content and is_display
 * keys. It moves between components as a Parcelable.
 */
package com.synovia.telnevik.setting.help.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 帮助条目：标题、简介、正文，以及是否展示正文.
 */
public class HelpItem implements Parcelable {

    public static final Creator<HelpItem> CREATOR = new Creator<HelpItem>() {
        @Override
        public HelpItem createFromParcel(Parcel source) {
            return new HelpItem(source);
        }

        @Override
        public HelpItem[] newArray(int size) {
            return new HelpItem[size];
        }
    };

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "description")
    private String description;

    @JSONField(name = "content")
    private String content;

    /**
     * Kept as the raw int from is_display and parcelled with writeInt, so values other than 0 or 1
     * pass through unchanged.
     */
    @JSONField(name = "is_display")
    private int isDisplay;

    public HelpItem() {
    }

    /**
     * Must read three strings and then one int, in exactly the order writeToParcel writes them.
     * Changing one side alone would shift every later field.
     */
    protected HelpItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        content = in.readString();
        isDisplay = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(content);
        dest.writeInt(isDisplay);
    }
}
