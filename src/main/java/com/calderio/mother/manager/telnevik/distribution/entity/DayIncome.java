/*
 * Holds one day's income: a date string, a total profit and the orders behind it. It is filled
 * from JSON through the fastjson name on each field and passed between Android components as a
 * Parcel. Each OrderIncome in the list is written and rebuilt through its own CREATOR, so a
 * DayIncome parcel carries its orders nested inside it.
 */
package com.calderio.mother.manager.telnevik.distribution.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DayIncome implements Parcelable {
    @JSONField(name = "list")
    private List<OrderIncome> mOrderIncomeList;
    @JSONField(name = "date")
    private String date;
    @JSONField(name = "total_profit")
    private long allProfit;

    /**
     * Unlike the other fields, isChecked has no JSON name annotation, but it is still parcelled as
     * one byte: 1 for true, 0 for false.
     */
    private boolean isChecked;

    public DayIncome() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: list, date, profit, flag. Changing one side
     * without the other misreads every later field.
     */
    protected DayIncome(Parcel in) {
        mOrderIncomeList = in.createTypedArrayList(OrderIncome.CREATOR);
        date = in.readString();
        allProfit = in.readLong();
        isChecked = in.readByte() != 0;
    }

    public static final Creator<DayIncome> CREATOR = new Creator<DayIncome>() {
        @Override
        public DayIncome createFromParcel(Parcel source) {
            return new DayIncome(source);
        }

        @Override
        public DayIncome[] newArray(int size) {
            return new DayIncome[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null.
        dest.writeTypedList(mOrderIncomeList);
        dest.writeString(date);
        dest.writeLong(allProfit);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OrderIncome> getOrderIncomeList() {
        return mOrderIncomeList;
    }

    public void setOrderIncomeList(List<OrderIncome> orderIncomeList) {
        this.mOrderIncomeList = orderIncomeList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAllProfit() {
        return allProfit;
    }

    public void setAllProfit(long allProfit) {
        this.allProfit = allProfit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
