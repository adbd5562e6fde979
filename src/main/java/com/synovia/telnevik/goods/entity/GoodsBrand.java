/*
 * A brand with an id and a name. fastjson reads it from JSON, and it moves between screens as a
 * Parcelable; StepActivity reads one from the brand picker's result.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A goods brand picked on the template step. JSON "id" and "name".
 */
public class GoodsBrand implements Parcelable {

    /**
     * Parcel needs this public static CREATOR to rebuild a GoodsBrand from a parcel or to size an
     * array.
     */
    public static final Creator<GoodsBrand> CREATOR = new Creator<GoodsBrand>() {
        @Override
        public GoodsBrand createFromParcel(Parcel source) {
            return new GoodsBrand(source);
        }

        @Override
        public GoodsBrand[] newArray(int size) {
            return new GoodsBrand[size];
        }
    };

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    public GoodsBrand() {
    }

    /**
     * Reads in the order writeToParcel writes, id then name; a change to one must be matched in
     * the other.
     */
    public GoodsBrand(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the read order of the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
