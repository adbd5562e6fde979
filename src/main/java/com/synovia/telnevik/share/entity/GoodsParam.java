/*
 * Carries shop, user and goods identifiers, most of them held twice, once in a camelCase field and
 * once in an underscore field, each mapped to its own JSON key, plus a single int type. The
 * setters for every pair assign both fields, so values set through them match in both spellings,
 * while direct writes to the public fields bypass that. All nine fields are parcelled separately,
 * so a pair that differs still differs after a Parcel round trip.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsParam implements Parcelable {

    @JSONField(name = "shop_code")
    public String shop_code;
    @JSONField(name = "shopCode")
    public String shopCode;
    /**
     * user_type and userType are primitive ints that default to 0, so an unset pair is parcelled
     * as two zeros.
     */
    @JSONField(name = "user_type")
    public int user_type;
    @JSONField(name = "userType")
    public int userType;
    @JSONField(name = "user_id")
    public String user_id;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "goodsId")
    public String goodsId;
    @JSONField(name = "goods_id")
    public String goods_id;

    public GoodsParam() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShop_code() {
        return shop_code;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    /**
     * Sets goodsId and goods_id to the same value, and setGoods_id does the same, so whichever
     * setter runs last decides both fields. For example, setGoodsId("7") followed by
     * setGoods_id("9") leaves both at "9".
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        this.goods_id = goodsId;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        this.goodsId = goods_id;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
        this.shop_code = shopCode;
    }

    /**
     * Its parameter is named shopCode, but it still writes both fields and has the same effect as
     * setShopCode.
     */
    public void setShop_code(String shopCode) {
        this.shopCode = shopCode;
        this.shop_code = shopCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        this.user_id = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
        this.user_type = userType;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
        this.user_id = userId;
    }

    public void setUser_type(int userType) {
        this.userType = userType;
        this.user_type = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is shop_code, shopCode, user_type, userType, user_id, userId, type, goodsId,
     * goods_id, and the Parcel constructor repeats it. The goods pair is written camelCase first,
     * while the other pairs put the underscore field first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shop_code);
        dest.writeString(this.shopCode);
        dest.writeInt(this.user_type);
        dest.writeInt(this.userType);
        dest.writeString(this.user_id);
        dest.writeString(this.userId);
        dest.writeInt(this.type);
        dest.writeString(this.goodsId);
        dest.writeString(this.goods_id);
    }

    public GoodsParam(Parcel in) {
        this.shop_code = in.readString();
        this.shopCode = in.readString();
        this.user_type = in.readInt();
        this.userType = in.readInt();
        this.user_id = in.readString();
        this.userId = in.readString();
        this.type = in.readInt();
        this.goodsId = in.readString();
        this.goods_id = in.readString();
    }

    public static final Creator<GoodsParam> CREATOR = new Creator<GoodsParam>() {
        @Override
        public GoodsParam createFromParcel(Parcel source) {
            return new GoodsParam(source);
        }

        @Override
        public GoodsParam[] newArray(int size) {
            return new GoodsParam[size];
        }
    };
}
