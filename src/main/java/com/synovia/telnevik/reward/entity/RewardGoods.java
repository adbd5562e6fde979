/*
 * Holds one goods record with its bonus figures, as fastjson maps it from JSON, and writes and
 * reads it through an Android Parcel. Prices, bonuses and quantities are ints, the three bonus
 * percentages stay strings, and timestamps are longs. The nested SKU list is parceled with Sku's
 * own CREATOR. writeToParcel and the Parcel constructor share one fixed order over all 24 fields,
 * and that order alone lines the values up when they are read.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

public class RewardGoods implements Parcelable {

    @JSONField(name = "id")            // ID
    public String id;
    @JSONField(name = "shop_id")        // 店铺id
    public String shopId;
    @JSONField(name = "item_id")        // 商品ID
    public String itemId;
    @JSONField(name = "item_type")    // 商品类型
    public int itemType;
    @JSONField(name = "status")        // 状态
    public int status;
    @JSONField(name = "bonus_type")    // 分佣类型
    public int bonusType;
    /**
     * Bonus amounts are kept as ints exactly as received; nothing here derives one from another,
     * so totalBonus is not checked against oneGrateBonus plus twoGrateBonus.
     */
    @JSONField(name = "total_bonus")    // 总分佣金额
    public int totalBonus;
    @JSONField(name = "one_grate_bonus")// 一级分佣
    public int oneGrateBonus;
    @JSONField(name = "two_grate_bonus")// 二级分佣
    public int twoGrateBonus;
    /**
     * salesPrice, marketPrice, purchasePrice and fxProfit are ints in whatever unit the server
     * sends; none of them is computed from the others in this class.
     */
    @JSONField(name = "sales_price")    // 销售价
    public int salesPrice;
    @JSONField(name = "sold_quantity")    // 已售数量
    public int soldQuantity;
    @JSONField(name = "activity_quantity")// 活动销量
    public int activityQuantity;
    @JSONField(name = "name")            // 名称
    public String name;
    @JSONField(name = "pic_url")        // 图片
    public String picUrl;
    @JSONField(name = "market_price")    // 市场价
    public int marketPrice;
    @JSONField(name = "purchase_price") // 进货价
    public int purchasePrice;
    @JSONField(name = "fx_profit")        // 利润
    public int fxProfit;
    @JSONField(name = "quantity")        // 数量
    public int quantity;
    /**
     * The JSON key "sku" fills this list. It stays null when the key is absent, and the parcel
     * code carries that null through.
     */
    @JSONField(name = "sku")        // sku列表
    public List<Sku> goodsSku;
    /**
     * Unlike the int amounts above, the percentages are strings, so callers get them exactly as
     * the server formatted them.
     */
    @JSONField(name = "total_bonus_percent")    // 总分佣百分比
    public String totalBonusPercent;
    @JSONField(name = "one_grate_bonus_percent")// 一级分佣百分比
    public String oneGrateBonusPercent;
    @JSONField(name = "two_grate_bonus_percent")// 二级分佣百分比
    public String twoGrateBonusPercent;
    /**
     * createdAt and updatedAt are longs as received; no time zone or unit conversion happens here.
     */
    @JSONField(name = "created_at")        // 创建时间
    public long createdAt;
    @JSONField(name = "updated_at")        // 更新时间
    public long updatedAt;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor, so this one
     * keeps an empty instance constructible for field-by-field filling.
     */
    public RewardGoods() {
    }

    public int getActivityQuantity() {
        return activityQuantity;
    }

    public int getBonusType() {
        return bonusType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getFxProfit() {
        return fxProfit;
    }

    /**
     * Accessors return and store the field itself, so getGoodsSku hands out the live list and a
     * caller's change to it alters this object.
     */
    public List<Sku> getGoodsSku() {
        return goodsSku;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public int getOneGrateBonus() {
        return oneGrateBonus;
    }

    public String getOneGrateBonusPercent() {
        return oneGrateBonusPercent;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPurchasePrice() {
        return purchasePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public String getTotalBonusPercent() {
        return totalBonusPercent;
    }

    public int getTwoGrateBonus() {
        return twoGrateBonus;
    }

    public String getTwoGrateBonusPercent() {
        return twoGrateBonusPercent;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityQuantity(int activityQuantity) {
        this.activityQuantity = activityQuantity;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFxProfit(int fxProfit) {
        this.fxProfit = fxProfit;
    }

    /**
     * Stores the caller's list, not a copy.
     */
    public void setGoodsSku(List<Sku> goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneGrateBonus(int oneGrateBonus) {
        this.oneGrateBonus = oneGrateBonus;
    }

    public void setOneGrateBonusPercent(String oneGrateBonusPercent) {
        this.oneGrateBonusPercent = oneGrateBonusPercent;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPurchasePrice(int purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public void setTotalBonusPercent(String totalBonusPercent) {
        this.totalBonusPercent = totalBonusPercent;
    }

    public void setTwoGrateBonus(int twoGrateBonus) {
        this.twoGrateBonus = twoGrateBonus;
    }

    public void setTwoGrateBonusPercent(String twoGrateBonusPercent) {
        this.twoGrateBonusPercent = twoGrateBonusPercent;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // Zero: no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: three strings, nine ints, two strings, four ints, the SKU list, three
        // strings, two longs. The constructor below must read exactly this sequence.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.itemId);
        dest.writeInt(this.itemType);
        dest.writeInt(this.status);
        dest.writeInt(this.bonusType);
        dest.writeInt(this.totalBonus);
        dest.writeInt(this.oneGrateBonus);
        dest.writeInt(this.twoGrateBonus);
        dest.writeInt(this.salesPrice);
        dest.writeInt(this.soldQuantity);
        dest.writeInt(this.activityQuantity);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeInt(this.marketPrice);
        dest.writeInt(this.purchasePrice);
        dest.writeInt(this.fxProfit);
        dest.writeInt(this.quantity);
        // Each Sku writes itself; a null list is written as a count of -1.
        dest.writeTypedList(this.goodsSku);
        dest.writeString(this.totalBonusPercent);
        dest.writeString(this.oneGrateBonusPercent);
        dest.writeString(this.twoGrateBonusPercent);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * Reads mirror writeToParcel step by step. For example, shopId and itemId are both strings, so
     * reading them in swapped order would raise no error and would just leave each field holding
     * the other's value.
     */
    public RewardGoods(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.itemId = in.readString();
        this.itemType = in.readInt();
        this.status = in.readInt();
        this.bonusType = in.readInt();
        this.totalBonus = in.readInt();
        this.oneGrateBonus = in.readInt();
        this.twoGrateBonus = in.readInt();
        this.salesPrice = in.readInt();
        this.soldQuantity = in.readInt();
        this.activityQuantity = in.readInt();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.marketPrice = in.readInt();
        this.purchasePrice = in.readInt();
        this.fxProfit = in.readInt();
        this.quantity = in.readInt();
        // Sku.CREATOR rebuilds each element; a count of -1 yields null rather than an empty list.
        this.goodsSku = in.createTypedArrayList(Sku.CREATOR);
        this.totalBonusPercent = in.readString();
        this.oneGrateBonusPercent = in.readString();
        this.twoGrateBonusPercent = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    public static final Creator<RewardGoods> CREATOR = new Creator<RewardGoods>() {
        @Override
        public RewardGoods createFromParcel(Parcel source) {
            return new RewardGoods(source);
        }

        @Override
        public RewardGoods[] newArray(int size) {
            // Allocates only; every slot starts null.
            return new RewardGoods[size];
        }
    };
}
