/*
 * Holds five int counts read from the keys normal, groupon, seckill, bargin and recommen, each
 * field named exactly like its key. As a Parcelable they are written as five ints in that order
 * and read back in the same order by the Parcel constructor. All five share one type, so a
 * mismatch would swap values without any error.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ShopDetailStatistics implements Parcelable {

    /**
     * Each count stays 0 when its key is missing from the JSON.
     */
    @JSONField(name = "normal")
    public int normal;

    @JSONField(name = "groupon")
    public int groupon;

    @JSONField(name = "seckill")
    public int seckill;

    @JSONField(name = "bargin")
    public int bargin;

    @JSONField(name = "recommen")
    public int recommen;

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getGroupon() {
        return groupon;
    }

    public void setGroupon(int groupon) {
        this.groupon = groupon;
    }

    public int getSeckill() {
        return seckill;
    }

    public void setSeckill(int seckill) {
        this.seckill = seckill;
    }

    public int getBargin() {
        return bargin;
    }

    public void setBargin(int bargin) {
        this.bargin = bargin;
    }

    public int getRecommen() {
        return recommen;
    }

    public void setRecommen(int recommen) {
        this.recommen = recommen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new count must be written here and read at the same position in the Parcel
        // constructor, or the values that follow it shift.
        dest.writeInt(this.normal);
        dest.writeInt(this.groupon);
        dest.writeInt(this.seckill);
        dest.writeInt(this.bargin);
        dest.writeInt(this.recommen);
    }

    public ShopDetailStatistics() {
    }

    public ShopDetailStatistics(Parcel in) {
        this.normal = in.readInt();
        this.groupon = in.readInt();
        this.seckill = in.readInt();
        this.bargin = in.readInt();
        this.recommen = in.readInt();
    }

    public static final Creator<ShopDetailStatistics> CREATOR = new Creator<ShopDetailStatistics>() {
        @Override
        public ShopDetailStatistics createFromParcel(Parcel source) {
            return new ShopDetailStatistics(source);
        }

        @Override
        public ShopDetailStatistics[] newArray(int size) {
            return new ShopDetailStatistics[size];
        }
    };
}
