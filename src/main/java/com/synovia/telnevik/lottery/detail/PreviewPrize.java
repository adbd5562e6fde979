/*
 * Holds one prize preview entry read from JSON through fastjson field names and passed between
 * Android components as a Parcelable. The JSON keys come from the JSONField annotations. The
 * parcel form is a fixed sequence of six values, which writeToParcel and the Parcel constructor
 * must keep in the same order.
 */
package com.synovia.telnevik.lottery.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Prize preview.
 */

public class PreviewPrize implements Parcelable {

    /**
     * Used by the Android framework to rebuild instances and typed arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor below.
     */
    public static final Creator<PreviewPrize> CREATOR = new Creator<PreviewPrize>() {
        @Override
        public PreviewPrize createFromParcel(Parcel source) {
            return new PreviewPrize(source);
        }

        @Override
        public PreviewPrize[] newArray(int size) {
            return new PreviewPrize[size];
        }
    };

    @JSONField(name = "object_id")
    public String objectId;
    @JSONField(name = "object_type")
    public int objectType;
    /**
     * Kept as a long so large integer amounts from JSON fit without truncation; its unit is
     * whatever the server sends.
     */
    @JSONField(name = "meet_money")
    public long meetMoney;
    @JSONField(name = "sub_money")
    public long subMoney;
    /**
     * The JSON key is spelled exactly "positon", so the annotation, not the Java name, decides
     * which key is read and written.
     */
    @JSONField(name = "positon")
    public int positon;
    @JSONField(name = "pic_url")
    public String picUrl;

    public PreviewPrize() {
    }

    public long getMeetMoney() {
        return meetMoney;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPositon() {
        return positon;
    }

    public long getSubMoney() {
        return subMoney;
    }

    public void setMeetMoney(long meetMoney) {
        this.meetMoney = meetMoney;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setSubMoney(long subMoney) {
        this.subMoney = subMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are written positionally with no keys, so this order (objectId, objectType,
     * meetMoney, subMoney, positon, picUrl) is the wire format; adding or moving a field here
     * requires the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objectId);
        dest.writeInt(this.objectType);
        dest.writeLong(this.meetMoney);
        dest.writeLong(this.subMoney);
        dest.writeInt(this.positon);
        dest.writeString(this.picUrl);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, because a Parcel has no
     * field names; a mismatch would silently shift every later value into the wrong field.
     */
    public PreviewPrize(Parcel in) {
        this.objectId = in.readString();
        this.objectType = in.readInt();
        this.meetMoney = in.readLong();
        this.subMoney = in.readLong();
        this.positon = in.readInt();
        this.picUrl = in.readString();
    }
}
