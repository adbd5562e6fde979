/*
 * Top level of the income response: a list of per-day incomes plus an order count and two profit
 * totals, mapped from the server keys in each JSONField annotation. It parcels the whole tree,
 * writing each DayIncome, and through it each OrderIncome, with that class's own CREATOR.
 */
package com.calderio.mother.manager.telnevik.distribution.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class IncomeWrapper implements Parcelable{
    @JSONField(name = "order")
    private List<DayIncome> mDayIncomeList;
    @JSONField(name = "total_order_count")
    private int orderCount;
    /**
     * The field name and the JSON key differ: transactionProfit is read from
     * total_unrecorded_profit.
     */
    @JSONField(name = "total_unrecorded_profit")
    private long transactionProfit;
    /**
     * completeProfit is read from total_finish_profit.
     */
    @JSONField(name = "total_finish_profit")
    private long completeProfit;

    public IncomeWrapper() {
    }

    /**
     * Reads in the same order writeToParcel writes: day list, int count, then the two longs. Both
     * totals are longs, so swapping them on one side would silently exchange the values with no
     * error.
     */
    protected IncomeWrapper(Parcel in) {
        mDayIncomeList = in.createTypedArrayList(DayIncome.CREATOR);
        orderCount = in.readInt();
        transactionProfit = in.readLong();
        completeProfit = in.readLong();
    }

    public static final Creator<IncomeWrapper> CREATOR = new Creator<IncomeWrapper>() {
        @Override
        public IncomeWrapper createFromParcel(Parcel source) {
            return new IncomeWrapper(source);
        }

        @Override
        public IncomeWrapper[] newArray(int size) {
            return new IncomeWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mDayIncomeList);
        dest.writeInt(orderCount);
        dest.writeLong(transactionProfit);
        dest.writeLong(completeProfit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DayIncome> getDayIncomeList() {
        return mDayIncomeList;
    }

    public void setDayIncomeList(List<DayIncome> dayIncomeList) {
        this.mDayIncomeList = dayIncomeList;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public long getTransactionProfit() {
        return transactionProfit;
    }

    public void setTransactionProfit(long transactionProfit) {
        this.transactionProfit = transactionProfit;
    }

    public long getCompleteProfit() {
        return completeProfit;
    }

    public void setCompleteProfit(long completeProfit) {
        this.completeProfit = completeProfit;
    }

}
