/*
 * Carries one order from a list response: identity, status, buyer contact, fees, timestamps, its
 * goods, its address and its latest tracking entries. fastjson fills it from JSON, and it passes
 * between Android components as a Parcelable. The parcel layout follows neither the field
 * declaration order nor the JSON order. Instead it uses a fixed sequence of twenty-one values,
 * three of them nested (the goods list, the address and the tracking list), shared by the parcel
 * constructor and writeToParcel. A new field has to be written and read at the same position in
 * both methods.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.transaction.entity.OrderAddress;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.List;

public class Order implements Parcelable {

    @JSONField(name = "order_id")
    private String orderId;
    /**
     * Status is kept as the raw int code from the "status" key; this class gives its values no
     * meaning.
     */
    @JSONField(name = "status")
    private int status;
    /**
     * Timestamps are longs taken as-is from JSON with no conversion here, so any unit handling
     * belongs to the caller.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "pay_time")
    private long payTime;
    /**
     * Fee amounts are plain ints with no scaling or summing applied in this class.
     */
    @JSONField(name = "total_fee")
    private int totalFee;
    /**
     * hasStar, hasMiao, hasFenxiao and hasSelf are stored as int rather than boolean, so any check
     * against them compares numbers.
     */
    @JSONField(name = "has_star")
    private int hasStar;
    @JSONField(name = "has_miao")
    private int hasMiao;
    @JSONField(name = "item_num")
    private int itemNum;
    @JSONField(name = "has_fenxiao")
    private int hasFenxiao;
    @JSONField(name = "has_self")
    private int hasSelf;
    /**
     * The JSON key, not the field name, decides what lands here: "total_discount_fee" for this
     * field and "auction_total_fee" for the next one.
     */
    @JSONField(name = "total_discount_fee")
    private int fengxiaoTotalDiscountFee;
    @JSONField(name = "auction_total_fee")
    private int fengxiaoTotalFee;
    @JSONField(name = "post_fee")
    private int postFee;
    @JSONField(name = "shipping_time")
    private long shippingTime;
    @JSONField(name = "timeout_action_time")
    private long timeoutActionTime;
    @JSONField(name = "buyer_name")
    private String buyerName;
    @JSONField(name = "buyer_phone")
    private String buyerPhone;
    @JSONField(name = "buyer_message")
    private String buyerMessage;
    /**
     * This JSON key is camelCase "orderItems", unlike the snake_case keys around it. Renaming it
     * to match them would stop fastjson from filling the list.
     */
    @JSONField(name = "orderItems")
    private List<OrderGoods> orderGoods;

    @JSONField(name = "address")
    private OrderAddress orderAddress;
    /**
     * Bound to "last_logistics" and holds a list of LogisticsItem entries rather than a single
     * object.
     */
    @JSONField(name = "last_logistics")
    private List<LogisticsItem> logisticsItems;

    /**
     * fastjson needs this no-argument constructor to create the bean before populating it.
     */
    public Order() {
    }

    /**
     * Reads follow the writer's sequence rather than grouping by type; for example, hasStar and
     * hasMiao come right after status, and createdAt only after them. Reading a long where an int
     * was written would misalign every value that follows.
     */
    protected Order(Parcel in) {
        orderId = in.readString();
        status = in.readInt();
        hasStar = in.readInt();
        hasMiao = in.readInt();
        createdAt = in.readLong();
        buyerName = in.readString();
        buyerPhone = in.readString();
        buyerMessage = in.readString();
        itemNum = in.readInt();
        // A null goods list written by writeTypedList comes back as null here, not as an empty
        // list.
        orderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
        totalFee = in.readInt();
        postFee = in.readInt();
        timeoutActionTime = in.readLong();
        shippingTime = in.readLong();
        // Rebuilt with OrderAddress's class loader, which readParcelable needs to find the class
        // that writeParcelable recorded; a null address reads back as null.
        orderAddress = in.readParcelable(OrderAddress.class.getClassLoader());
        logisticsItems = in.createTypedArrayList(LogisticsItem.CREATOR);
        payTime = in.readLong();
        hasFenxiao = in.readInt();
        hasSelf = in.readInt();
        fengxiaoTotalDiscountFee = in.readInt();
        fengxiaoTotalFee = in.readInt();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHasStar() {
        return hasStar;
    }

    public void setHasStar(int hasStar) {
        this.hasStar = hasStar;
    }

    public int getHasMiao() {
        return hasMiao;
    }

    public void setHasMiao(int hasMiao) {
        this.hasMiao = hasMiao;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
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

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public List<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getPostFee() {
        return postFee;
    }

    public void setPostFee(int postFee) {
        this.postFee = postFee;
    }

    public long getTimeoutActionTime() {
        return timeoutActionTime;
    }

    public void setTimeoutActionTime(long timeoutActionTime) {
        this.timeoutActionTime = timeoutActionTime;
    }

    public long getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(long shippingTime) {
        this.shippingTime = shippingTime;
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public List<LogisticsItem> getLogisticsItems() {
        return logisticsItems;
    }

    public void setLogisticsItems(List<LogisticsItem> logisticsItems) {
        this.logisticsItems = logisticsItems;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getHasFenxiao() {
        return hasFenxiao;
    }

    public void setHasFenxiao(int hasFenxiao) {
        this.hasFenxiao = hasFenxiao;
    }

    public int getFengxiaoTotalDiscountFee() {
        return fengxiaoTotalDiscountFee;
    }

    public void setFengxiaoTotalDiscountFee(int fengxiaoTotalDiscountFee) {
        this.fengxiaoTotalDiscountFee = fengxiaoTotalDiscountFee;
    }

    public int getFengxiaoTotalFee() {
        return fengxiaoTotalFee;
    }

    public void setFengxiaoTotalFee(int fengxiaoTotalFee) {
        this.fengxiaoTotalFee = fengxiaoTotalFee;
    }

    public int getHasSelf() {
        return hasSelf;
    }

    public void setHasSelf(int hasSelf) {
        this.hasSelf = hasSelf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the reads in the parcel constructor, field for field
     * and type for type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(status);
        dest.writeInt(hasStar);
        dest.writeInt(hasMiao);
        dest.writeLong(createdAt);
        dest.writeString(buyerName);
        dest.writeString(buyerPhone);
        dest.writeString(buyerMessage);
        dest.writeInt(itemNum);
        dest.writeTypedList(orderGoods);
        dest.writeInt(totalFee);
        dest.writeInt(postFee);
        dest.writeLong(timeoutActionTime);
        dest.writeLong(shippingTime);
        // flags are passed on, so the nested address is written under the same context as this
        // order.
        dest.writeParcelable(orderAddress, flags);
        dest.writeTypedList(logisticsItems);
        dest.writeLong(payTime);
        dest.writeInt(hasFenxiao);
        dest.writeInt(hasSelf);
        dest.writeInt(fengxiaoTotalDiscountFee);
        dest.writeInt(fengxiaoTotalFee);
    }
}
