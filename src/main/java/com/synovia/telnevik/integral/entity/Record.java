/*
 * Holds one points-record entry, mapped from the JSON keys mobile, user_point, item_name,
 * shop_point and created_at. The mobile number goes into cName, the user and shop point amounts
 * into cIntegral and bIntegral, plus a goods name and a creation time. writeToParcel and the
 * Parcel constructor move the five fields in declaration order.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Record implements Parcelable {
    /**
     * 自定义序列化规则
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
    @JSONField(name = "mobile")
    public String cName;           //用户手机号
    /**
     * Both point amounts are ints here, unlike the String point fields in Integral, so a missing
     * user_point or shop_point key leaves them at 0.
     */
    @JSONField(name = "user_point")
    public int cIntegral;          //用户积分
    @JSONField(name = "item_name")
    public String goodsName;       //商品名
    @JSONField(name = "shop_point")
    public int bIntegral;          //商家积分
    /**
     * time is a raw long with no unit conversion in this class, and it is 0 when created_at is
     * absent.
     */
    @JSONField(name = "created_at")
    public long time;              //创建的时间

    public Record() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getTime() {
        return time;
    }

    public int getbIntegral() {
        return bIntegral;
    }

    public int getcIntegral() {
        return cIntegral;
    }

    public String getcName() {
        return cName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setbIntegral(int bIntegral) {
        this.bIntegral = bIntegral;
    }

    public void setcIntegral(int cIntegral) {
        this.cIntegral = cIntegral;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor must match this string, int, string, int, long
        // sequence exactly. Reordering either side shifts later values into the wrong fields.
        dest.writeString(this.cName);
        dest.writeInt(this.cIntegral);
        dest.writeString(this.goodsName);
        dest.writeInt(this.bIntegral);
        dest.writeLong(this.time);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public Record(Parcel in) {
        this.cName = in.readString();
        this.cIntegral = in.readInt();
        this.goodsName = in.readString();
        this.bIntegral = in.readInt();
        this.time = in.readLong();
    }
}
