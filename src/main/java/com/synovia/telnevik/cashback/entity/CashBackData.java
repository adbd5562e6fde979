/*
 * Holds one record with goods details, stock and sale counts, price, start and end times, status,
 * a level table, pickup sites, SKUs and share text. It is loaded from JSON through JSONField key
 * names and carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed order over all 21 fields. The three lists are parceled through their
 * element types' own CREATORs. Prices, amounts and times are plain longs that this class neither
 * converts nor validates.
 */
package com.synovia.telnevik.cashback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.List;

/**
 * 拼团Model 对象
 */
public class CashBackData implements Parcelable {

    /**
     * First in the parcel layout. Any new field must be added at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    @JSONField(name = "id")
    public String id;

    /**
     * 商品Id
     */
    @JSONField(name = "goods_id")
    public String goodsId;

    /**
     * 商品Name
     */
    @JSONField(name = "goods_name")
    public String goodsName;

    /**
     * 商品Thumb
     */
    @JSONField(name = "goods_thumb")
    public String goodsThumb;

    /**
     * 拼团库存
     */
    @JSONField(name = "quantity")
    public int quantity;

    /**
     * 已售数量
     */
    @JSONField(name = "sold_num")
    public int soldNum;

    /**
     * 商品拼团价
     */
    @JSONField(name = "price")
    public long price;

    /**
     * 每人限购数量
     */
    @JSONField(name = "limit_num")
    public int limitNum;

    /**
     * 拼团状态
     */
    @JSONField(name = "status")
    public int status;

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
     * 添加时间
     */
    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * 已付拼团数量
     */
    @JSONField(name = "paid_count")
    public int paidCount;

    /**
     * 使用的团员返现配置
     */
    @JSONField(name = "tuan_level")
    public List<GroupLevel> groupLevels;

    /**
     * Nothing here interprets this value; in the parcel it sits between groupLevels and delivery.
     */
    @JSONField(name = "total")
    public int total;

    /**
     * 交货说明
     */
    @JSONField(name = "delivery")
    public String delivery;

    /**
     * 自提点
     */
    @JSONField(name = "pick_sites")
    public List<ZenriDex> pickSites;

    /**
     * 商品说明
     */
    @JSONField(name = "description")
    public String description;

    /**
     * 每个商品的返现金额
     */
    @JSONField(name = "return_price")
    public long returnPrice;

    /**
     * 商品的Skus 信息
     */
    @JSONField(name = "skus")
    public List<Sku> skuList;

    /**
     * 分享文案
     */
    public String shareContent;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    /**
     * List getters return the stored list itself without copying, so a caller's changes to it show
     * up in this object.
     */
    public List<GroupLevel> getGroupLevels() {
        return groupLevels;
    }

    public String getId() {
        return id;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public List<ZenriDex> getPickSites() {
        return pickSites;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getReturnPrice() {
        return returnPrice;
    }

    public String getShareContent() {
        return shareContent;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    /**
     * Stores the caller's list as is, with no copy and no null check; a null list is parceled and
     * restored as null.
     */
    public void setGroupLevels(List<GroupLevel> groupLevels) {
        this.groupLevels = groupLevels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public void setPickSites(List<ZenriDex> pickSites) {
        this.pickSites = pickSites;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReturnPrice(long returnPrice) {
        this.returnPrice = returnPrice;
    }

    /**
     * shareContent is the only field without a JSONField name. It is still parceled, as the last
     * field.
     */
    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel layout and must match the Parcel constructor read
        // for read.
        dest.writeString(this.id);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsThumb);
        dest.writeInt(this.quantity);
        dest.writeInt(this.soldNum);
        dest.writeLong(this.price);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.status);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.paidCount);
        // writeTypedList writes -1 for a null list; otherwise it writes the size and then each
        // element through that element's writeToParcel.
        dest.writeTypedList(this.groupLevels);
        dest.writeInt(this.total);
        dest.writeString(this.delivery);
        dest.writeTypedList(this.pickSites);
        dest.writeString(this.description);
        dest.writeLong(this.returnPrice);
        dest.writeTypedList(this.skuList);
        dest.writeString(this.shareContent);
    }

    public CashBackData() {
    }

    /**
     * Mirrors writeToParcel field by field. The three lists rebuild through GroupLevel, ZenriDex
     * and Sku CREATORs, so those types must stay Parcelable with matching layouts.
     */
    public CashBackData(Parcel in) {
        this.id = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsThumb = in.readString();
        this.quantity = in.readInt();
        this.soldNum = in.readInt();
        this.price = in.readLong();
        this.limitNum = in.readInt();
        this.status = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.createdAt = in.readLong();
        this.paidCount = in.readInt();
        // createTypedArrayList returns null when -1 was written, and otherwise a new ArrayList,
        // which may be empty.
        this.groupLevels = in.createTypedArrayList(GroupLevel.CREATOR);
        this.total = in.readInt();
        this.delivery = in.readString();
        this.pickSites = in.createTypedArrayList(ZenriDex.CREATOR);
        this.description = in.readString();
        this.returnPrice = in.readLong();
        this.skuList = in.createTypedArrayList(Sku.CREATOR);
        this.shareContent = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR; Parcel uses it to rebuild instances
     * and arrays.
     */
    public static final Creator<CashBackData> CREATOR = new Creator<CashBackData>() {
        @Override
        public CashBackData createFromParcel(Parcel source) {
            return new CashBackData(source);
        }

        @Override
        public CashBackData[] newArray(int size) {
            return new CashBackData[size];
        }
    };
}
