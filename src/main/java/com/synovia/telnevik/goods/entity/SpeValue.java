/*
 * A spec value with an id and a text value, mapped from JSON by fastjson and passed between
 * screens as a Parcelable.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One value of a spec (Spe). JSON "vid" fills id and "name" fills value.
 */
public class SpeValue implements Parcelable {

    /**
     * Parcel needs this public static CREATOR to rebuild a SpeValue or to make an array of them.
     */
    public static final Creator<SpeValue> CREATOR = new Creator<SpeValue>() {
        @Override
        public SpeValue createFromParcel(Parcel source) {
            return new SpeValue(source);
        }

        @Override
        public SpeValue[] newArray(int size) {
            return new SpeValue[size];
        }
    };

    @JSONField(name = "vid")
    public String id;

    @JSONField(name = "name")
    public String value;

    public SpeValue() {
    }

    /**
     * The read order id then value must match writeToParcel.
     */
    public SpeValue(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field holds the JSON "name" but is written to the parcel as the second string.
        dest.writeString(this.id);
        dest.writeString(this.value);
    }
}
