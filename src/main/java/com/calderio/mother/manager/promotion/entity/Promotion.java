/*
 * Holds one shop's promotion settings: three on/off flags alongside amounts, a discount rate and a
 * gift name. fastjson reads them from snake_case keys, and the object is passed between components
 * as a Parcelable. The three flags start at 0, so an object built by the no-arg constructor, or
 * from JSON that leaves a flag out, reads as off. The parcel holds id and shopId, then seven ints,
 * then giftName, and the Parcel constructor must read them in exactly that order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Promotion implements Parcelable{

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "shop_id")
    private String shopId;
    /**
     * isMjj only records the switch. mjjAmount and decreaseAmount are stored separately, and
     * nothing here clears them when the flag is 0.
     */
    @JSONField(name = "is_mjj")
    private int isMjj = 0;                     //0:不开启、1、开启
    @JSONField(name = "mjj_amount")
    private int mjjAmount;                  //满减金额
    @JSONField(name = "decrease_amount")
    private int decreaseAmount;             //减免金额
    /**
     * The flags are plain ints, so a value from JSON other than 0 or 1 is stored as given and is
     * not checked here.
     */
    @JSONField(name = "is_mjz")
    private int isMjz = 0;                     //0:不开启、1、开启
    @JSONField(name = "mjz_amount")
    private int mjzAmount;
    @JSONField(name = "discount_rate")
    private int discountRate;               //折扣率
    @JSONField(name = "is_gift")
    private int isGift = 0;                    //0:不开启、1、开启
    @JSONField(name = "gift_name")
    private String giftName;                //礼品名称

    public Promotion() {
    }

    protected Promotion(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        // Seven ints follow the two strings in field order. Adding a field means inserting its
        // read here and its write at the same position in writeToParcel.
        isMjj = in.readInt();
        mjjAmount = in.readInt();
        decreaseAmount = in.readInt();
        isMjz = in.readInt();
        mjzAmount = in.readInt();
        discountRate = in.readInt();
        isGift = in.readInt();
        // giftName is the last value written, so it is read last. A null name written with
        // writeString comes back as null.
        giftName = in.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(shopId);
        parcel.writeInt(isMjj);
        parcel.writeInt(mjjAmount);
        parcel.writeInt(decreaseAmount);
        parcel.writeInt(isMjz);
        parcel.writeInt(mjzAmount);
        parcel.writeInt(discountRate);
        parcel.writeInt(isGift);
        parcel.writeString(giftName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getIsMjj() {
        return isMjj;
    }

    public void setIsMjj(int isMjj) {
        this.isMjj = isMjj;
    }

    public int getMjjAmount() {
        return mjjAmount;
    }

    public void setMjjAmount(int mjjAmount) {
        this.mjjAmount = mjjAmount;
    }

    public int getDecreaseAmount() {
        return decreaseAmount;
    }

    public void setDecreaseAmount(int decreaseAmount) {
        this.decreaseAmount = decreaseAmount;
    }

    public int getIsMjz() {
        return isMjz;
    }

    public void setIsMjz(int isMjz) {
        this.isMjz = isMjz;
    }

    public int getMjzAmount() {
        return mjzAmount;
    }

    public void setMjzAmount(int mjzAmount) {
        this.mjzAmount = mjzAmount;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
