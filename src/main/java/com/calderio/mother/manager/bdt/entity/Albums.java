/*
 * Holds one album as fastjson parses it, including its status flag and photo count, and flattens
 * it into a Parcel for passing between components. The Parcel constructor mirrors writeToParcel
 * field by field: id, status, name, coverUrl, count, description. Changing the order on one side
 * without the other shifts every later value. Unlike AlbumPhoto, there is no local-only field; all
 * six map to JSON keys.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One album of the store: name, cover, photo count and status (1 enabled, 0 not).
 */
public class Albums implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * A response without status or count leaves the int at its default 0, which the class comment
     * reads as not enabled.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "cover_url")
    private String coverUrl;
    @JSONField(name = "count")
    private int count;
    @JSONField(name = "description")
    private String description;

    public Albums() {
    }

    /**
     * Reads strings and ints in exactly the order writeToParcel writes them; a mismatch would read
     * an int as a string.
     */
    protected Albums(Parcel in) {
        this.id = in.readString();
        this.status = in.readInt();
        this.name = in.readString();
        this.coverUrl = in.readString();
        this.count = in.readInt();
        this.description = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when rebuilding an Albums from a Parcel.
     */
    public static final Creator<Albums> CREATOR = new Creator<Albums>() {
        @Override
        public Albums createFromParcel(Parcel in) {
            return new Albums(in);
        }

        @Override
        public Albums[] newArray(int size) {
            return new Albums[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeInt(this.status);
        out.writeString(this.name);
        out.writeString(this.coverUrl);
        out.writeInt(this.count);
        out.writeString(this.description);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are parcelled.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
