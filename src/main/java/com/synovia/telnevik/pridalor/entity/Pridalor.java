/*
 * Holds one record decoded from JSON, where each field is matched to a key by its @JSONField name,
 * and carries it between Android components as a Parcelable. Getters and setters give plain access
 * to the public fields. writeToParcel and the Parcel constructor form a pair: they write and read
 * the twelve values in the same order. Any field that is added, removed or moved must change in
 * both in step, or every value after it is read into the wrong slot.
 */
package com.synovia.telnevik.pridalor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.entity.Lottery;

import java.util.List;

public class Pridalor implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    /**
     * Times are in seconds; PridalorViewHolder multiplies them by 1000 before formatting.
     */
    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * 商品ID列表
     */
    @JSONField(name = "goods_ids")
    public List<String> goodsIds;

    @JSONField(name = "coupons")
    public List<Coupon> mCouponList;

    /**
     * A single nested object rather than a list; it travels through writeParcelable, which also
     * accepts null.
     */
    @JSONField(name = "luck")
    public Lottery mLottery;

    @JSONField(name = "freebies")
    public List<Gift> mGiftList;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "activity_status")
    public int activityStatus;

    /**
     * 赠品类型：1优惠券|2礼品|3抽奖
     */
    @JSONField(name = "gift_type")
    public List<Integer> giftTypes;

    public int getActivityStatus() {
        return activityStatus;
    }

    public List<Coupon> getCouponList() {
        return mCouponList;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<Gift> getGiftList() {
        return mGiftList;
    }

    /**
     * PridalorViewHolder.bindItem loops over this list without checking it, so it must be
     * non-null, with no null elements, whenever an item is bound to a row.
     */
    public List<Integer> getGiftTypes() {
        return giftTypes;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public String getId() {
        return id;
    }

    public Lottery getLottery() {
        return mLottery;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setCouponList(List<Coupon> couponList) {
        mCouponList = couponList;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftList(List<Gift> giftList) {
        mGiftList = giftList;
    }

    public void setGiftTypes(List<Integer> giftTypes) {
        this.giftTypes = giftTypes;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLottery(Lottery lottery) {
        mLottery = lottery;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    // *********** Parcelable ***********

    public static final Creator<Pridalor> CREATOR = new Creator<Pridalor>() {
        // Rebuilds an item through the Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them.
        @Override
        public Pridalor createFromParcel(Parcel source) {
            return new Pridalor(source);
        }

        @Override
        public Pridalor[] newArray(int size) {
            return new Pridalor[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.createdAt);
        dest.writeStringList(this.goodsIds);
        // writeTypedList writes a count and then each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.mCouponList);
        // The class name is written along with the object, which is why the read side passes a
        // class loader.
        dest.writeParcelable(this.mLottery, flags);
        dest.writeTypedList(this.mGiftList);
        dest.writeInt(this.type);
        dest.writeInt(this.activityStatus);
        // writeList tags each value with its type, so the matching readArrayList restores the
        // entries as Integer objects.
        dest.writeList(this.giftTypes);
    }

    /**
     * Lets JSON parsing create an empty instance before it fills the fields.
     */
    public Pridalor() {
    }

    public Pridalor(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.createdAt = in.readLong();
        this.goodsIds = in.createStringArrayList();
        this.mCouponList = in.createTypedArrayList(Coupon.CREATOR);
        this.mLottery = in.readParcelable(Lottery.class.getClassLoader());
        this.mGiftList = in.createTypedArrayList(Gift.CREATOR);
        this.type = in.readInt();
        this.activityStatus = in.readInt();
        this.giftTypes = in.readArrayList(Integer.class.getClassLoader());
    }
}
