/*
 * Describes one refund request as fastjson reads it from JSON, and moves it between Android
 * components as a Parcelable. Besides buyer details, amounts, status and timestamps, it nests
 * three kinds of data: another RefundOrder under order, one OrderGoods under orderItem and a list
 * of RefundImage under imgs. writeToParcel and the Parcel constructor walk the fields in the same
 * order and hand each nested object to its own Parcelable code. There is no equals or hashCode, so
 * two instances compare by identity.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 退款订单
 */
public class RefundOrder implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "buyer_id")
    public String buyerId;
    @JSONField(name = "buyer_name")
    public String buyerName;
    @JSONField(name = "buyer_phone")
    public String buyerPhone;
    /**
     * 退款类型
     */
    @JSONField(name = "type")
    public int type;
    /**
     * 退款金额
     */
    @JSONField(name = "refund_fee")
    public int refundFee;
    /**
     * 退的运费
     */
    @JSONField(name = "refund_post_fee")
    public int refundPostFee;
    /**
     * 退款原因
     */
    @JSONField(name = "reason")
    public String reason;
    @JSONField(name = "status")
    public int status;
    /**
     * createdAt and updatedAt are longs taken as they are from JSON; no unit or conversion is
     * applied here.
     */
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;
    /**
     * The nested order is itself a RefundOrder, so JSON under order fills the same set of fields,
     * and its own order field can nest again. Parcelling recurses through each level until it
     * reaches a null.
     */
    @JSONField(name = "order")
    public RefundOrder order;
    /**
     * The key orderItem is camelCase, unlike the snake_case keys of the other fields, and the
     * annotation must match the JSON key exactly for fastjson to fill this field.
     */
    @JSONField(name = "orderItem")
    public OrderGoods orderGoods;
    @JSONField(name = "desc")
    public String refundDesc;
    /**
     * Stays null unless the JSON supplies imgs; the setter stores the list it is given.
     */
    @JSONField(name = "imgs")
    public List<RefundImage> refundImages;

    /**
     * 备注
     */
    @JSONField(name = "remark")
    public String remark;
    /**
     * Parcelled last, after remark. Nothing here ties its value to refundFee.
     */
    @JSONField(name = "apply_refund_fee")
    public int applyRefundFee;

    public RefundOrder() {
    }

    public int getApplyRefundFee() {
        return applyRefundFee;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public RefundOrder getOrder() {
        return order;
    }

    public OrderGoods getOrderGoods() {
        return orderGoods;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public int getRefundFee() {
        return refundFee;
    }

    public List<RefundImage> getRefundImages() {
        return refundImages;
    }

    public int getRefundPostFee() {
        return refundPostFee;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setApplyRefundFee(int applyRefundFee) {
        this.applyRefundFee = applyRefundFee;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(RefundOrder order) {
        this.order = order;
    }

    public void setOrderGoods(OrderGoods orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundImages(List<RefundImage> refundImages) {
        this.refundImages = refundImages;
    }

    public void setRefundPostFee(int refundPostFee) {
        this.refundPostFee = refundPostFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. writeParcelable records
     * the class name before the nested data, and writes a null marker when order or orderGoods is
     * null, so either one may be absent.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.buyerId);
        parcel.writeString(this.buyerName);
        parcel.writeString(this.buyerPhone);
        parcel.writeInt(this.type);
        parcel.writeInt(this.refundFee);
        parcel.writeInt(this.refundPostFee);
        parcel.writeString(this.reason);
        parcel.writeInt(this.status);
        parcel.writeLong(this.createdAt);
        parcel.writeLong(this.updatedAt);
        parcel.writeParcelable(this.order, i);
        parcel.writeParcelable(this.orderGoods, i);
        parcel.writeString(this.refundDesc);
        // A null image list is written as a length of -1 and read back as null, not as an empty
        // list.
        parcel.writeTypedList(this.refundImages);
        parcel.writeString(this.remark);
        parcel.writeInt(this.applyRefundFee);
    }

    /**
     * Reads each field in the order writeToParcel wrote it.
     */
    public RefundOrder(Parcel parcel) {
        this.id = parcel.readString();
        this.buyerId = parcel.readString();
        this.buyerName = parcel.readString();
        this.buyerPhone = parcel.readString();
        this.type = parcel.readInt();
        this.refundFee = parcel.readInt();
        this.refundPostFee = parcel.readInt();
        this.reason = parcel.readString();
        this.status = parcel.readInt();
        this.createdAt = parcel.readLong();
        this.updatedAt = parcel.readLong();
        // Each nested object is read with its own class's loader, which the platform uses to find
        // that class's CREATOR. orderGoods is rebuilt through OrderGoods' Parcel constructor.
        this.order = parcel.readParcelable(RefundOrder.class.getClassLoader());
        this.orderGoods = parcel.readParcelable(OrderGoods.class.getClassLoader());
        this.refundDesc = parcel.readString();
        this.refundImages = parcel.createTypedArrayList(RefundImage.CREATOR);
        this.remark = parcel.readString();
        this.applyRefundFee = parcel.readInt();
    }

    /**
     * Found by name when a RefundOrder is unparcelled, including the nested order field one level
     * down.
     */
    public static final Creator<RefundOrder> CREATOR = new Creator<RefundOrder>() {
        @Override
        public RefundOrder createFromParcel(Parcel parcel) {
            return new RefundOrder(parcel);
        }

        @Override
        public RefundOrder[] newArray(int i) {
            return new RefundOrder[i];
        }
    };

}
