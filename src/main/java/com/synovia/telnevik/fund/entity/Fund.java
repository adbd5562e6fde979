/*
 * Holds a snapshot of account amounts that fastjson decodes from one JSON object, and parcels it
 * so the snapshot can move between Android components. Several JSON keys map to fields with
 * different names, so the annotation, not the field name, decides which key fills which field. All
 * eight amounts are longs, and no scaling or arithmetic is applied here. writeToParcel and the
 * Parcel constructor share one fixed field order.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Fund implements Parcelable {

    /**
     * Watch the name mapping here and below: withdraw_money fills withdraw, total_amount fills
     * allAmount, unrecorded_amount fills transactionAmount, and dowithdraw_money fills doWithdraw.
     * Code reading raw JSON must use the keys, while code reading this object must use the fields
     * or their getters.
     */
    @JSONField(name = "withdraw_money")
    public long withdraw;

    @JSONField(name = "total_amount")
    public long allAmount;

    @JSONField(name = "unrecorded_amount")
    public long transactionAmount;

    @JSONField(name = "distribution_amount")
    public long distributionAmount;

    @JSONField(name = "dowithdraw_money")
    public long doWithdraw;

    /**
     * The three wait_* amounts map one-to-one to fields of matching names. A missing key leaves
     * its field at 0.
     */
    @JSONField(name = "wait_pay_amount")
    public long waitPayAmount;

    @JSONField(name = "wait_send_amount")
    public long waitSendAmount;

    @JSONField(name = "wait_receive_amount")
    public long waitReceiveAmount;

    public long getAllAmount() {
        return allAmount;
    }

    public long getDistributionAmount() {
        return distributionAmount;
    }

    public long getDoWithdraw() {
        return doWithdraw;
    }

    public long getTransactionAmount() {
        return transactionAmount;
    }

    public long getWaitPayAmount() {
        return waitPayAmount;
    }

    public long getWaitReceiveAmount() {
        return waitReceiveAmount;
    }

    public long getWaitSendAmount() {
        return waitSendAmount;
    }

    public long getWithdraw() {
        return withdraw;
    }

    public void setAllAmount(long allAmount) {
        this.allAmount = allAmount;
    }

    public void setDistributionAmount(long distributionAmount) {
        this.distributionAmount = distributionAmount;
    }

    public void setDoWithdraw(long doWithdraw) {
        this.doWithdraw = doWithdraw;
    }

    public void setTransactionAmount(long transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setWaitPayAmount(long waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    public void setWaitReceiveAmount(long waitReceiveAmount) {
        this.waitReceiveAmount = waitReceiveAmount;
    }

    public void setWaitSendAmount(long waitSendAmount) {
        this.waitSendAmount = waitSendAmount;
    }

    public void setWithdraw(long withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes eight writeLong calls in declaration order. Because every value has the same type,
     * swapping two lines here or in the constructor raises no error. Instead it silently exchanges
     * two amounts, for example total and withdraw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.withdraw);
        dest.writeLong(this.allAmount);
        dest.writeLong(this.transactionAmount);
        dest.writeLong(this.distributionAmount);
        dest.writeLong(this.doWithdraw);
        dest.writeLong(this.waitPayAmount);
        dest.writeLong(this.waitSendAmount);
        dest.writeLong(this.waitReceiveAmount);
    }

    public Fund() {
    }

    /**
     * Must mirror writeToParcel line for line, starting with withdraw and ending with
     * waitReceiveAmount.
     */
    public Fund(Parcel in) {
        this.withdraw = in.readLong();
        this.allAmount = in.readLong();
        this.transactionAmount = in.readLong();
        this.distributionAmount = in.readLong();
        this.doWithdraw = in.readLong();
        this.waitPayAmount = in.readLong();
        this.waitSendAmount = in.readLong();
        this.waitReceiveAmount = in.readLong();
    }

    /**
     * The platform looks up this static CREATOR by reflection to rebuild a Fund from a Parcel.
     * newArray returns an array whose elements start as null.
     */
    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel source) {
            return new Fund(source);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };
}
