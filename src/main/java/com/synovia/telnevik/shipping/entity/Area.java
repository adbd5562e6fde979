/*
 * Describes a delivery area of a shipping template. fastjson parses it from JSON and it moves
 * between screens as a Parcelable. Only id and name carry JSON annotations. checked and used are
 * plain boolean flags, and each goes into the parcel as one byte so the selection state survives
 * the trip.
 */
package com.synovia.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 运费模板的配送地区（省份）。checked and used are set on the client by ShippingAreaConverter: used
 * areas belong to another row of the template.
 */
public class Area implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;

    public boolean checked;
    public boolean used;

    public Area() {
    }

    /**
     * Reads id, name, checked and used in the order writeToParcel writes them. A non-zero byte
     * reads as true.
     */
    public Area(Parcel in) {
        id = in.readString();
        name = in.readString();
        checked = in.readByte() != 0;
        used = in.readByte() != 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as the byte 1 or 0. This write order must stay the mirror of the
        // Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (used ? 1 : 0));
    }
}
