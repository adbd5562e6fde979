/*
 * Holds one gift record as it arrives from JSON and as it passes between Android components inside
 * a Parcel. The JSONField annotations map snake_case keys onto the public fields, and the getters
 * and setters give plain access to those same fields. writeToParcel and the Parcel constructor
 * copy every instance field in one fixed order that the two must share. Identity rests on id
 * alone: equals and hashCode ignore all other fields, so collections treat two gifts with the same
 * id as one.
 */
package com.synovia.telnevik.gift.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsInfo;

public class Gift implements Parcelable {

    /**
     * Rebuilds instances from a Parcel by delegating to Gift(Parcel), so the read order lives in
     * that constructor only.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel source) {
            return new Gift(source);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "worth")
    public long worth;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "quantity")
    public int stockCount;

    /**
     * Read from the JSON key "number", the same key UploadGift uses for its count, while the Java
     * name is chooseNum.
     */
    @JSONField(name = "number")
    public int chooseNum;
    /**
     * These two flags carry no JSONField annotation, unlike the fields around them, yet
     * writeToParcel still copies them.
     */
    public boolean checked;
    public boolean unEnable;

    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "goods_id")
    public String goodsId;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "taked_num")
    public int takedNum;
    @JSONField(name = "checked_num")
    public int checkedNum;
    @JSONField(name = "expire_day")
    public int expireDay;
    @JSONField(name = "is_cancel")
    public int isCancel;
    @JSONField(name = "expire_time")
    public long expireTime;
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "checked_at")
    public long checkedAt;
    @JSONField(name = "is_check")
    public int isCheck;
    @JSONField(name = "is_expired")
    public int isExpired;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "goods")
    public GoodsInfo mGoods;
    /**
     * Has no JSONField annotation; setQrcode and the Parcel round trip are the ways it is filled
     * here.
     */
    public String mQrcode;
    @JSONField(name = "operator_name")
    public String operatorName;
    @JSONField(name = "operator_mobile")
    public String operatorMobile;
    @JSONField(name = "source")
    public int source;

    /**
     * Leaves every field at its Java default; the Parcel constructor below is the other way to
     * build a Gift.
     */
    public Gift() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof check also returns false for null, so equals(null) never reaches the
        // cast.
        if (!(obj instanceof Gift)) {
            return false;
        }
        // Only id is compared, and TextUtils.equals treats two null ids as equal; for example, two
        // gifts with id "7" but different names or counts are equal.
        return TextUtils.equals(this.id, ((Gift) obj).getId());
    }

    public long getCheckedAt() {
        return checkedAt;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public GoodsInfo getGoods() {
        return mGoods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getQrcode() {
        return mQrcode;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSource() {
        return source;
    }

    public int getStockCount() {
        return stockCount;
    }

    public int getTakedNum() {
        return takedNum;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public long getWorth() {
        return worth;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal ids give equal hashes, and a null id hashes to 0,
        // matching the rule that two null ids are equal.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isUnEnable() {
        return unEnable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckedAt(long checkedAt) {
        this.checkedAt = checkedAt;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoods(GoodsInfo goods) {
        mGoods = goods;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQrcode(String qrcode) {
        mQrcode = qrcode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public void setTakedNum(int takedNum) {
        this.takedNum = takedNum;
    }

    public void setUnEnable(boolean unEnable) {
        this.unEnable = unEnable;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorth(long worth) {
        this.worth = worth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Gift(Parcel) field by field; a new
        // field has to be added at the same position on both sides, or every later value is read
        // into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.goodsId);
        dest.writeString(this.userId);
        dest.writeLong(this.worth);
        dest.writeInt(this.takedNum);
        dest.writeInt(this.checkedNum);
        dest.writeInt(this.expireDay);
        dest.writeInt(this.isCancel);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.checkedAt);
        dest.writeInt(this.isCheck);
        dest.writeInt(this.isExpired);
        dest.writeString(this.mobile);
        // The nested goods object travels as a Parcelable; the read side needs GoodsInfo's class
        // loader to recreate it.
        dest.writeParcelable(this.mGoods, flags);
        dest.writeString(this.mQrcode);
        // Booleans are stored as a byte, 1 for true and 0 for false; the read side treats any
        // non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.operatorName);
        dest.writeString(this.operatorMobile);
        dest.writeInt(this.source);
        dest.writeInt(this.chooseNum);
        dest.writeString(this.picUrl);
        dest.writeString(this.name);
        dest.writeInt(this.stockCount);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them.
     */
    public Gift(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.goodsId = in.readString();
        this.userId = in.readString();
        this.worth = in.readLong();
        this.takedNum = in.readInt();
        this.checkedNum = in.readInt();
        this.expireDay = in.readInt();
        this.isCancel = in.readInt();
        this.expireTime = in.readLong();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.checkedAt = in.readLong();
        this.isCheck = in.readInt();
        this.isExpired = in.readInt();
        this.mobile = in.readString();
        this.mGoods = in.readParcelable(GoodsInfo.class.getClassLoader());
        this.mQrcode = in.readString();
        this.checked = in.readByte() != 0;
        this.unEnable = in.readByte() != 0;
        this.operatorName = in.readString();
        this.operatorMobile = in.readString();
        this.source = in.readInt();
        this.chooseNum = in.readInt();
        this.picUrl = in.readString();
        this.name = in.readString();
        this.stockCount = in.readInt();
    }
}
