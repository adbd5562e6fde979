/*
 * Carries two point balances, one for the user and one for the shop, both kept as strings under
 * the JSON keys user_point and shop_point, and round-trips them through a Parcel.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Integral implements Parcelable {

    /**
     * 自定义序列化规则
     */
    public static final Creator<Integral> CREATOR = new Creator<Integral>() {
        @Override
        public Integral createFromParcel(Parcel in) {
            return new Integral(in);
        }

        @Override
        public Integral[] newArray(int size) {
            return new Integral[size];
        }
    };
    /**
     * 用户积分
     */
    @JSONField(name = "user_point")
    public String userpoint;
    /**
     * 店铺积分
     */
    @JSONField(name = "shop_point")
    public String storePoint;

    public Integral() {
    }

    public String getStorePoint() {
        return storePoint;
    }

    public String getUserpoint() {
        return userpoint;
    }

    public void setStorePoint(String storePoint) {
        this.storePoint = storePoint;
    }

    public void setUserpoint(String userpoint) {
        this.userpoint = userpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // storePoint is written before userpoint, the reverse of the declaration order. The Parcel
        // constructor reads them in that same order, so swapping either side alone would exchange
        // the two values.
        dest.writeString(this.storePoint);
        dest.writeString(this.userpoint);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public Integral(Parcel in) {
        this.storePoint = in.readString();
        this.userpoint = in.readString();
    }
}
