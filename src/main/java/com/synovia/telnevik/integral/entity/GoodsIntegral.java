/*
 * Holds one goods entry with its point value, goods name and received flag. It is filled from JSON
 * through the fastjson key names on each field and passed between Android components as a
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsIntegral implements Parcelable {
    /**
     * 自定义序列化规则
     */
    public static final Creator<GoodsIntegral> CREATOR = new Creator<GoodsIntegral>() {
        @Override
        public GoodsIntegral createFromParcel(Parcel in) {
            return new GoodsIntegral(in);
        }

        @Override
        public GoodsIntegral[] newArray(int size) {
            return new GoodsIntegral[size];
        }
    };
    @JSONField(name = "point")
    public String integral;            //积分
    @JSONField(name = "is_received")
    public boolean isReceived;         //是否领取：true 已领取、false 未领取
    @JSONField(name = "item_name")
    public String goodsName;           //商品名

    public GoodsIntegral() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIntegral() {

        return integral;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written order is integral, goodsName, isReceived, which differs from the field
        // declaration order, and the reader below must stay in step with it.
        dest.writeString(this.integral);
        dest.writeString(this.goodsName);
        // The flag is stored as byte 1 or 0, and the constructor maps any nonzero byte back to
        // true.
        dest.writeByte(this.isReceived ? (byte) 1 : (byte) 0);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public GoodsIntegral(Parcel in) {
        this.integral = in.readString();
        this.goodsName = in.readString();
        this.isReceived = in.readByte() != 0;
    }
}
