/*
 * Holds a room ID string and an int type, mapped to the JSON keys "room_id" and "type", and writes
 * both into an Android Parcel and reads them back in that order.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CytaRoParam implements Parcelable {

    @JSONField(name = "room_id")
    public String roomId;
    /**
     * type is a primitive int, so an object made with the no-argument constructor holds 0 until
     * setType is called, and that 0 is what gets parcelled.
     */
    @JSONField(name = "type")
    public int type;

    public CytaRoParam() {
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomId);
        dest.writeInt(this.type);
    }

    public CytaRoParam(Parcel in) {
        this.roomId = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<CytaRoParam> CREATOR = new Creator<CytaRoParam>() {
        @Override
        public CytaRoParam createFromParcel(Parcel source) {
            return new CytaRoParam(source);
        }

        @Override
        public CytaRoParam[] newArray(int size) {
            return new CytaRoParam[size];
        }
    };
}
