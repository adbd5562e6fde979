/*
 * Describes one media entry tied to a material by materialId, with its url, a position number and
 * two long timestamps. fastjson fills it by the @JSONField keys, and it crosses component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor handle the six fields in
 * the same order and with matching types (string, int, long), which is what lets a positional
 * Parcel rebuild it correctly.
 */
package com.synovia.telnevik.material.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MaterialMedia implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "material_id")
    public String materialId;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "position")
    public int position;
    /**
     * Kept as a long; the timestamps are parceled with writeLong so their full range survives.
     */
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "created_at")
    public long createdAt;

    public MaterialMedia() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getMaterialId() {
        return materialId;
    }

    public int getPosition() {
        return position;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here are mirrored one to one by MaterialMedia(Parcel); writing an int
        // where a long is read, or swapping two fields, would shift every value after it.
        dest.writeString(this.id);
        dest.writeString(this.materialId);
        dest.writeString(this.url);
        dest.writeInt(this.position);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
    }

    public MaterialMedia(Parcel in) {
        this.id = in.readString();
        this.materialId = in.readString();
        this.url = in.readString();
        // Read as an int before the two longs, matching the write side.
        this.position = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
    }

    /**
     * Platform entry point that rebuilds a MaterialMedia through the Parcel constructor and
     * allocates typed arrays.
     */
    public static final Creator<MaterialMedia> CREATOR = new Creator<MaterialMedia>() {
        @Override
        public MaterialMedia createFromParcel(Parcel source) {
            return new MaterialMedia(source);
        }

        @Override
        public MaterialMedia[] newArray(int size) {
            return new MaterialMedia[size];
        }
    };
}
