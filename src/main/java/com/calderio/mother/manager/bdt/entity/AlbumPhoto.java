/*
 * Holds one album photo as fastjson parses it from the server's snake_case keys, and flattens it
 * into an Android Parcel so it can be passed, for example, in an Intent. The Parcel constructor
 * and writeToParcel must keep the same order: id, albumId, name, description, photoUrl, then
 * checked as one byte. checked is kept out of JSON in both directions but is parcelled, so a
 * selection survives a trip through a Parcel.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One photo of an album. checked is the local delete selection (not sent).
 */
public class AlbumPhoto implements Parcelable {

    /**
     * Each JSONField name maps a server key onto the camelCase field.
     */
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "album_id")
    private String albumId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "description")
    private String description;
    @JSONField(name = "photo_url")
    private String photoUrl;
    /**
     * With both flags false, fastjson neither fills this field nor writes it out; it starts false
     * on every parsed photo.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    /**
     * No-argument constructor used by fastjson to create the object before setting fields.
     */
    public AlbumPhoto() {
    }

    protected AlbumPhoto(Parcel in) {
        this.id = in.readString();
        this.albumId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.photoUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; newArray sizes arrays for
     * typed array reads.
     */
    public static final Creator<AlbumPhoto> CREATOR = new Creator<AlbumPhoto>() {
        @Override
        public AlbumPhoto createFromParcel(Parcel in) {
            return new AlbumPhoto(in);
        }

        @Override
        public AlbumPhoto[] newArray(int size) {
            return new AlbumPhoto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.albumId);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.photoUrl);
        out.writeByte((byte) (this.checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
