/*
 * Holds one sales-share entry, an int type and a float percent, parsed by fastjson from "type" and
 * "percent". The values are kept exactly as received, with no range check on either.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatSales implements Parcelable {
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "percent")
    public float percent;

    public StatSales() {
    }

    public float getPercent() {
        return percent;
    }

    public int getType() {
        return type;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the float. The constructor reads them in the same order,
        // because a Parcel has no field names to match on.
        dest.writeInt(this.type);
        dest.writeFloat(this.percent);
    }

    /**
     * Rebuilds the entry by reading exactly the two values that writeToParcel wrote, in the same
     * order.
     */
    public StatSales(Parcel in) {
        this.type = in.readInt();
        this.percent = in.readFloat();
    }

    public static final Parcelable.Creator<StatSales> CREATOR = new Parcelable.Creator<StatSales>() {
        @Override
        public StatSales createFromParcel(Parcel source) {
            return new StatSales(source);
        }

        @Override
        public StatSales[] newArray(int size) {
            return new StatSales[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
