package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 店铺核销折扣统计信息
 */
public class DiscountStat implements Parcelable {

    /**
     * 折扣金额
     */
    @JSONField(name = "discount")
    public long discount;

    /**
     * 提示信息
     */
    @JSONField(name = "tip")
    public List<String> tips;

    public long getDiscount() {
        return discount;
    }

    /**
     * Returns the list taken from the JSON key tip, in the singular; it may hold any number of
     * strings, including none.
     */
    public List<String> getTips() {
        return tips;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.discount);
        // writeStringList stores a null list as -1, so createStringArrayList in the constructor
        // returns null for it rather than an empty list.
        dest.writeStringList(this.tips);
    }

    public DiscountStat() {
    }

    public DiscountStat(Parcel in) {
        this.discount = in.readLong();
        this.tips = in.createStringArrayList();
    }

    public static final Creator<DiscountStat> CREATOR = new Creator<DiscountStat>() {
        @Override
        public DiscountStat createFromParcel(Parcel source) {
            return new DiscountStat(source);
        }

        @Override
        public DiscountStat[] newArray(int size) {
            return new DiscountStat[size];
        }
    };
}
