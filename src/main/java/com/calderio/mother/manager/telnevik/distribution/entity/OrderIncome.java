/*
 * A single order's income entry: its id, a numeric status, two amounts, a profit and a creation
 * time. These are read from JSON by the key named on each field and carried between components as
 * a Parcel. Instances sit inside DayIncome's list and are rebuilt there through CREATOR.
 */
package com.calderio.mother.manager.telnevik.distribution.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderIncome implements Parcelable {
    @JSONField(name = "order_id")
    private String orderId;
    @JSONField(name = "status")
    private int orderStatus;
    /**
     * The Java names do not echo the keys: orderAmount comes from auction_total_item_fee and
     * costAmount from total_item_fee.
     */
    @JSONField(name = "auction_total_item_fee")
    private long orderAmount;
    @JSONField(name = "total_item_fee")
    private long costAmount;
    /**
     * profit is read from the fenxiao_profit key.
     */
    @JSONField(name = "fenxiao_profit")
    private long profit;
    /**
     * createdAt is a plain long taken as-is from created_at; no unit conversion happens here.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public OrderIncome() {
    }

    /**
     * Reads the six fields in the order writeToParcel writes them. The four trailing longs share a
     * type, so reordering one side would swap amounts, profit and time without any error.
     */
    protected OrderIncome(Parcel in) {
        orderId = in.readString();
        orderStatus = in.readInt();
        orderAmount = in.readLong();
        costAmount = in.readLong();
        profit = in.readLong();
        createdAt = in.readLong();
    }

    public static final Creator<OrderIncome> CREATOR = new Creator<OrderIncome>() {
        @Override
        public OrderIncome createFromParcel(Parcel source) {
            return new OrderIncome(source);
        }

        @Override
        public OrderIncome[] newArray(int size) {
            return new OrderIncome[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(orderStatus);
        dest.writeLong(orderAmount);
        dest.writeLong(costAmount);
        dest.writeLong(profit);
        dest.writeLong(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(long costAmount) {
        this.costAmount = costAmount;
    }

    public long getProfit() {
        return profit;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
