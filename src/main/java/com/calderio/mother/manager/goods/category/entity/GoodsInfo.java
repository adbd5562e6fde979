/*
 * Goods record that fastjson fills from the goods-list JSON and that travels between screens as a
 * Parcelable. Besides the server fields it keeps checked, a selection flag that fastjson neither
 * reads nor writes but that does go into the parcel, so a selection survives being handed to
 * another screen.
 */
package com.calderio.mother.manager.goods.category.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One of the store's goods: price in fen, status 1 on sale or 2 in the warehouse, seller_cid its category (empty when none). checked is the local selection.
 */
public class GoodsInfo implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    /**
     * Held as a long count of fen, so the client never rounds; for example 1999 means 19.99 yuan.
     */
    @JSONField(name = "sales_price")
    private long price;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "seller_cid")
    private String cid;
    @JSONField(name = "status")
    private int status;
    /**
     * Equals 1 when the goods is recommended; GoodsFilter switches it between 0 and 1 after the
     * server confirms a change.
     */
    @JSONField(name = "is_recommend")
    private int isRecommend;
    @JSONField(name = "quantity")
    private int quantity;
    @JSONField(name = "sold_quantity")
    private int soldQuantity;
    /**
     * Left out of JSON in both directions, so every freshly parsed item starts unchecked.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public GoodsInfo() {
    }

    /**
     * Field order must match writeToParcel exactly; checked is read from a single byte, where any
     * nonzero value gives true.
     */
    protected GoodsInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.price = in.readLong();
        this.picUrl = in.readString();
        this.cid = in.readString();
        this.status = in.readInt();
        this.isRecommend = in.readInt();
        this.quantity = in.readInt();
        this.soldQuantity = in.readInt();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeLong(this.price);
        out.writeString(this.picUrl);
        out.writeString(this.cid);
        out.writeInt(this.status);
        out.writeInt(this.isRecommend);
        out.writeInt(this.quantity);
        out.writeInt(this.soldQuantity);
        // Written last as 1 or 0 so the constructor's read order lines up.
        out.writeByte((byte) (this.checked ? 1 : 0));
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
