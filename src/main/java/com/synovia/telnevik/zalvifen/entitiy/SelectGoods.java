/*
 * A goods listing, filled from JSON by fastjson using the @JSONField key names and passed between
 * Android components as a Parcelable. The getters and setters are plain field accessors.
 * writeToParcel and the Parcel constructor form a matched pair: they write and read six strings,
 * two ints, a string, seven ints, a string, an int and two longs, in that exact order. CREATOR
 * rebuilds instances through that constructor. ZalvifenSettingActivity reads this object from an
 * intent extra and copies its id, picture, name, prices, quantity and virtual flag into a new
 * ZalvifenData.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 指定商品
 */
public class SelectGoods implements Parcelable {

    /**
     * ZalvifenSettingActivity uses this as the goods id, both in the request path and in the "id"
     * parameter of the goods-info request.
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
     * Both prices are ints. ZalvifenSettingActivity copies market_price into ZalvifenData's
     * salesPrice and sales_price into its price.
     */
    @JSONField(name = "market_price")
    public int marketPrice;

    @JSONField(name = "sales_price")
    public int salesPrice;

    /**
     * ZalvifenSettingActivity copies this into ZalvifenData as the goods thumbnail.
     */
    @JSONField(name = "pic_url")
    public String picUrl;

    @JSONField(name = "sold_quantity")
    public int soldQuantity;

    /**
     * ZalvifenSettingActivity copies this stock figure into ZalvifenData's total.
     */
    @JSONField(name = "quantity")
    public int quantity;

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
     * Both use times are longs, unlike the other numeric fields. writeToParcel and the Parcel
     * constructor must keep them as writeLong and readLong, or every value after them would be
     * misread.
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;

    @JSONField(name = "use_end_time")
    public long useEndTime;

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

    public int getIsHaitao() {
        return isHaitao;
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

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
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
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is needed for code that creates an empty instance and then fills its fields, such as
     * JSON binding.
     */
    public SelectGoods() {

    }

    @Override
    public int describeContents() {
        // Zero reports that none of the written fields are special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must mirror the Parcel constructor field for field. If one side gains a
        // field at a different position, every later value lands in the wrong field or is read as
        // the wrong type.
        out.writeString(this.id);
        out.writeString(this.shopId);
        out.writeString(this.name);
        out.writeString(this.sellPoint);
        out.writeString(this.brandId);
        out.writeString(this.brandName);
        out.writeInt(this.marketPrice);
        out.writeInt(this.salesPrice);
        out.writeString(this.picUrl);
        out.writeInt(this.soldQuantity);
        out.writeInt(this.quantity);
        out.writeInt(this.isVirtual);
        out.writeInt(this.status);
        out.writeInt(this.approveStatus);
        out.writeInt(this.sortOrder);
        out.writeInt(this.isHaitao);
        out.writeString(this.pricePrefix);
        out.writeInt(this.isRecommend);
        out.writeLong(this.useStartTime);
        out.writeLong(this.useEndTime);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. A string written as null comes back
     * as null.
     */
    public SelectGoods(Parcel in) {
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
    }

    /**
     * Android finds this static field by its name, CREATOR, whenever it unparcels a SelectGoods.
     * Examples are getParcelableExtra in ZalvifenSettingActivity and createTypedArrayList in
     * SelectGoodsWrapper.
     */
    public static final Parcelable.Creator<SelectGoods> CREATOR = new Parcelable.Creator<SelectGoods>() {
        @Override
        public SelectGoods createFromParcel(Parcel source) {
            return new SelectGoods(source);
        }

        @Override
        public SelectGoods[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // afterwards.
            return new SelectGoods[size];
        }
    };
}
