/*
 * Holds a coupon order read from JSON by fastjson: buyer details, a status code, a fee, three
 * timestamps, a list of OrderGoods and one nested Coupon. It travels between Android components as
 * a Parcelable. writeToParcel writes all eleven fields, and the Parcel constructor reads them back
 * in the same order; the goods list goes through OrderGoods.CREATOR and the coupon through
 * writeParcelable and readParcelable. The getters and setters return and store the fields as
 * given, with no checks or copies.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.List;

public class CouponOrder implements Parcelable {
    @JSONField(name = "order_id")
    private String orderId;

    @JSONField(name = "buyer_name")
    private String buyerName;

    @JSONField(name = "buyer_phone")
    private String buyerPhone;

    /**
     * A bare int code; nothing in this class limits its range.
     */
    @JSONField(name = "status")
    private int status;

    @JSONField(name = "total_fee")
    private int totalFee;

    @JSONField(name = "buyer_message")
    private String buyerMessage;

    /**
     * The three times are longs written with writeLong, in whatever unit the JSON supplies.
     */
    @JSONField(name = "pay_time")
    private long payTime;

    @JSONField(name = "end_time")
    private long endTime;

    @JSONField(name = "created_at")
    private long createdAt;

    /**
     * The keys serviceItems and electronicCoupon are camelCase, unlike the snake_case keys above,
     * and must match the incoming JSON spelling exactly.
     */
    @JSONField(name = "serviceItems")
    private List<OrderGoods> orderGoods;

    @JSONField(name = "electronicCoupon")
    private Coupon coupon;

    public CouponOrder() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same
     * position in both methods.
     */
    protected CouponOrder(Parcel in) {
        orderId = in.readString();
        buyerName = in.readString();
        buyerPhone = in.readString();
        status = in.readInt();
        totalFee = in.readInt();
        buyerMessage = in.readString();
        payTime = in.readLong();
        endTime = in.readLong();
        createdAt = in.readLong();
        // A list written as null comes back as null, not as an empty list.
        orderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
        // Coupon's class loader lets the nested object be rebuilt; a null coupon reads back as
        // null.
        coupon = in.readParcelable(Coupon.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(buyerName);
        dest.writeString(buyerPhone);
        dest.writeInt(status);
        dest.writeInt(totalFee);
        dest.writeString(buyerMessage);
        dest.writeLong(payTime);
        dest.writeLong(endTime);
        dest.writeLong(createdAt);
        dest.writeTypedList(orderGoods);
        // writeParcelable stores the class name ahead of the data, and readParcelable uses it to
        // find Coupon.CREATOR.
        dest.writeParcelable(coupon, flags);
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors in the parcel.
        return 0;
    }

    public static final Creator<CouponOrder> CREATOR = new Creator<CouponOrder>() {
        @Override
        public CouponOrder createFromParcel(Parcel in) {
            return new CouponOrder(in);
        }

        @Override
        public CouponOrder[] newArray(int size) {
            return new CouponOrder[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public List<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
