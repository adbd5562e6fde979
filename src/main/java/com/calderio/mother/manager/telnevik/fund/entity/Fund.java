/*
 * Carries five account totals as long values, mapped from JSON keys whose names differ from the
 * field names. The totals are parcelled as five longs in a fixed order. The Parcel constructor
 * reads them in exactly the order writeToParcel writes them, so adding or reordering a field means
 * editing both methods.
 */
package com.calderio.mother.manager.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Fund implements Parcelable{

    /**
     * Only the JSONField names have to match the JSON keys; the Java field names can change
     * freely.
     */
    @JSONField(name = "withdraw_money")
    private long withdraw;//可提现资金
    @JSONField(name = "total_amount")
    private long allAmount;//总收入
    /**
     * The JSON key "unrecorded_amount" is what fills this field, whatever its getter is called.
     */
    @JSONField(name = "unrecorded_amount")
    private long transactionAmount;//交易金额
    @JSONField(name = "distribution_amount")
    private long distributionAmount;//分销金额
    @JSONField(name = "dowithdraw_money")
    private long doWithdraw;//提现中资金

    public Fund(){
    }

    /**
     * The order here must be withdraw, allAmount, transactionAmount, distributionAmount,
     * doWithdraw, which matches writeToParcel; a mismatch would swap values silently, since all
     * five are longs.
     */
    protected Fund(Parcel in) {
        withdraw = in.readLong();
        allAmount = in.readLong();
        transactionAmount = in.readLong();
        distributionAmount = in.readLong();
        doWithdraw = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(withdraw);
        dest.writeLong(allAmount);
        dest.writeLong(transactionAmount);
        dest.writeLong(distributionAmount);
        dest.writeLong(doWithdraw);
    }

    @Override
    public int describeContents() {
        // Zero means the object carries no file descriptors in its parcelled form.
        return 0;
    }

    /**
     * The platform looks up this static CREATOR by name to rebuild a Fund from a Parcel, so it
     * must stay public, static and named CREATOR.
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

    public long getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(long withdraw) {
        this.withdraw = withdraw;
    }

    public long getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(long allAmount) {
        this.allAmount = allAmount;
    }

    public long getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(long transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public long getDistributionAmount() {
        return distributionAmount;
    }

    public void setDistributionAmount(long distributionAmount) {
        this.distributionAmount = distributionAmount;
    }

    public long getDoWithdraw() {
        return doWithdraw;
    }

    public void setDoWithdraw(long doWithdraw) {
        this.doWithdraw = doWithdraw;
    }
}
