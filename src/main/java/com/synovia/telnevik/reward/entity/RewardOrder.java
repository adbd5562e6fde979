/*
 * Holds one reward order record with buyer, order, parent and sales identifiers, int flags, a long
 * goods amount and three nested RewardLevelInfo entries, all mapped from snake_case JSON keys by
 * fastjson. For Parcel transport, writeToParcel and the Parcel constructor handle the fifteen
 * fields in one shared sequence. The three level infos are embedded through writeParcelable and
 * readParcelable. The getters and setters only expose the fields, and nothing here computes one
 * field from another.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardOrder implements Parcelable {
    @JSONField(name = "buyer_name")
    public String buyerName;
    /**
     * The three level-info fields come from the nested JSON objects "one_level_info",
     * "two_level_info" and "self_level_info". fastjson builds one RewardLevelInfo for each key
     * present and leaves the field null when its key is missing.
     */
    @JSONField(name = "one_level_info")
    public RewardLevelInfo levelOneInfo;
    @JSONField(name = "two_level_info")
    public RewardLevelInfo levelTwoInfo;
    @JSONField(name = "self_level_info")
    public RewardLevelInfo levelSelfInfo;
    @JSONField(name = "order_type")
    public int orderType;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "order_no")
    public String orderNo;
    @JSONField(name = "is_give_self")
    public int isGiveSelf;
    @JSONField(name = "one_parent_id")
    public String oneParentId;
    @JSONField(name = "two_parent_id")
    public String twoParentId;
    @JSONField(name = "sales_id")
    public String salesId;
    /**
     * The field name isRecommendation differs from its JSON key, "sales_is_recommendation";
     * fastjson matches the key written in the annotation.
     */
    @JSONField(name = "sales_is_recommendation")
    public int isRecommendation;
    /**
     * goodsAmount is a long, so it is written with writeLong and read with readLong, unlike the
     * int amount inside RewardLevelInfo.
     */
    @JSONField(name = "goods_amount")
    public long goodsAmount;

    public RewardOrder() {
    }

    public String getBuyerName() {
        return buyerName;
    }

    public long getGoodsAmount() {
        return goodsAmount;
    }

    public String getId() {
        return id;
    }

    public int getIsGiveSelf() {
        return isGiveSelf;
    }

    public int getIsRecommendation() {
        return isRecommendation;
    }

    public RewardLevelInfo getLevelOneInfo() {
        return levelOneInfo;
    }

    public RewardLevelInfo getLevelSelfInfo() {
        return levelSelfInfo;
    }

    public RewardLevelInfo getLevelTwoInfo() {
        return levelTwoInfo;
    }

    public String getOneParentId() {
        return oneParentId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTwoParentId() {
        return twoParentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setGoodsAmount(long goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGiveSelf(int isGiveSelf) {
        this.isGiveSelf = isGiveSelf;
    }

    public void setIsRecommendation(int isRecommendation) {
        this.isRecommendation = isRecommendation;
    }

    public void setLevelOneInfo(RewardLevelInfo levelOneInfo) {
        this.levelOneInfo = levelOneInfo;
    }

    public void setLevelSelfInfo(RewardLevelInfo levelSelfInfo) {
        this.levelSelfInfo = levelSelfInfo;
    }

    public void setLevelTwoInfo(RewardLevelInfo levelTwoInfo) {
        this.levelTwoInfo = levelTwoInfo;
    }

    public void setOneParentId(String oneParentId) {
        this.oneParentId = oneParentId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTwoParentId(String twoParentId) {
        this.twoParentId = twoParentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyerName);
        // writeParcelable records the class name before the contents and writes a null marker for
        // a null value. Any of the three level infos may therefore be null, and readParcelable
        // returns null for it.
        dest.writeParcelable(this.levelOneInfo, flags);
        dest.writeParcelable(this.levelTwoInfo, flags);
        dest.writeParcelable(this.levelSelfInfo, flags);
        dest.writeInt(this.orderType);
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.userId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.isGiveSelf);
        dest.writeString(this.oneParentId);
        dest.writeString(this.twoParentId);
        dest.writeString(this.salesId);
        dest.writeInt(this.isRecommendation);
        dest.writeLong(this.goodsAmount);
    }

    public RewardOrder(Parcel in) {
        this.buyerName = in.readString();
        // Each nested value is read with RewardLevelInfo's class loader so that its CREATOR can be
        // found. The three must be read in the same one, two, self order in which they were
        // written.
        this.levelOneInfo = in.readParcelable(RewardLevelInfo.class.getClassLoader());
        this.levelTwoInfo = in.readParcelable(RewardLevelInfo.class.getClassLoader());
        this.levelSelfInfo = in.readParcelable(RewardLevelInfo.class.getClassLoader());
        this.orderType = in.readInt();
        this.id = in.readString();
        this.shopId = in.readString();
        this.userId = in.readString();
        this.orderNo = in.readString();
        this.isGiveSelf = in.readInt();
        this.oneParentId = in.readString();
        this.twoParentId = in.readString();
        this.salesId = in.readString();
        this.isRecommendation = in.readInt();
        this.goodsAmount = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild orders and order arrays;
     * RewardOrderWrapper also uses it directly.
     */
    public static final Parcelable.Creator<RewardOrder> CREATOR = new Parcelable.Creator<RewardOrder>() {
        @Override
        public RewardOrder createFromParcel(Parcel source) {
            return new RewardOrder(source);
        }

        @Override
        public RewardOrder[] newArray(int size) {
            return new RewardOrder[size];
        }
    };
}
