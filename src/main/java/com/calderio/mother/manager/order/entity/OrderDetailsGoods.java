/*
 * Describes one ordered item as fastjson fills it from the keys named in each JSONField. It
 * crosses Parcels for OrderDetails, which writes a typed list of these items and rebuilds it with
 * this CREATOR. The Parcel constructor and writeToParcel handle fourteen fields in one order.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One goods of an order: price and total in fen, its refund (status, id), and for services the valid time (seconds).
 */
public class OrderDetailsGoods implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "order_id")
    private String orderId;
    /**
     * item_name is read into goodsName, quantity into count, discount_fee into divideDiscountFee,
     * and sku_props_str into skuPropsName. Search by the key when matching server fields.
     */
    @JSONField(name = "item_name")
    private String goodsName;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "sku_props_str")
    private String skuPropsName;
    /**
     * The price and the two fees are int amounts in fen, so none can exceed 2147483647 fen.
     */
    @JSONField(name = "price")
    private int price;
    @JSONField(name = "quantity")
    private int count;
    @JSONField(name = "total_fee")
    private int totalFee;
    @JSONField(name = "discount_fee")
    private int divideDiscountFee;
    /**
     * This item's own status, kept apart from the order's status in OrderDetails.
     */
    @JSONField(name = "status")
    private int status;
    /**
     * The refund state and the refundId below are kept as the server sends them; no value is
     * checked here.
     */
    @JSONField(name = "refund_status")
    private int refundStatus;
    @JSONField(name = "refund_id")
    private String refundId;
    /**
     * Both times are longs. When their keys are absent, the fields keep Java's default of 0.
     */
    @JSONField(name = "start_time")
    private long startTime;
    @JSONField(name = "end_time")
    private long endTime;

    /**
     * Starts with null strings and zero numbers until setters or parsing fill them.
     */
    public OrderDetailsGoods() {
    }

    /**
     * Reads in writeToParcel's order: five strings, six ints, one string, then two longs. A
     * mismatch would shift every later value.
     */
    protected OrderDetailsGoods(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.goodsName = in.readString();
        this.picUrl = in.readString();
        this.skuPropsName = in.readString();
        this.price = in.readInt();
        this.count = in.readInt();
        this.totalFee = in.readInt();
        this.divideDiscountFee = in.readInt();
        this.status = in.readInt();
        this.refundStatus = in.readInt();
        this.refundId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * createTypedArrayList in OrderDetails calls this CREATOR for each element, since typed lists
     * carry no class names.
     */
    public static final Creator<OrderDetailsGoods> CREATOR = new Creator<OrderDetailsGoods>() {
        @Override
        public OrderDetailsGoods createFromParcel(Parcel in) {
            return new OrderDetailsGoods(in);
        }

        @Override
        public OrderDetailsGoods[] newArray(int size) {
            return new OrderDetailsGoods[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.orderId);
        out.writeString(this.goodsName);
        out.writeString(this.picUrl);
        out.writeString(this.skuPropsName);
        out.writeInt(this.price);
        out.writeInt(this.count);
        out.writeInt(this.totalFee);
        out.writeInt(this.divideDiscountFee);
        out.writeInt(this.status);
        out.writeInt(this.refundStatus);
        // refundId sits between the ints and the longs. Moving it here needs the same move in the
        // constructor.
        out.writeString(this.refundId);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSkuPropsName() {
        return skuPropsName;
    }

    public void setSkuPropsName(String skuPropsName) {
        this.skuPropsName = skuPropsName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getDivideDiscountFee() {
        return divideDiscountFee;
    }

    public void setDivideDiscountFee(int divideDiscountFee) {
        this.divideDiscountFee = divideDiscountFee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
