/*
 * Holds one coupon record decoded from JSON by fastjson; its JSON keys are a subset of those
 * Coupon maps. It also implements Parcelable, so records can be passed between Android components.
 * JSON fills the annotated fields, and the unannotated checked flag is set through setChecked or
 * direct assignment. writeToParcel and the Parcel constructor copy all 27 fields in one shared
 * order. equals and hashCode are not overridden, so two records with the same id remain distinct
 * objects in sets and list lookups.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class Record implements Parcelable {

    @JSONField(name = "id")
    public String id;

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
     * use_s_time and use_e_time land in useSTime and useETime here, while Coupon maps the same
     * keys to startTime and endTime. Code converting between the two classes must pair these
     * fields by key, not by name.
     */
    @JSONField(name = "use_s_time")
    public long useSTime; // 有效期开始时间

    @JSONField(name = "use_e_time")
    public long useETime; // 有效期结束时间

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
     * Starts null and stays null if goods_ids is absent; null survives the Parcel round trip.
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

    public boolean checked; // 选择标识

    /**
     * Android reads this static CREATOR field when unparcelling a Record; createFromParcel defers
     * to the Parcel constructor.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public int getExpireType() {
        return expireType;
    }

    /**
     * Hands out the stored list, not a copy.
     */
    public ArrayList<String> getGoodsIdList() {
        return goodsIdList;
    }

    public String getId() {
        return id;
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

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getShopId() {
        return shopId;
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

    public long getUseETime() {
        return useETime;
    }

    public long getUseSTime() {
        return useSTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public long getUseTime() {
        return useTime;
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

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    /**
     * Keeps the caller's reference, so later edits to that list change this record.
     */
    public void setGoodsIdList(ArrayList<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUseETime(long useETime) {
        this.useETime = useETime;
    }

    public void setUseSTime(long useSTime) {
        this.useSTime = useSTime;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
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
        // This sequence is the Parcel format: id first, then the remaining fields, ending with
        // checked. The Parcel constructor reads the same types in the same order. A write that is
        // added, dropped or moved without the matching read change shifts every following value
        // into the wrong field. The layout differs from Coupon's, which starts with userCouponId,
        // so a Parcel written by one class cannot be read correctly by the other.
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
        dest.writeLong(this.useSTime);
        dest.writeLong(this.useETime);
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
        // Example: checked true is written as byte 1, and the reader's != 0 test turns it back
        // into true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Gives an empty record for JSON decoding and manual building: numbers 0, references null,
     * checked false.
     */
    public Record() {
    }

    /**
     * Must stay in step with writeToParcel, read for write.
     */
    public Record(Parcel in) {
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
        this.useSTime = in.readLong();
        this.useETime = in.readLong();
        this.useStatus = in.readInt();
        this.code = in.readString();
        this.isSuperposition = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.status = in.readInt();
        // Gives back null if a null list was written.
        this.goodsIdList = in.createStringArrayList();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.orderId = in.readString();
        this.useTime = in.readLong();
        // Any nonzero byte counts as true, so only 0 yields false.
        this.checked = in.readByte() != 0;
    }
}
