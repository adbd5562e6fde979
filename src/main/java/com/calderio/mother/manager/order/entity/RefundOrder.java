/*
 * Models one buyer refund request as parsed by fastjson, including the goods line it concerns as a
 * nested OrderDetailsGoods, and lets it travel between components as a Parcelable. Parcelling is
 * positional: the constructor reads strings, ints and longs and then the nested parcelable in
 * exactly the order writeToParcel writes them, so a new field must be added at the same place in
 * both. The getters and setters only store and return the fields.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A refund the buyer asked for: the goods, the amount (fen), the reason and state (10 waiting for the store, 50 refused, 60 refunded); timeout_handle_time is when it is approved by itself.
 */
public class RefundOrder implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "buyer_name")
    private String userName;
    /**
     * Kept as an int, so the amount is a whole number and no rounding happens while parcelling.
     */
    @JSONField(name = "apply_refund_fee")
    private int refundFee;
    /**
     * Stored as the raw int from the server; nothing here checks it against the known states.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "reason")
    private String reason;
    @JSONField(name = "desc")
    private String description;
    @JSONField(name = "created_at")
    private long createdAt;
    /**
     * Filled from the JSON key timeout_action_time; held as a long like createdAt and parcelled
     * with writeLong.
     */
    @JSONField(name = "timeout_action_time")
    private long timeoutHandleTime;
    /**
     * Nested goods line from the JSON key orderItem; it may be null, and writeParcelable and
     * readParcelable carry a null through as null.
     */
    @JSONField(name = "orderItem")
    private OrderDetailsGoods orderDetailsGoods;

    public RefundOrder() {
    }

    /**
     * Rebuilds the refund from a parcel; the class loader of OrderDetailsGoods is passed so
     * readParcelable can find that type's CREATOR.
     */
    protected RefundOrder(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.refundFee = in.readInt();
        this.status = in.readInt();
        this.reason = in.readString();
        this.description = in.readString();
        this.createdAt = in.readLong();
        this.timeoutHandleTime = in.readLong();
        this.orderDetailsGoods = in.readParcelable(OrderDetailsGoods.class.getClassLoader());
    }

    public static final Creator<RefundOrder> CREATOR = new Creator<RefundOrder>() {
        @Override
        public RefundOrder createFromParcel(Parcel in) {
            return new RefundOrder(in);
        }

        @Override
        public RefundOrder[] newArray(int size) {
            return new RefundOrder[size];
        }
    };

    /**
     * Writes the fields in the same order the Parcel constructor reads them; flags are passed on
     * only to the nested goods.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.userName);
        out.writeInt(this.refundFee);
        out.writeInt(this.status);
        out.writeString(this.reason);
        out.writeString(this.description);
        out.writeLong(this.createdAt);
        out.writeLong(this.timeoutHandleTime);
        out.writeParcelable(this.orderDetailsGoods, flags);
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

    public int getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getTimeoutHandleTime() {
        return timeoutHandleTime;
    }

    public void setTimeoutHandleTime(long timeoutHandleTime) {
        this.timeoutHandleTime = timeoutHandleTime;
    }

    public OrderDetailsGoods getOrderDetailsGoods() {
        return orderDetailsGoods;
    }

    public void setOrderDetailsGoods(OrderDetailsGoods orderDetailsGoods) {
        this.orderDetailsGoods = orderDetailsGoods;
    }
}
