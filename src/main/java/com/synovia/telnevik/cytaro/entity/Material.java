/*
 * Record whose six fields fastjson fills from the snake_case keys in its JSONField annotations. It
 * flattens into a Parcel and back: writeToParcel writes id, livePlatformId, imgUrl, title,
 * updatedAt and createdAt, and the Parcel constructor reads that same sequence.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Material implements Parcelable {

    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "img_url")
    private String imgUrl;
    @JSONField(name = "live_platform_id")
    private String livePlatformId;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "updated_at")
    private long updatedAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLivePlatformId() {
        return livePlatformId;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLivePlatformId(String livePlatformId) {
        this.livePlatformId = livePlatformId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(livePlatformId);
        parcel.writeString(imgUrl);
        parcel.writeString(title);
        // updatedAt goes before createdAt; both are longs, so reading them the other way round
        // would swap the two timestamps without any error.
        parcel.writeLong(updatedAt);
        parcel.writeLong(createdAt);
    }

    /**
     * Leaves strings null and timestamps 0.
     */
    public Material() {
    }

    /**
     * Must mirror writeToParcel field for field. For example, a parcel written with imgUrl "a" and
     * title "b" but read title first would yield title "a".
     */
    public Material(Parcel in) {
        id = in.readString();
        livePlatformId = in.readString();
        imgUrl = in.readString();
        title = in.readString();
        updatedAt = in.readLong();
        createdAt = in.readLong();
    }

    /**
     * Android looks this field up by name to rebuild parcelled instances; newArray just allocates
     * an array of nulls.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel parcel) {
            return new Material(parcel);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
