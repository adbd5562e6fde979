/*
 * Describes one product as sent in JSON: prices, stock counts, status and an SKU flag, which
 * fastjson maps from snake_case keys. It also carries a local isChecked flag that has no JSON key
 * annotation. Instances cross component boundaries as Parcelables. writeToParcel flattens all
 * fifteen fields in a fixed order, and the Parcel constructor, which CREATOR calls, rebuilds them
 * in that same order.
 */
package com.synovia.telnevik.store.zenridex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A product record parsed from JSON and passed as a Parcelable. It does not override equals or
 * hashCode, unlike ZenriDex, so two instances with the same id stay distinct in collections.
 */
public class SelfProduct implements Parcelable {


    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "market_price")
    public long marketPrice;
    @JSONField(name = "sales_price")
    public long salesPrice;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "sold_quantity")
    public long soldQuantity;
    @JSONField(name = "quantity")
    public long quantity;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "max_price")
    public long maxPrice;
    @JSONField(name = "max_sales_price")
    public long maxSalesPrice;
    @JSONField(name = "min_sales_price")
    public long minSalesPrice;
    /**
     * Stored as an int, not a boolean, so callers compare it with a number; it is parcelled with
     * writeInt and read back with readInt.
     */
    @JSONField(name = "has_sku")
    public int hasSku;
    /**
     * Has no JSON annotation, so it is not one of the mapped keys above. It still travels through
     * the Parcel as a single byte and survives a round trip.
     */
    public boolean isChecked;

    public SelfProduct() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getHasSku() {
        return hasSku;
    }

    public String getId() {
        return id;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public long getMaxSalesPrice() {
        return maxSalesPrice;
    }

    public long getMinSalesPrice() {
        return minSalesPrice;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public long getSoldQuantity() {
        return soldQuantity;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getter follows the JavaBean boolean pattern, so it is isChecked and not getIsChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxSalesPrice(long maxSalesPrice) {
        this.maxSalesPrice = maxSalesPrice;
    }

    public void setMinSalesPrice(long minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSoldQuantity(long soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing id, shopId, name or picUrl comes back as null
        // after a round trip.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeLong(this.marketPrice);
        dest.writeLong(this.salesPrice);
        dest.writeString(this.picUrl);
        dest.writeLong(this.soldQuantity);
        dest.writeLong(this.quantity);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.maxPrice);
        dest.writeLong(this.maxSalesPrice);
        dest.writeLong(this.minSalesPrice);
        dest.writeInt(this.hasSku);
        // The flag is stored as one byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order writeToParcel wrote: three strings, two longs, a string, two longs,
     * an int, four longs, an int and a byte. Any mismatch shifts values into the wrong fields.
     */
    public SelfProduct(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.name = in.readString();
        this.marketPrice = in.readLong();
        this.salesPrice = in.readLong();
        this.picUrl = in.readString();
        this.soldQuantity = in.readLong();
        this.quantity = in.readLong();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.maxPrice = in.readLong();
        this.maxSalesPrice = in.readLong();
        this.minSalesPrice = in.readLong();
        this.hasSku = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<SelfProduct> CREATOR = new Creator<SelfProduct>() {
        @Override
        public SelfProduct createFromParcel(Parcel source) {
            return new SelfProduct(source);
        }

        @Override
        public SelfProduct[] newArray(int size) {
            return new SelfProduct[size];
        }
    };
}
