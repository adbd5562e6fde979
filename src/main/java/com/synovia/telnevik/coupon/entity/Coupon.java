/*
 * Holds one coupon decoded from JSON by fastjson, with each annotated field bound to the
 * snake_case key in its @JSONField. It also implements Parcelable, so the same object can be
 * handed between Android components. JSON fills the public fields, and the unannotated flags and
 * chooseNum can then be set through setters or direct assignment. writeToParcel and the Parcel
 * constructor copy all 36 fields, local flags included, in one fixed shared order. equals and
 * hashCode rest on id alone, so sets and list lookups treat two instances with the same id as one
 * coupon, whatever their other fields hold.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class Coupon implements Parcelable {

    /**
     * This is the only input to equals and hashCode. Two coupons with the same id count as equal
     * even if userCouponId, couponId or chooseNum differ.
     */
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "user_coupon_id")
    public String userCouponId;

    @JSONField(name = "coupon_id")
    public String couponId;

    @JSONField(name = "name")
    public String name; // 标题

    @JSONField(name = "type")
    public int type; // 类型

    @JSONField(name = "meet_money")
    public long meetMoney; // 满减商品金额

    @JSONField(name = "sub_money")
    public long subMoney; // 面值

    @JSONField(name = "limit_num")
    public int limitNum; // 每人限领取数

    @JSONField(name = "num")
    public int num; // 优惠券总数

    @JSONField(name = "take_num")
    public int takeNum; // 领取数

    @JSONField(name = "expire_type")
    public int expireType; // 有效期类型

    @JSONField(name = "expire_day")
    public int expireDay; // 有效期天数

    @JSONField(name = "shop_id")
    public String shopId; // 店铺id

    @JSONField(name = "user_id")
    public String userId; // 用户id

    /**
     * The Java names differ from the JSON keys here: use_s_time fills startTime and use_e_time
     * fills endTime, so search by key when tracing where these values come from.
     */
    @JSONField(name = "use_s_time")
    public long startTime; // 有效期开始时间

    @JSONField(name = "use_e_time")
    public long endTime; // 有效期结束时间

    @JSONField(name = "use_status")
    public int useStatus; // 使用状态

    @JSONField(name = "code")
    public String code; // 优惠券码

    @JSONField(name = "is_superposition")
    public int isSuperposition; // 是否可叠加使用

    @JSONField(name = "updated_at")
    public long updatedAt; // 更新时间

    @JSONField(name = "created_at")
    public long createdAt; // 创建时间

    @JSONField(name = "status")
    public int status; // 状态

    /**
     * Starts null and stays null if the JSON lacks goods_ids. Null survives the Parcel round trip,
     * since createStringArrayList turns the null marker written by writeStringList back into null.
     */
    @JSONField(name = "goods_ids")
    public ArrayList<String> goodsIdList; // 支持使用优惠券的商品

    @JSONField(name = "user_mobile")
    public String userMobile; // 用户手机号

    @JSONField(name = "user_name")
    public String userName; // 用户名称

    @JSONField(name = "order_id")
    public String orderId; // 订单编号

    @JSONField(name = "use_time")
    public long useTime; // 使用时间

    @JSONField(name = "use_day")
    public String useDay; // 有效期

    @JSONField(name = "is_hided")
    public int isHided; // 是否屏蔽领取

    @JSONField(name = "operator_mobile")
    public String operatorMobile;

    @JSONField(name = "operator_name")
    public String operatorName;

    /**
     * Bound to the JSON key number rather than a name matching the field. UploadCoupon binds the
     * same number key, and the same coupon_id key, so both classes use one naming for these two
     * values.
     */
    @JSONField(name = "number")
    public int chooseNum; // 用户选择使用数量


    public boolean checked;

    public boolean unEnable; // 优惠券是否不可用

    public String qrCode; // 用于存储二维码地址

    @JSONField(name = "mobile")
    public String mobile;

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false before any id comparison.
        if (!(obj instanceof Coupon)) {
            return false;
        }
        // TextUtils.equals is null-safe: two coupons whose ids are both null compare equal, and a
        // null id never equals a non-null one. Example: ids "7" and "7" give true even when one
        // has chooseNum 2 and the other 0.
        return TextUtils.equals(id, ((Coupon) obj).getId());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: equal ids give equal String hashes, and every null-id
        // coupon hashes to 0, matching null ids comparing equal.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Android reads this static CREATOR field when it rebuilds a Coupon from a Parcel.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray allocates arrays
     * for typed array reads.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    public int getChooseNum() {
        return chooseNum;
    }

    public String getCode() {
        return code;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public int getExpireType() {
        return expireType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * coupon.
     */
    public ArrayList<String> getGoodsIdList() {
        return goodsIdList;
    }

    public String getId() {
        return id;
    }

    public int getIsHided() {
        return isHided;
    }

    public int getIsSuperposition() {
        return isSuperposition;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public long getMeetMoney() {
        return meetMoney;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShopId() {
        return shopId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getSubMoney() {
        return subMoney;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUseDay() {
        return useDay;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public long getUseTime() {
        return useTime;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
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

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list alter this coupon too.
     */
    public void setGoodsIdList(ArrayList<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHided(int isHided) {
        this.isHided = isHided;
    }

    public void setIsSuperposition(int isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMeetMoney(long meetMoney) {
        this.meetMoney = meetMoney;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubMoney(long subMoney) {
        this.subMoney = subMoney;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnEnable(boolean unEnable) {
        this.unEnable = unEnable;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel format: the Parcel constructor must read the same types
        // in exactly this sequence. userCouponId goes first even though id is declared first, and
        // the reader follows that. To add a field, add a write here and a matching read at the
        // same position in the constructor. Otherwise every later value is read into the wrong
        // field.
        dest.writeString(this.userCouponId);
        dest.writeString(this.id);
        dest.writeString(this.couponId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeLong(this.meetMoney);
        dest.writeLong(this.subMoney);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.num);
        dest.writeInt(this.takeNum);
        dest.writeInt(this.expireType);
        dest.writeInt(this.expireDay);
        dest.writeString(this.shopId);
        dest.writeString(this.userId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.useStatus);
        dest.writeString(this.code);
        dest.writeInt(this.isSuperposition);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.status);
        dest.writeStringList(this.goodsIdList);
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        dest.writeString(this.orderId);
        dest.writeLong(this.useTime);
        dest.writeString(this.useDay);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.qrCode);
        dest.writeString(this.mobile);
        dest.writeInt(this.isHided);
        dest.writeString(this.operatorName);
        dest.writeString(this.operatorMobile);
        dest.writeInt(this.chooseNum);
    }

    /**
     * Gives an empty instance for JSON decoding and manual building: numbers start at 0, booleans
     * at false and references at null.
     */
    public Coupon() {
    }

    /**
     * Mirrors writeToParcel field by field. A Parcel written by another class, or in another
     * order, would put values into the wrong fields.
     */
    public Coupon(Parcel in) {
        this.userCouponId = in.readString();
        this.id = in.readString();
        this.couponId = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.meetMoney = in.readLong();
        this.subMoney = in.readLong();
        this.limitNum = in.readInt();
        this.num = in.readInt();
        this.takeNum = in.readInt();
        this.expireType = in.readInt();
        this.expireDay = in.readInt();
        this.shopId = in.readString();
        this.userId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.useStatus = in.readInt();
        this.code = in.readString();
        this.isSuperposition = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.status = in.readInt();
        // Returns null when a null list was written, so goodsIdList can come back null.
        this.goodsIdList = in.createStringArrayList();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.orderId = in.readString();
        this.useTime = in.readLong();
        this.useDay = in.readString();
        // Example: a written byte 1 gives checked true, and a 0 gives false.
        this.checked = in.readByte() != 0;
        this.unEnable = in.readByte() != 0;
        this.qrCode = in.readString();
        this.mobile = in.readString();
        this.isHided = in.readInt();
        this.operatorName = in.readString();
        this.operatorMobile = in.readString();
        this.chooseNum = in.readInt();
    }
}
