/*
 * Groups statistics mapped from JSON by fastjson into counts held as ints and amounts held as
 * longs, and passes them between Android components as a Parcelable. writeToParcel emits the seven
 * values in a fixed order that mixes longs and ints, and the Parcel constructor must consume them
 * with the same type at each step. CREATOR routes unparceling through that constructor.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RStat implements Parcelable {

    /**
     * The payment, amount and preAmount fields are longs while the other four are ints; changing
     * any of these types means changing the matching write and read calls too.
     */
    @JSONField(name = "payment")
    public long payment;
    @JSONField(name = "order_num")
    public int orderNum;
    @JSONField(name = "share_num")
    public int shareNum;
    @JSONField(name = "amount")
    public long amount;
    @JSONField(name = "pre_amount")
    public long preAmount;
    @JSONField(name = "wait_shop_user_num")
    public int waitShopUserNum;

    @JSONField(name = "bonus_num")
    public int bonusNum;

    public RStat() {
    }

    public long getAmount() {
        return amount;
    }

    public int getBonusNum() {
        return bonusNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getPayment() {
        return payment;
    }

    public long getPreAmount() {
        return preAmount;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getWaitShopUserNum() {
        return waitShopUserNum;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBonusNum(int bonusNum) {
        this.bonusNum = bonusNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setPreAmount(long preAmount) {
        this.preAmount = preAmount;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setWaitShopUserNum(int waitShopUserNum) {
        this.waitShopUserNum = waitShopUserNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is payment, orderNum, shareNum, amount, preAmount, waitShopUserNum, bonusNum; a long
     * occupies more parcel space than an int, so reading one where the other was written shifts
     * every value after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(payment);
        parcel.writeInt(orderNum);
        parcel.writeInt(shareNum);
        parcel.writeLong(amount);
        parcel.writeLong(preAmount);
        parcel.writeInt(waitShopUserNum);
        parcel.writeInt(bonusNum);
    }

    public RStat(Parcel parcel) {
        payment = parcel.readLong();
        orderNum = parcel.readInt();
        shareNum = parcel.readInt();
        amount = parcel.readLong();
        preAmount = parcel.readLong();
        waitShopUserNum = parcel.readInt();
        bonusNum = parcel.readInt();
    }

    public static final Creator<RStat> CREATOR = new Creator<RStat>() {
        @Override
        public RStat createFromParcel(Parcel parcel) {
            return new RStat(parcel);
        }

        @Override
        public RStat[] newArray(int i) {
            return new RStat[i];
        }
    };
}
