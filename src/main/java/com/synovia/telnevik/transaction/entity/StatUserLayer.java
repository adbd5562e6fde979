/*
 * Holds one named percentage entry, parsed by fastjson from "percent" and "name". It is parcelled
 * float first and string second, which follows the order the fields are declared in.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatUserLayer implements Parcelable {
    @JSONField(name = "percent")
    public float percent;
    @JSONField(name = "name")
    public String name;

    public StatUserLayer() {
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The float is written before the string, and the Parcel constructor depends on exactly
        // this order.
        dest.writeFloat(this.percent);
        dest.writeString(this.name);
    }

    /**
     * Reads the float and then the string. Swapping these two lines would corrupt both values,
     * because the parcel layout would no longer match.
     */
    public StatUserLayer(Parcel in) {
        this.percent = in.readFloat();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<StatUserLayer> CREATOR = new Parcelable.Creator<StatUserLayer>() {
        @Override
        public StatUserLayer createFromParcel(Parcel source) {
            return new StatUserLayer(source);
        }

        @Override
        public StatUserLayer[] newArray(int size) {
            return new StatUserLayer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
