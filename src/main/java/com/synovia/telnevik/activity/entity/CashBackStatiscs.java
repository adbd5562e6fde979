/*
 * Carries the summary numbers of a group buy: payment, sold, paid and view counts, a conversion
 * rate and an average sold count. The values are read from JSON keys declared with @JSONField. The
 * class is also Parcelable so the numbers can pass between Android components, and writeToParcel
 * and the Parcel constructor must keep the same field order. conversionRate and avgSoldCount are
 * ints, so a fractional value cannot be held in them.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 拼团统计
 */
public class CashBackStatiscs implements Parcelable {
    @JSONField(name = "payment")
    public long payment;
    @JSONField(name = "sold_count")
    public int soldCount;
    @JSONField(name = "paid_count")
    public int paidCount;
    @JSONField(name = "view_count")
    public int viewCount;
    @JSONField(name = "conversion_rate")
    public int conversionRate;
    @JSONField(name = "avg_sold_count")
    public int avgSoldCount;

    /**
     * Leaves every number at zero until JSON mapping or the setters fill it.
     */
    public CashBackStatiscs() {

    }

    public int getAvgSoldCount() {
        return avgSoldCount;
    }

    public int getConversionRate() {
        return conversionRate;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public long getPayment() {
        return payment;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAvgSoldCount(int avgSoldCount) {
        this.avgSoldCount = avgSoldCount;
    }

    public void setConversionRate(int conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one long followed by five ints, and the Parcel constructor reads them in the same
        // sequence. If the two orders differ, values land in the wrong fields; for example,
        // swapping the two ints that follow payment would put paidCount into soldCount.
        dest.writeLong(this.payment);
        dest.writeInt(this.soldCount);
        dest.writeInt(this.paidCount);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.conversionRate);
        dest.writeInt(this.avgSoldCount);
    }

    public CashBackStatiscs(Parcel in) {
        this.payment = in.readLong();
        this.soldCount = in.readInt();
        this.paidCount = in.readInt();
        this.viewCount = in.readInt();
        this.conversionRate = in.readInt();
        this.avgSoldCount = in.readInt();
    }

    /**
     * Rebuilds statistics objects from a Parcel through the Parcel constructor.
     */
    public static final Creator<CashBackStatiscs> CREATOR = new Creator<CashBackStatiscs>() {
        @Override
        public CashBackStatiscs createFromParcel(Parcel source) {
            return new CashBackStatiscs(source);
        }

        @Override
        public CashBackStatiscs[] newArray(int size) {
            return new CashBackStatiscs[size];
        }
    };
}
