/*
 * Holds one goods item a coupon covers. fastjson fills it from JSON, and it passes between
 * components as a Parcelable whose constructor reads the four fields in writeToParcel's order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A goods a coupon applies to, as the goods picker hands it on and the coupon form sends it (items).
 */
public class CouponGoods implements Parcelable {

    @JSONField(name = "id")
    private String itemId;
    @JSONField(name = "name")
    private String itemName;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "is_virtual")
    private int isVirtual;

    public CouponGoods() {
    }

    /**
     * Sets every field at once; Coupon.setGoodsIds calls it with only an id, leaving name and
     * picture null and isVirtual 0.
     */
    public CouponGoods(String itemId, String itemName, String picUrl, int isVirtual) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.picUrl = picUrl;
        this.isVirtual = isVirtual;
    }

    /**
     * Reads itemId, itemName, picUrl and isVirtual in the order writeToParcel writes them;
     * changing the order on one side only would mix up the three strings.
     */
    protected CouponGoods(Parcel in) {
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.picUrl = in.readString();
        this.isVirtual = in.readInt();
    }

    public static final Creator<CouponGoods> CREATOR = new Creator<CouponGoods>() {
        @Override
        public CouponGoods createFromParcel(Parcel in) {
            return new CouponGoods(in);
        }

        @Override
        public CouponGoods[] newArray(int size) {
            return new CouponGoods[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null strings are allowed: writeString records the null and readString gives null back,
        // so entries that hold only an id survive the round trip.
        out.writeString(this.itemId);
        out.writeString(this.itemName);
        out.writeString(this.picUrl);
        out.writeInt(this.isVirtual);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }
}
