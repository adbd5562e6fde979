/*
 * Holds a whole order as fastjson fills it from the keys named in each JSONField, including the
 * address, promise and coupon objects and the list of ordered goods. It also crosses Parcels. The
 * Parcel constructor and writeToParcel handle the same nineteen fields in the same order. The
 * nested objects go through writeParcelable and the goods go through writeTypedList.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * One order with its goods, address and coupon: amounts in fen, times in seconds, status 10 to pay, 20/25 to send, 30 sent, 40/110-130 done, 50 closed, 70 refunding.
 */
public class OrderDetails implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * Filled from buyer_name, so the Java name here differs from the key.
     */
    @JSONField(name = "buyer_name")
    private String userName;
    @JSONField(name = "buyer_message")
    private String buyerMessage;
    @JSONField(name = "status")
    private int status;
    /**
     * Every fee field is an int, so the largest amount is 2147483647 fen, about 21.47 million
     * yuan; larger values do not fit.
     */
    @JSONField(name = "total_fee")
    private int totalFee;
    @JSONField(name = "total_item_fee")
    private int totalItemFee;
    /**
     * The key post_fee is read into postage, and adjust_fee below is read into totalAdjustFee.
     * Code matching server key names must use these fields.
     */
    @JSONField(name = "post_fee")
    private int postage;
    @JSONField(name = "total_discount_fee")
    private int totalDiscountFee;
    @JSONField(name = "adjust_fee")
    private int totalAdjustFee;
    /**
     * Kept as the raw int from need_invoice, not as a boolean; its value is passed through
     * unchanged.
     */
    @JSONField(name = "need_invoice")
    private int needInvoice;
    @JSONField(name = "shipping_type")
    private int shippingType;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "pay_time")
    private long payTime;
    @JSONField(name = "shipping_time")
    private long shippingTime;
    /**
     * Filled from timeout_action_time, another place where the key and the field name differ.
     */
    @JSONField(name = "timeout_action_time")
    private long timeoutHandleTime;
    @JSONField(name = "address")
    private OrderAddress orderAddress;
    @JSONField(name = "promise")
    private OrderPromise promise;
    /**
     * This key is camelCase, unlike the snake_case keys above. The annotation must match it
     * exactly as written.
     */
    @JSONField(name = "electronicCoupon")
    private VirtualCoupon virtualCoupon;
    /**
     * If orderItems is absent the list stays null, and the Parcel round trip keeps that null.
     */
    @JSONField(name = "orderItems")
    private List<OrderDetailsGoods> orderGoodsList;

    public OrderDetails() {
    }

    /**
     * Reads in writeToParcel's order: three strings, eight ints, four longs, three nested
     * parcelables, then the goods list. Any change to one side needs the same change on the other.
     */
    protected OrderDetails(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.buyerMessage = in.readString();
        this.status = in.readInt();
        this.totalFee = in.readInt();
        this.totalItemFee = in.readInt();
        this.postage = in.readInt();
        this.totalDiscountFee = in.readInt();
        this.totalAdjustFee = in.readInt();
        this.needInvoice = in.readInt();
        this.shippingType = in.readInt();
        this.createdAt = in.readLong();
        this.payTime = in.readLong();
        this.shippingTime = in.readLong();
        this.timeoutHandleTime = in.readLong();
        // readParcelable needs a class loader to find the nested class named in the Parcel. A null
        // written by writeParcelable reads back as null.
        this.orderAddress = in.readParcelable(OrderAddress.class.getClassLoader());
        this.promise = in.readParcelable(OrderPromise.class.getClassLoader());
        this.virtualCoupon = in.readParcelable(VirtualCoupon.class.getClassLoader());
        // Uses OrderDetailsGoods.CREATOR directly, because writeTypedList stores no class names.
        this.orderGoodsList = in.createTypedArrayList(OrderDetailsGoods.CREATOR);
    }

    /**
     * Android looks up this CREATOR by name when an OrderDetails is read from a Parcel.
     */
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.userName);
        out.writeString(this.buyerMessage);
        out.writeInt(this.status);
        out.writeInt(this.totalFee);
        out.writeInt(this.totalItemFee);
        out.writeInt(this.postage);
        out.writeInt(this.totalDiscountFee);
        out.writeInt(this.totalAdjustFee);
        out.writeInt(this.needInvoice);
        out.writeInt(this.shippingType);
        out.writeLong(this.createdAt);
        out.writeLong(this.payTime);
        out.writeLong(this.shippingTime);
        out.writeLong(this.timeoutHandleTime);
        // writeParcelable records each nested object's class name before its fields, which is why
        // the reads above pass class loaders.
        out.writeParcelable(this.orderAddress, flags);
        out.writeParcelable(this.promise, flags);
        out.writeParcelable(this.virtualCoupon, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        out.writeTypedList(this.orderGoodsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    /**
     * Returns the raw int. No value is checked here, so any int the server sends is kept.
     */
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

    public int getTotalItemFee() {
        return totalItemFee;
    }

    public void setTotalItemFee(int totalItemFee) {
        this.totalItemFee = totalItemFee;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public int getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public void setTotalDiscountFee(int totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }

    public int getTotalAdjustFee() {
        return totalAdjustFee;
    }

    public void setTotalAdjustFee(int totalAdjustFee) {
        this.totalAdjustFee = totalAdjustFee;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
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

    public long getTimeoutHandleTime() {
        return timeoutHandleTime;
    }

    public void setTimeoutHandleTime(long timeoutHandleTime) {
        this.timeoutHandleTime = timeoutHandleTime;
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public OrderPromise getPromise() {
        return promise;
    }

    public void setPromise(OrderPromise promise) {
        this.promise = promise;
    }

    public VirtualCoupon getVirtualCoupon() {
        return virtualCoupon;
    }

    public void setVirtualCoupon(VirtualCoupon virtualCoupon) {
        this.virtualCoupon = virtualCoupon;
    }

    public List<OrderDetailsGoods> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderDetailsGoods> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }
}
