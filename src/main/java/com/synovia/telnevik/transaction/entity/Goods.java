/*
 * Holds one goods record decoded from JSON by fastjson and lets it travel between Android
 * components inside a Parcel. Each JSONField annotation ties a public field to a snake_case key in
 * the JSON payload. The getters and setters only read and assign those fields, with no checks.
 * writeToParcel and the Parcel constructor move the same 24 values in the same order. CREATOR is
 * the entry point Android calls to rebuild an instance, so the write list and the read list must
 * always be edited together.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Fields are public, so callers can bypass the setters; since the setters add no logic, both
 * routes give the same result.
 */
public class Goods implements Parcelable {

    /**
     * Identifiers such as id, shop_id and brand_id are kept as strings, so whatever text arrives
     * is stored unchanged and never converted to a number.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "sell_point")
    public String sellPoint;
    @JSONField(name = "brand_id")
    public String brandId;
    @JSONField(name = "brand_name")
    public String brandName;
    /**
     * Prices are held as plain ints; this class does no conversion, rounding or formatting of
     * them.
     */
    @JSONField(name = "market_price")
    public int marketPrice;
    @JSONField(name = "sales_price")
    public int salesPrice;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "sold_quantity")
    public int soldQuantity;
    @JSONField(name = "quantity")
    public int quantity;
    /**
     * The is_* and status values are stored as raw ints exactly as received; no range of values is
     * enforced anywhere in this class.
     */
    @JSONField(name = "is_virtual")
    public int isVirtual;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "approve_status")
    public int approveStatus;
    @JSONField(name = "sort_order")
    public int sortOrder;
    @JSONField(name = "is_haitao")
    public int isHaitao;
    @JSONField(name = "price_prefix")
    public String pricePrefix;
    @JSONField(name = "is_recommend")
    public int isRecommend;
    /**
     * Both use times are longs and are written with writeLong, so they survive parceling without
     * being narrowed to int.
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;
    @JSONField(name = "use_end_time")
    public long useEndTime;
    /**
     * is_buy and is_collect are kept as strings, unlike the int flags around them, so callers must
     * compare them as text rather than as numbers.
     */
    @JSONField(name = "is_buy")
    public String isBuy;
    @JSONField(name = "is_collect")
    public String isCollect;
    @JSONField(name = "is_hided")
    public int isHided;

    /**
     * qrcode has no JSONField annotation, so no snake_case key is remapped onto it; it still takes
     * part in parceling as the last value written and read.
     */
    public String qrcode;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * empty one is what lets code and fastjson create a blank instance; every field then starts at
     * null, 0 or 0L.
     */
    public Goods() {
    }

    /**
     * The accessors from here down return and assign fields directly, with no copying, defaults or
     * null checks.
     */
    public int getApproveStatus() {
        return approveStatus;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    public int getIsHided() {
        return isHided;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

    public void setIsHided(int isHided) {
        this.isHided = isHided;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written by position with no tags, so this sequence is a contract with
     * Goods(Parcel): 11 strings, 11 ints and 2 longs, ending with qrcode. Null strings are
     * allowed, because writeString records a null marker that readString turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeString(this.sellPoint);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        // For example, adding a writeInt after marketPrice without a matching readInt would make
        // salesPrice read the new value and shift every later field by one slot.
        dest.writeInt(this.marketPrice);
        dest.writeInt(this.salesPrice);
        dest.writeString(this.picUrl);
        dest.writeInt(this.soldQuantity);
        dest.writeInt(this.quantity);
        dest.writeInt(this.isVirtual);
        dest.writeInt(this.status);
        dest.writeInt(this.approveStatus);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.isHaitao);
        dest.writeString(this.pricePrefix);
        dest.writeInt(this.isRecommend);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeString(this.isBuy);
        dest.writeString(this.isCollect);
        dest.writeInt(this.isHided);
        dest.writeString(this.qrcode);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; any mismatch in order or
     * type moves values into the wrong fields.
     */
    public Goods(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.name = in.readString();
        this.sellPoint = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.marketPrice = in.readInt();
        this.salesPrice = in.readInt();
        this.picUrl = in.readString();
        this.soldQuantity = in.readInt();
        this.quantity = in.readInt();
        this.isVirtual = in.readInt();
        this.status = in.readInt();
        this.approveStatus = in.readInt();
        this.sortOrder = in.readInt();
        this.isHaitao = in.readInt();
        this.pricePrefix = in.readString();
        this.isRecommend = in.readInt();
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.isBuy = in.readString();
        this.isCollect = in.readString();
        this.isHided = in.readInt();
        this.qrcode = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a Goods.
     * GoodsWrapper also passes it to createTypedArrayList to rebuild its list.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
