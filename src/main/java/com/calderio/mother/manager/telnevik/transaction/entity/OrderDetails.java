/*
 * Holds the detail view of one order: buyer, fees including tax, payment method and payment order
 * number, lifecycle timestamps, and one nested Logistics object. fastjson fills it from JSON, and
 * it moves between Android components as a Parcelable. Its parcel layout is seventeen values in
 * declaration order, shared by the parcel constructor and writeToParcel, so the two must change
 * together.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单详情
 */

public class OrderDetails implements Parcelable {

    @JSONField(name = "order_id")
    private String orderId;
    @JSONField(name = "buyer_name")
    private String buyerName;
    /**
     * Status is a raw int code as sent under "status"; this class assigns its values no meaning.
     */
    @JSONField(name = "status")
    private int status;
    /**
     * postFee, taxFee and totalFee are ints stored without scaling. totalFee is read from JSON,
     * not computed here from the other two.
     */
    @JSONField(name = "post_fee")
    private int postFee;
    @JSONField(name = "tax_fee")
    private int taxFee;
    @JSONField(name = "total_fee")
    private int totalFee;
    @JSONField(name = "payment_name")
    private String paymentName;
    @JSONField(name = "payment_order_no")
    private String paymentOrderNo;
    @JSONField(name = "buyer_message")
    private String buyerMessage;
    /**
     * The four timestamps are longs kept as received. A JSON key that is absent leaves the Java
     * default of 0.
     */
    @JSONField(name = "pay_time")
    private long payTime;
    @JSONField(name = "shipping_time")
    private long shippingTime;
    @JSONField(name = "end_time")
    private long endTime;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "buyer_phone")
    private String buyerPhone;
    /**
     * Declared int here, while Order holds the same JSON key as a long. It is parcelled with
     * writeInt and readInt, so widening it means changing the field, both parcel calls and the
     * accessors together.
     */
    @JSONField(name = "timeout_action_time")
    private int timeoutActionTime;
    @JSONField(name = "has_fenxiao")
    private int hasFenxiao;
    /**
     * A single Logistics object under "logistics". Order, by contrast, keeps a list of
     * LogisticsItem under "last_logistics".
     */
    @JSONField(name = "logistics")
    private Logistics logistics;

    /**
     * fastjson uses this constructor to create the bean before filling its fields.
     */
    public OrderDetails() {
    }

    /**
     * Reads in declaration order, matching writeToParcel. A mismatch, such as reading buyerPhone
     * before createdAt, would put a string read onto long data and garble everything after it.
     */
    protected OrderDetails(Parcel in) {
        orderId = in.readString();
        buyerName = in.readString();
        status = in.readInt();
        postFee = in.readInt();
        taxFee = in.readInt();
        totalFee = in.readInt();
        paymentName = in.readString();
        paymentOrderNo = in.readString();
        buyerMessage = in.readString();
        payTime = in.readLong();
        shippingTime = in.readLong();
        endTime = in.readLong();
        createdAt = in.readLong();
        buyerPhone = in.readString();
        timeoutActionTime = in.readInt();
        hasFenxiao = in.readInt();
        // Rebuilt with Logistics's class loader; a null logistics written by writeParcelable reads
        // back as null.
        logistics = in.readParcelable(Logistics.class.getClassLoader());
    }

    public static final Creator<OrderDetails> CREATOR = new Creator<OrderDetails>() {
        @Override
        public OrderDetails createFromParcel(Parcel in) {
            return new OrderDetails(in);
        }

        @Override
        public OrderDetails[] newArray(int size) {
            return new OrderDetails[size];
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPostFee() {
        return postFee;
    }

    public void setPostFee(int postFee) {
        this.postFee = postFee;
    }

    public int getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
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

    public long getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(long shippingTime) {
        this.shippingTime = shippingTime;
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

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public int getTimeoutActionTime() {
        return timeoutActionTime;
    }

    public void setTimeoutActionTime(int timeoutActionTime) {
        this.timeoutActionTime = timeoutActionTime;
    }

    public int getHasFenxiao() {
        return hasFenxiao;
    }

    public void setHasFenxiao(int hasFenxiao) {
        this.hasFenxiao = hasFenxiao;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(buyerName);
        dest.writeInt(status);
        dest.writeInt(postFee);
        dest.writeInt(taxFee);
        dest.writeInt(totalFee);
        dest.writeString(paymentName);
        dest.writeString(paymentOrderNo);
        dest.writeString(buyerMessage);
        dest.writeLong(payTime);
        dest.writeLong(shippingTime);
        dest.writeLong(endTime);
        dest.writeLong(createdAt);
        dest.writeString(buyerPhone);
        dest.writeInt(timeoutActionTime);
        dest.writeInt(hasFenxiao);
        // flags are passed on, so the nested Logistics is written under the same context as these
        // details.
        dest.writeParcelable(logistics, flags);
    }
}
