package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 店铺核销-折扣
 */
public class DiscountStatWrapper implements Parcelable {

    /**
     * 折扣卡劵
     */
    @JSONField(name = "coupon")
    public DiscountStat discountCoupon;

    /**
     * 折扣团购
     */
    @JSONField(name = "tuan")
    public DiscountStat discountTuan;

    /**
     * 满减折扣
     */
    @JSONField(name = "meet")
    public DiscountStat discountMeet;

    public DiscountStat getDiscountCoupon() {
        return discountCoupon;
    }

    public DiscountStat getDiscountMeet() {
        return discountMeet;
    }

    public DiscountStat getDiscountTuan() {
        return discountTuan;
    }

    public void setDiscountCoupon(DiscountStat discountCoupon) {
        this.discountCoupon = discountCoupon;
    }

    public void setDiscountMeet(DiscountStat discountMeet) {
        this.discountMeet = discountMeet;
    }

    public void setDiscountTuan(DiscountStat discountTuan) {
        this.discountTuan = discountTuan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of each value, and a null entry is written
        // as null and read back as null, so a missing category stays missing.
        dest.writeParcelable(this.discountCoupon, flags);
        dest.writeParcelable(this.discountTuan, flags);
        dest.writeParcelable(this.discountMeet, flags);
    }

    public DiscountStatWrapper() {
    }

    public DiscountStatWrapper(Parcel in) {
        // DiscountStat's class loader lets readParcelable find the class named in the parcel.
        this.discountCoupon = in.readParcelable(DiscountStat.class.getClassLoader());
        this.discountTuan = in.readParcelable(DiscountStat.class.getClassLoader());
        this.discountMeet = in.readParcelable(DiscountStat.class.getClassLoader());
    }

    public static final Creator<DiscountStatWrapper> CREATOR = new Creator<DiscountStatWrapper>() {
        @Override
        public DiscountStatWrapper createFromParcel(Parcel source) {
            return new DiscountStatWrapper(source);
        }

        @Override
        public DiscountStatWrapper[] newArray(int size) {
            return new DiscountStatWrapper[size];
        }
    };
}
