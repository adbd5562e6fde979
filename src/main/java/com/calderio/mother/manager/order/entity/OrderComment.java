/*
 * Describes one purchased item together with its comment. It holds item and SKU identifiers,
 * quantity, name, picture URL, a SKU properties string, and nested Comment and OrderDetails
 * objects bound from the comment and order keys. OrderCommentWrapper holds lists of these under
 * its items key. Parcelling writes the seven plain fields and then the two nested objects, and the
 * Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderComment implements Parcelable {

    /**
     * id : "string"
     * item_id : "string"
     * sku_id : "string"
     * quantity : 0
     * item_name : "string"
     * pic_url : "string"
     * sku_props_str : [{"k":"颜色","v":"白色"},{"k":"尺寸","v":"S(34)"}]
     * comment : {"id":"string","order_item_id":"string","score":0,"content":"string","pics":"string","created_at":1568340904,"updated_at":1568340904}
     * order : {"id":"string","userid":"string","orderid":"string","shipfee":0,"grandtotal":0,"newStatus":"","paidtime":1568340904,"creattime":1568340904}
     */

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "item_id")
    private String itemId;
    @JSONField(name = "sku_id")
    private String skuId;
    @JSONField(name = "quantity")
    private int quantity;
    @JSONField(name = "item_name")
    private String itemName;
    @JSONField(name = "pic_url")
    private String picUrl;
    /**
     * Declared as a String, so the value under sku_props_str is stored and parcelled as one string
     * with no splitting into key/value pairs in this class.
     */
    @JSONField(name = "sku_props_str")
    private String skuPropsStr;
    @JSONField(name = "comment")
    private Comment comment;
    @JSONField(name = "order")
    private OrderDetails order;

    public OrderComment() {

    }

    /**
     * Reads each field in writeToParcel's order: six strings with the int quantity fourth, then
     * comment, then order. A mismatch shifts every later read.
     */
    protected OrderComment(Parcel in) {
        id = in.readString();
        itemId = in.readString();
        skuId = in.readString();
        quantity = in.readInt();
        itemName = in.readString();
        picUrl = in.readString();
        skuPropsStr = in.readString();
        // readParcelable reads the class name written by writeParcelable and loads that class with
        // the given loader; a null comment or order written earlier comes back as null.
        comment = in.readParcelable(Comment.class.getClassLoader());
        order = in.readParcelable(OrderDetails.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemId);
        dest.writeString(skuId);
        dest.writeInt(quantity);
        dest.writeString(itemName);
        dest.writeString(picUrl);
        dest.writeString(skuPropsStr);
        // The nested objects go last, comment before order, as the Parcel constructor expects.
        // flags are passed on so each nested writeToParcel sees the same flags.
        dest.writeParcelable(comment, flags);
        dest.writeParcelable(order, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderComment> CREATOR = new Creator<OrderComment>() {
        @Override
        public OrderComment createFromParcel(Parcel in) {
            return new OrderComment(in);
        }

        @Override
        public OrderComment[] newArray(int size) {
            return new OrderComment[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSkuPropsStr() {
        return skuPropsStr;
    }

    public void setSkuPropsStr(String skuPropsStr) {
        this.skuPropsStr = skuPropsStr;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public OrderDetails getOrder() {
        return order;
    }

    public void setOrder(OrderDetails order) {
        this.order = order;
    }
}
