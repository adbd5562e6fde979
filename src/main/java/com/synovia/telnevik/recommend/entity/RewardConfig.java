/*
 * Holds a reward configuration mapped from JSON by fastjson: a shop id, several int settings, an
 * image URL and a list of goods ids. It passes between Android components as a Parcelable.
 * writeToParcel writes the strings and ints first and the goods list last, and the Parcel
 * constructor reads them back in that same order. CREATOR invokes that constructor when
 * unparceling.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class RewardConfig implements Parcelable {
    @JSONField(name = "shop_id")
    public String shopId;
    /**
     * The is_open, is_enable_self_commission and is_auto_auth settings arrive as ints, not
     * booleans, and are parceled with writeInt, so any int value from the JSON passes through
     * unchanged.
     */
    @JSONField(name = "is_open")
    public int isOpen;
    @JSONField(name = "condition_type")
    public int conditionType;
    /**
     * 计划图片
     */
    @JSONField(name = "plan_img_url")
    public String planImgUrl;
    /**
     * 绑定类型
     */
    @JSONField(name = "bind_type")
    public int bindType;
    /**
     * 绑定天数
     */
    @JSONField(name = "bind_day_num")
    public int bindDayNum;
    @JSONField(name = "is_enable_self_commission")
    public int isEnableSelfCommission;
    @JSONField(name = "is_auto_auth")
    public int isAutoAuth;

    /**
     * The ArrayList type matches createStringArrayList, whose result the Parcel constructor
     * assigns here directly; a null list stays null across a parcel round trip.
     */
    @JSONField(name = "goods_ids")
    public ArrayList<String> goodsIds;

    public RewardConfig() {
    }

    public int getBindDayNum() {
        return bindDayNum;
    }

    public int getBindType() {
        return bindType;
    }

    public int getConditionType() {
        return conditionType;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public ArrayList<String> getGoodsIds() {
        return goodsIds;
    }

    public int getIsAutoAuth() {
        return isAutoAuth;
    }

    public int getIsEnableSelfCommission() {
        return isEnableSelfCommission;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getPlanImgUrl() {
        return planImgUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setBindDayNum(int bindDayNum) {
        this.bindDayNum = bindDayNum;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public void setGoodsIds(ArrayList<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setIsAutoAuth(int isAutoAuth) {
        this.isAutoAuth = isAutoAuth;
    }

    public void setIsEnableSelfCommission(int isEnableSelfCommission) {
        this.isEnableSelfCommission = isEnableSelfCommission;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setPlanImgUrl(String planImgUrl) {
        this.planImgUrl = planImgUrl;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(shopId);
        parcel.writeInt(isOpen);
        parcel.writeInt(conditionType);
        parcel.writeString(planImgUrl);
        parcel.writeInt(bindType);
        parcel.writeInt(bindDayNum);
        parcel.writeInt(isEnableSelfCommission);
        parcel.writeInt(isAutoAuth);
        // writeStringList records the list size before the strings, or -1 for a null list, which
        // lets createStringArrayList at the end of the Parcel constructor rebuild it; keeping it
        // last means the fixed-size fields ahead of it never depend on its length.
        parcel.writeStringList(goodsIds);
    }

    public RewardConfig(Parcel parcel) {
        shopId = parcel.readString();
        isOpen = parcel.readInt();
        conditionType = parcel.readInt();
        planImgUrl = parcel.readString();
        bindType = parcel.readInt();
        bindDayNum = parcel.readInt();
        isEnableSelfCommission = parcel.readInt();
        isAutoAuth = parcel.readInt();
        goodsIds = parcel.createStringArrayList();
    }

    public static final Creator<RewardConfig> CREATOR = new Creator<RewardConfig>() {
        @Override
        public RewardConfig createFromParcel(Parcel parcel) {
            return new RewardConfig(parcel);
        }

        @Override
        public RewardConfig[] newArray(int i) {
            return new RewardConfig[i];
        }
    };
}
