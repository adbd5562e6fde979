/*
 * Holds the fund amounts returned by the server as five int fields, mapped from snake_case JSON
 * keys by fastjson. It also implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the five ints in the same fixed order, total,
 * available, frozen, unrecorded and monthly withdrawn, and both must change together when a field
 * is added. Amounts are whole ints, so any fraction in the JSON has no field here to keep it.
 */
package com.calderio.mother.manager.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Fund implements Parcelable {
    /**
     * 总金额
     */
    @JSONField(name = "total_amount")
    private int totalAmount;

    /**
     * 可用金额
     */
    @JSONField(name = "available_amount")
    private int availableAmount;

    /**
     * 冻结金额
     */
    @JSONField(name = "freeze_amount")
    private int freezeAmount;

    /**
     * 未入账金额
     */
    @JSONField(name = "unrecorded_amount")
    private int unrecordedAmount;

    /**
     * 本月已提现
     */
    @JSONField(name = "monthly_amount")
    private int monthlyAmount;

    public Fund() {
    }

    /**
     * Reads the five ints in the order writeToParcel writes them; since every field is an int, a
     * swapped order would still parse but put each amount into the wrong field.
     */
    protected Fund(Parcel in) {
        totalAmount = in.readInt();
        availableAmount = in.readInt();
        freezeAmount = in.readInt();
        unrecordedAmount = in.readInt();
        monthlyAmount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalAmount);
        dest.writeInt(availableAmount);
        dest.writeInt(freezeAmount);
        dest.writeInt(unrecordedAmount);
        dest.writeInt(monthlyAmount);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Rebuilds a Fund through the protected Parcel constructor; newArray only sizes an empty
     * array.
     */
    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel in) {
            return new Fund(in);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public int getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(int freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public int getUnrecordedAmount() {
        return unrecordedAmount;
    }

    public void setUnrecordedAmount(int unrecordedAmount) {
        this.unrecordedAmount = unrecordedAmount;
    }

    public int getMonthlyAmount() {
        return monthlyAmount;
    }

    public void setMonthlyAmount(int monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }
}
