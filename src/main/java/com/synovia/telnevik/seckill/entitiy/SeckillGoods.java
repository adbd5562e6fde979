/*
 * Each public field takes its value from the JSON key in its JSONField annotation, and the
 * accessor pairs read and write those same fields with no checks or conversion. writeToParcel and
 * the Parcel constructor are a matched pair that must stay in the same order, and CREATOR lets
 * Android and SeckillGoodsWrapper rebuild instances from a Parcel. The two nested values travel
 * differently: the coupon as a Parcelable that records its own class, the pick sites as a typed
 * list that needs ZenriDex.CREATOR to read back.
 */
package com.synovia.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.List;

/**
 * Seckill goods entry read from JSON by fastjson. Prices are longs and counts are ints. It is
 * parcelled field by field, including the nested Coupon and the list of ZenriDex.
 */
public class SeckillGoods implements Parcelable {
    /**
     * ID
     */
    @JSONField(name = "sec_id")
    public String secId;
    /**
     * 商品 ID
     */
    @JSONField(name = "goods_id")
    public String goodsId;
    /**
     * 商品名称
     */
    @JSONField(name = "goods_name")
    public String goodsName;
    /**
     * 商品缩略图
     */
    @JSONField(name = "goods_thumb")
    public String goodsThumb;
    /**
     * 特价
     */
    @JSONField(name = "sales_price")
    public long salesPrice;
    /**
     * 库存
     */
    @JSONField(name = "total")
    public int total;
    /**
     * 售出数量
     */
    @JSONField(name = "sold_num")
    public int soldNum;
    /**
     * 原价
     */
    @JSONField(name = "price")
    public long price;
    /**
     * 状态
     */
    @JSONField(name = "status")
    public int status;
    /**
     * Mapped from the JSON key prefix; within this class it is only stored, exposed through
     * accessors and parcelled.
     */
    @JSONField(name = "prefix")
    public String prefix;
    /**
     * 限购个数
     */
    @JSONField(name = "limit_num")
    public int limitNum;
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
     * 是否虚拟商品
     */
    @JSONField(name = "is_virtual")
    public int isVirtual;
    /**
     * 使用开始时间
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;
    /**
     * 使用结束时间
     */
    @JSONField(name = "use_end_time")
    public long useEndTime;
    /**
     * 商品总售出数量
     */
    @JSONField(name = "goods_sold_num")
    public int goodsSoldNum;
    /**
     * 商品总库存
     */
    @JSONField(name = "goods_quantity")
    public int goodsQuantity;
    /**
     * 活动购买数量
     */
    @JSONField(name = "quantity")
    public int quantity;
    /**
     * 配送方式
     */
    @JSONField(name = "delivery")
    public String delivery;
    /**
     * 购买数量限制
     */
    @JSONField(name = "limit_num")
    public int limitCount;
    /**
     * 参加的优惠券
     */
    @JSONField(name = "coupon")
    public Coupon mCoupon;
    /**
     * The pick-site ids arrive as one string under pick_site_ids, while pick_site carries the
     * ZenriDex objects as a list; the class stores each exactly as given.
     */
    @JSONField(name = "pick_site_ids")
    public String pickSiteIds;
    @JSONField(name = "pick_site")
    public List<ZenriDex> pickSiteList;


    /**
     * Carries no JSONField name; it starts false and travels through a Parcel as a single byte.
     */
    public boolean initSetting;

    /**
     * fastjson fills an instance made here; every field starts null, 0 or false.
     */
    public SeckillGoods() {
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public String getDelivery() {
        return delivery;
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

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public int getGoodsSoldNum() {
        return goodsSoldNum;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getPickSiteIds() {
        return pickSiteIds;
    }

    public List<ZenriDex> getPickSiteList() {
        return pickSiteList;
    }

    public String getPrefix() {
        return prefix;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public String getSecId() {
        return secId;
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

    public long getUseEndTime() {
        return useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    /**
     * This boolean getter uses the is-prefix form, unlike the int flags such as getIsVirtual,
     * which return the int exactly as stored.
     */
    public boolean isInitSetting() {
        return initSetting;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public void setGoodsSoldNum(int goodsSoldNum) {
        this.goodsSoldNum = goodsSoldNum;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setInitSetting(boolean initSetting) {
        this.initSetting = initSetting;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setPickSiteIds(String pickSiteIds) {
        this.pickSiteIds = pickSiteIds;
    }

    public void setPickSiteList(List<ZenriDex> pickSiteList) {
        this.pickSiteList = pickSiteList;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSecId(String secId) {
        this.secId = secId;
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

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These 25 values in a fixed order form the parcel format; a Parcel stores no names, so
        // the Parcel constructor must read the same types in the same order. An extra int written
        // before salesPrice without a matching read would make salesPrice take those four bytes
        // plus four from the real price, and every later field would be shifted.
        dest.writeString(this.secId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsThumb);
        dest.writeLong(this.salesPrice);
        dest.writeInt(this.total);
        dest.writeInt(this.soldNum);
        dest.writeLong(this.price);
        dest.writeInt(this.status);
        dest.writeString(this.prefix);
        dest.writeInt(this.limitNum);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.isVirtual);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeInt(this.goodsSoldNum);
        dest.writeInt(this.goodsQuantity);
        dest.writeInt(this.quantity);
        dest.writeString(this.delivery);
        dest.writeInt(this.limitCount);
        // writeParcelable stores the coupon's class name before its data, so a null coupon writes
        // only a null marker and reads back as null.
        dest.writeParcelable(this.mCoupon, flags);
        dest.writeString(this.pickSiteIds);
        // A typed list carries no class name, so reading needs ZenriDex.CREATOR. A null list
        // reads back as null, and an empty list reads back as empty.
        dest.writeTypedList(this.pickSiteList);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.initSetting ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    public SeckillGoods(Parcel in) {
        this.secId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsThumb = in.readString();
        this.salesPrice = in.readLong();
        this.total = in.readInt();
        this.soldNum = in.readInt();
        this.price = in.readLong();
        this.status = in.readInt();
        this.prefix = in.readString();
        this.limitNum = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.isVirtual = in.readInt();
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.goodsSoldNum = in.readInt();
        this.goodsQuantity = in.readInt();
        this.quantity = in.readInt();
        this.delivery = in.readString();
        this.limitCount = in.readInt();
        // The Coupon class loader lets readParcelable resolve the class name written earlier and
        // call that class's CREATOR.
        this.mCoupon = in.readParcelable(Coupon.class.getClassLoader());
        this.pickSiteIds = in.readString();
        // createTypedArrayList always builds an ArrayList, whatever List type was written.
        this.pickSiteList = in.createTypedArrayList(ZenriDex.CREATOR);
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.initSetting = in.readByte() != 0;
    }

    /**
     * SeckillGoodsWrapper passes this CREATOR to createTypedArrayList to rebuild its goods list,
     * and Android uses it for single instances.
     */
    public static final Parcelable.Creator<SeckillGoods> CREATOR = new Parcelable.Creator<SeckillGoods>() {
        @Override
        public SeckillGoods createFromParcel(Parcel source) {
            return new SeckillGoods(source);
        }

        @Override
        public SeckillGoods[] newArray(int size) {
            return new SeckillGoods[size];
        }
    };
}
