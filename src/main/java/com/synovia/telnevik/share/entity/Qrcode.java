/*
 * Holds three strings, id, key and qrcode, mapped to the JSON keys "qr_id", "key" and "qr_img",
 * and flattens them into an Android Parcel in that order.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Qrcode implements Parcelable {

    /**
     * Two fields are renamed on the JSON side: id is keyed "qr_id" and qrcode is keyed "qr_img";
     * only key uses its own name.
     */
    @JSONField(name = "qr_id")
    public String id;
    @JSONField(name = "key")
    public String key;
    @JSONField(name = "qr_img")
    public String qrcode;

    public Qrcode() {
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.qrcode);
    }

    /**
     * Restores id, key and qrcode in the order that writeToParcel wrote them; a null written for
     * any of them comes back as null.
     */
    public Qrcode(Parcel in) {
        this.id = in.readString();
        this.key = in.readString();
        this.qrcode = in.readString();
    }

    public static final Parcelable.Creator<Qrcode> CREATOR = new Parcelable.Creator<Qrcode>() {
        @Override
        public Qrcode createFromParcel(Parcel source) {
            return new Qrcode(source);
        }

        @Override
        public Qrcode[] newArray(int size) {
            return new Qrcode[size];
        }
    };
}
