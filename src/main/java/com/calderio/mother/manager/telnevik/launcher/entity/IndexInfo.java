/*
 * Holds the launcher dashboard's order counts and amounts: own orders, fx orders and orders
 * waiting on some action. fastjson fills the fields from JSON keys named by the JSONField
 * annotations, and Parcelable support lets an instance travel in a Bundle or Intent. writeToParcel
 * and the Parcel constructor must handle the fields in the same order and with the same int or
 * long width, or every later field reads shifted bytes.
 */
package com.calderio.mother.manager.telnevik.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IndexInfo implements Parcelable {

    /**
     * Android finds this by the exact name CREATOR when it rebuilds an IndexInfo from a Parcel;
     * newArray only allocates and leaves each slot null.
     */
    public static final Parcelable.Creator<IndexInfo> CREATOR = new Parcelable.Creator<IndexInfo>() {
        @Override
        public IndexInfo createFromParcel(Parcel source) {

            return new IndexInfo(source);

        }

        @Override
        public IndexInfo[] newArray(int size) {

            return new IndexInfo[size];

        }
    };
    /**
     * Each JSON key matches its field name, so renaming a Java field keeps the mapping while the
     * annotation stays.
     */
    @JSONField(name = "selfOrderTotalCount")
    private long selfOrderTotalCount; // 订单总数
    @JSONField(name = "fxOrderTotalCount")
    private int fxOrderTotalCount;//分销订单总数
    @JSONField(name = "selfOrderMonthAmount")
    private long selfOrderMonthAmount;//当月总收入
    @JSONField(name = "selfOrderMonthCount")
    private int selfOrderMonthCount;//当月总订单数
    @JSONField(name = "fxOrderMonthUnrecordedAmount")
    private long fxOrderMonthUnrecordedAmount;//当月推广未录入金额
    @JSONField(name = "fxOrderMonthAmount")
    private long fxOrderMonthAmount;//当月，推广总收入
    @JSONField(name = "fxOrderMonthCount")
    private int fxOrderMonthCount;//当月，推广总订单数
    @JSONField(name = "waitSendGoodsCount")
    private int waitSendGoodsCount;  //  待发货订单的数量
    @JSONField(name = "waitPayCount")
    private int waitPayCount;//  支付
    @JSONField(name = "waitRefundCount")
    private int waitRefundCount;//  待退款订单的数量

    /**
     * The no-argument constructor lets fastjson create an instance before it sets the fields;
     * omitted keys keep their default of 0.
     */
    public IndexInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes: long, int, long, int, long, long, then four
     * ints.
     */
    protected IndexInfo(Parcel in) {
        this.selfOrderTotalCount = in.readLong();
        this.fxOrderTotalCount = in.readInt();
        this.selfOrderMonthAmount = in.readLong();
        this.selfOrderMonthCount = in.readInt();
        this.fxOrderMonthUnrecordedAmount = in.readLong();
        this.fxOrderMonthAmount = in.readLong();
        this.fxOrderMonthCount = in.readInt();
        this.waitSendGoodsCount = in.readInt();
        this.waitPayCount = in.readInt();
        this.waitRefundCount = in.readInt();
    }


    /**
     * flags are ignored; all ten fields are primitives written straight to the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.selfOrderTotalCount);
        dest.writeInt(this.fxOrderTotalCount);
        dest.writeLong(this.selfOrderMonthAmount);
        dest.writeInt(this.selfOrderMonthCount);
        dest.writeLong(this.fxOrderMonthUnrecordedAmount);
        dest.writeLong(this.fxOrderMonthAmount);
        dest.writeInt(this.fxOrderMonthCount);
        dest.writeInt(this.waitSendGoodsCount);
        dest.writeInt(this.waitPayCount);
        dest.writeInt(this.waitRefundCount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getSelfOrderTotalCount() {
        return selfOrderTotalCount;
    }

    public void setSelfOrderTotalCount(long selfOrderTotalCount) {
        this.selfOrderTotalCount = selfOrderTotalCount;
    }

    public int getFxOrderTotalCount() {
        return fxOrderTotalCount;
    }

    public void setFxOrderTotalCount(int fxOrderTotalCount) {
        this.fxOrderTotalCount = fxOrderTotalCount;
    }

    public long getSelfOrderMonthAmount() {
        return selfOrderMonthAmount;
    }

    public void setSelfOrderMonthAmount(long selfOrderMonthAmount) {
        this.selfOrderMonthAmount = selfOrderMonthAmount;
    }

    public int getSelfOrderMonthCount() {
        return selfOrderMonthCount;
    }

    public void setSelfOrderMonthCount(int selfOrderMonthCount) {
        this.selfOrderMonthCount = selfOrderMonthCount;
    }

    public long getFxOrderMonthUnrecordedAmount() {
        return fxOrderMonthUnrecordedAmount;
    }

    public void setFxOrderMonthUnrecordedAmount(long fxOrderMonthUnrecordedAmount) {
        this.fxOrderMonthUnrecordedAmount = fxOrderMonthUnrecordedAmount;
    }

    public long getFxOrderMonthAmount() {
        return fxOrderMonthAmount;
    }

    public void setFxOrderMonthAmount(long fxOrderMonthAmount) {
        this.fxOrderMonthAmount = fxOrderMonthAmount;
    }

    public int getFxOrderMonthCount() {
        return fxOrderMonthCount;
    }

    public void setFxOrderMonthCount(int fxOrderMonthCount) {
        this.fxOrderMonthCount = fxOrderMonthCount;
    }

    public int getWaitSendGoodsCount() {
        return waitSendGoodsCount;
    }

    public void setWaitSendGoodsCount(int waitSendGoodsCount) {
        this.waitSendGoodsCount = waitSendGoodsCount;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitRefundCount() {
        return waitRefundCount;
    }

    public void setWaitRefundCount(int waitRefundCount) {
        this.waitRefundCount = waitRefundCount;
    }
}
