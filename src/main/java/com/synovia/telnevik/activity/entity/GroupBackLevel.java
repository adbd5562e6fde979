/*
 * Pairs a sold count with a return fee, mapped from the JSON keys sold_num and return_fee. It
 * moves between Android components as a Parcelable, writing the int before the long.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupBackLevel implements Parcelable {
    public static final Creator<GroupBackLevel> CREATOR = new Creator<GroupBackLevel>() {
        @Override
        public GroupBackLevel createFromParcel(Parcel source) {
            return new GroupBackLevel(source);
        }

        @Override
        public GroupBackLevel[] newArray(int size) {
            return new GroupBackLevel[size];
        }
    };

    /**
     * The Java name differs from the JSON key. Renaming the field keeps the mapping only as long
     * as the annotation still says sold_num.
     */
    @JSONField(name = "sold_num")
    public int num;

    @JSONField(name = "return_fee")
    public long price;

    /**
     * Builds a level directly in code; for example, new GroupBackLevel(10, 500) sets num to 10 and
     * price to 500.
     */
    public GroupBackLevel(int num, long price) {
        this.num = num;
        this.price = price;
    }

    public GroupBackLevel() {
    }

    /**
     * Static accessor returning the same CREATOR instance declared above.
     */
    public static Parcelable.Creator<GroupBackLevel> getCREATOR() {
        return CREATOR;
    }

    public int getNum() {
        return num;
    }

    public long getPrice() {
        return price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int before the long; the Parcel constructor reads them in that same order.
        dest.writeInt(this.num);
        dest.writeLong(this.price);
    }

    public GroupBackLevel(Parcel in) {
        this.num = in.readInt();
        this.price = in.readLong();
    }
}
