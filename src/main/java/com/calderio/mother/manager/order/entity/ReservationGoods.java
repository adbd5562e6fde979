/*
 * Describes one service entry inside a reservation order, parsed by fastjson from id,
 * content_name, content_pic and status, and parcelled so that a ReservationOrder can carry a list
 * of them. ReservationOrder rebuilds each entry through this class's CREATOR, so the read and
 * write order here decides how every element of that list is restored.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One service of a reservation card order: its name, picture and whether it was used (status 1).
 */
public class ReservationGoods implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "content_name")
    private String contentName;
    /**
     * Picture location as the server sends it; this class does not load it.
     */
    @JSONField(name = "content_pic")
    private String contentPic;
    /**
     * Raw int from the server; it is not range-checked here.
     */
    @JSONField(name = "status")
    private int status;

    public ReservationGoods() {
    }

    /**
     * Reads three strings and then the int, matching writeToParcel; a null string is written and
     * read back as null.
     */
    protected ReservationGoods(Parcel in) {
        this.id = in.readString();
        this.contentName = in.readString();
        this.contentPic = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<ReservationGoods> CREATOR = new Creator<ReservationGoods>() {
        @Override
        public ReservationGoods createFromParcel(Parcel in) {
            return new ReservationGoods(in);
        }

        @Override
        public ReservationGoods[] newArray(int size) {
            return new ReservationGoods[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.contentName);
        out.writeString(this.contentPic);
        out.writeInt(this.status);
    }

    /**
     * Zero: no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentPic() {
        return contentPic;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
