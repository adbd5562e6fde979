/*
 * Holds four counters, today's and this month's totals for two kinds of count. fastjson reads them
 * from the keys today_type_1, today_type_2, month_type_1 and month_type_2, and the object is
 * carried as a Parcelable of four ints. Key suffix 1 maps to the consult counts and suffix 2 to
 * the stored counts, so any change to that numbering on the JSON side must also be made in the
 * annotations.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PromotionCount implements Parcelable {

    /**
     * 商品咨询量（今日）
     */
    @JSONField(name = "today_type_1")
    private int todayConsultCount;
    /**
     * 商品收藏量（今日）
     */
    @JSONField(name = "today_type_2")
    private int todayStoredCount;
    /**
     * 商品咨询量（本月）
     */
    @JSONField(name = "month_type_1")
    private int monthConsultCount;
    /**
     * 商品收藏量（本月）
     */
    @JSONField(name = "month_type_2")
    private int monthStoredCount;

    /**
     * With this constructor every count starts at 0, and fastjson leaves 0 in any count whose key
     * is missing.
     */
    public PromotionCount() {
    }

    protected PromotionCount(Parcel in) {
        // The reads follow the write order in writeToParcel: today consult, today stored, month
        // consult, month stored. All four are ints, so a mismatch would not fail but would
        // silently swap values.
        todayConsultCount = in.readInt();
        todayStoredCount = in.readInt();
        monthConsultCount = in.readInt();
        monthStoredCount = in.readInt();
    }

    public static final Creator<PromotionCount> CREATOR = new Creator<PromotionCount>() {
        @Override
        public PromotionCount createFromParcel(Parcel in) {
            return new PromotionCount(in);
        }

        @Override
        public PromotionCount[] newArray(int size) {
            return new PromotionCount[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(todayConsultCount);
        parcel.writeInt(todayStoredCount);
        parcel.writeInt(monthConsultCount);
        parcel.writeInt(monthStoredCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTodayConsultCount() {
        return todayConsultCount;
    }

    public void setTodayConsultCount(int todayConsultCount) {
        this.todayConsultCount = todayConsultCount;
    }

    public int getTodayStoredCount() {
        return todayStoredCount;
    }

    public void setTodayStoredCount(int todayStoredCount) {
        this.todayStoredCount = todayStoredCount;
    }

    public int getMonthConsultCount() {
        return monthConsultCount;
    }

    public void setMonthConsultCount(int monthConsultCount) {
        this.monthConsultCount = monthConsultCount;
    }

    public int getMonthStoredCount() {
        return monthStoredCount;
    }

    public void setMonthStoredCount(int monthStoredCount) {
        this.monthStoredCount = monthStoredCount;
    }
}
