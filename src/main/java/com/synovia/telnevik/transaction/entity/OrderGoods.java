/*
 * Holds one goods line of an order and carries it between Android components as a Parcelable.
 * fastjson fills it from JSON, where the JSONField annotations map the server's snake_case keys
 * onto the public fields. The getters and setters read and write those same fields directly.
 * Equality and hashing use eighteen of the twenty-one fields, leaving out auctionPrice,
 * isPlatformLive and checkStatus. writeToParcel and the Parcel constructor must keep one field
 * order, because a Parcel stores values by position with no names; clone gives a field-by-field
 * copy.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单商品。
 */
public class OrderGoods implements Parcelable, Cloneable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "order_id")
    public String orderId;
    @JSONField(name = "item_id")
    public String itemId;
    @JSONField(name = "sku_id")
    public String skuId;
    @JSONField(name = "price")
    public int price;//商品单价
    @JSONField(name = "quantity")
    public int quantity;//商品数量
    @JSONField(name = "item_name")
    public String itemName;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "sku_props_str")
    public String skuPropsStr;
    @JSONField(name = "tax_fee")
    public int taxFee;   //税费
    @JSONField(name = "total_fee")
    public int totalFee; //总金额

    /**
     * 商品订单状态
     */
    @JSONField(name = "status")
    public int status;

    /**
     * 商品订单退款状态
     */
    @JSONField(name = "refund_status")
    public int refundStatus;

    /**
     * 开始时间
     */
    @JSONField(name = "start_time")
    public long startTime;

    /**
     * 结束时间
     */
    @JSONField(name = "end_time")
    public long endTime;

    /**
     * 子订单号
     */
    @JSONField(name = "sub_order_id")
    public String subOrderId;


    @JSONField(name = "payment")
    public int payment;


    /**
     * 退款Id
     */
    @JSONField(name = "refund_id")
    public String refundId;

    /**
     * 竞拍价
     */
    @JSONField(name = "auction_price")
    public int auctionPrice;

    /**
     * The accessors are isPlatformLive() and setPlatformLive(), not getIsPlatformLive, and the
     * Parcel stores this flag as a single byte.
     */
    @JSONField(name = "is_platform_live")
    public boolean isPlatformLive;

    /**
     * Unlike every other field it has no JSONField annotation. It is left out of equals and
     * hashCode but is still written to and read from the Parcel, as the last int.
     */
    public int checkStatus;

    /**
     * Leaves every field at its Java default: null for Strings, 0 for numbers and false for the
     * boolean.
     */
    public OrderGoods() {
    }

    /**
     * Object.clone copies each field value, so the copy shares the same String instances. Strings
     * are immutable and all other fields are primitives, so setting a field on the copy does not
     * change the original.
     */
    @Override
    public Object clone() {
        OrderGoods orderGoods = null;
        try {
            // The class implements Cloneable, so super.clone() does not throw here and the null
            // fallback below is not reached in practice.
            orderGoods = (OrderGoods) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderGoods;
    }

    public int getAuctionPrice() {
        return auctionPrice;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayment() {
        return payment;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefundId() {
        return refundId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPropsStr() {
        return skuPropsStr;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public int getTaxFee() {
        return taxFee;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public boolean isPlatformLive() {
        return isPlatformLive;
    }

    public void setAuctionPrice(int auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlatformLive(boolean platformLive) {
        isPlatformLive = platformLive;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPropsStr(String skuPropsStr) {
        this.skuPropsStr = skuPropsStr;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The exact class is required through getClass, so a subclass instance never equals a plain
     * OrderGoods. The nine numeric fields are compared first, then the nine Strings with
     * null-aware checks in which two nulls count as equal. Two items that differ only in
     * auctionPrice, isPlatformLive or checkStatus compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || OrderGoods.class != o.getClass()) return false;
        OrderGoods that = (OrderGoods) o;
        if (price != that.price) return false;
        if (quantity != that.quantity) return false;
        if (taxFee != that.taxFee) return false;
        if (totalFee != that.totalFee) return false;
        if (status != that.status) return false;
        if (refundStatus != that.refundStatus) return false;
        if (startTime != that.startTime) return false;
        if (endTime != that.endTime) return false;
        if (payment != that.payment) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) return false;
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) return false;
        if (skuId != null ? !skuId.equals(that.skuId) : that.skuId != null) return false;
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
            return false;
        if (picUrl != null ? !picUrl.equals(that.picUrl) : that.picUrl != null) return false;
        if (skuPropsStr != null ? !skuPropsStr.equals(that.skuPropsStr) : that.skuPropsStr != null)
            return false;
        if (subOrderId != null ? !subOrderId.equals(that.subOrderId) : that.subOrderId != null)
            return false;
        return refundId != null ? refundId.equals(that.refundId) : that.refundId == null;
    }

    /**
     * Folds the same eighteen fields that equals compares, multiplying by 31 at each step, so
     * equal objects get equal hashes. A null String adds 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (skuId != null ? skuId.hashCode() : 0);
        result = 31 * result + price;
        result = 31 * result + quantity;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
        result = 31 * result + (skuPropsStr != null ? skuPropsStr.hashCode() : 0);
        result = 31 * result + taxFee;
        result = 31 * result + totalFee;
        result = 31 * result + status;
        result = 31 * result + refundStatus;
        // A long is folded into an int by XOR-ing its high and low halves. For example, startTime
        // 0x100000002 becomes 0x100000002 ^ 0x1 = 0x100000003, which casts to the int 3.
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (subOrderId != null ? subOrderId.hashCode() : 0);
        result = 31 * result + payment;
        result = 31 * result + (refundId != null ? refundId.hashCode() : 0);
        return result;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-one fields in declaration order, and the Parcel constructor reads them
     * back one for one. A new field must go into both methods at the same position, or every later
     * value lands in the wrong field. flags is not consulted because no nested Parcelable is
     * written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(orderId);
        parcel.writeString(itemId);
        parcel.writeString(skuId);
        parcel.writeInt(price);
        parcel.writeInt(quantity);
        parcel.writeString(itemName);
        parcel.writeString(picUrl);
        parcel.writeString(skuPropsStr);
        parcel.writeInt(taxFee);
        parcel.writeInt(totalFee);
        parcel.writeInt(status);
        parcel.writeInt(refundStatus);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(subOrderId);
        parcel.writeInt(payment);
        parcel.writeString(refundId);
        parcel.writeInt(auctionPrice);
        // The boolean goes out as a byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        parcel.writeByte(isPlatformLive ? (byte) 1 : (byte) 0);
        parcel.writeInt(checkStatus);
    }

    /**
     * Android looks this public static field up by name when it unparcels an OrderGoods, for
     * example through readParcelable in RefundOrder. newArray only allocates a null-filled array
     * of the requested size.
     */
    public static final Creator<OrderGoods> CREATOR = new Creator<OrderGoods>() {
        @Override
        public OrderGoods createFromParcel(Parcel parcel) {
            return new OrderGoods(parcel);
        }

        @Override
        public OrderGoods[] newArray(int i) {
            return new OrderGoods[i];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them; a String written as null comes
     * back as null.
     */
    public OrderGoods(Parcel parcel) {
        id = parcel.readString();
        orderId = parcel.readString();
        itemId = parcel.readString();
        skuId = parcel.readString();
        price = parcel.readInt();
        quantity = parcel.readInt();
        itemName = parcel.readString();
        picUrl = parcel.readString();
        skuPropsStr = parcel.readString();
        taxFee = parcel.readInt();
        totalFee = parcel.readInt();
        status = parcel.readInt();
        refundStatus = parcel.readInt();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        subOrderId = parcel.readString();
        payment = parcel.readInt();
        refundId = parcel.readString();
        auctionPrice = parcel.readInt();
        isPlatformLive = parcel.readByte() != 0;
        checkStatus = parcel.readInt();
    }
}
