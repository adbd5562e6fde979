/*
 * Holds one coupon as the server's JSON gives it and carries it between Android components as a
 * Parcelable. fastjson fills the fields by their JSON names, while three annotated setters turn
 * server fields into local form: is_hided into isPublic, type into isPart and goods_ids into
 * couponItems. The Parcel constructor reads the fields in the order writeToParcel writes them, so
 * both sides must change together. state() derives whether the coupon is waiting, running or ended
 * from status and the two times.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop coupon: the reduction (amount) on orders from limitAmount on, in fen; how many are given out (quantity), taken so far and per person (0: no limit); the days it may be used (Unix seconds); public or not; all goods or only couponItems; status 10 valid, -10 ended.
 */
public class Coupon implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "sub_money")
    private int amount;
    @JSONField(name = "meet_money")
    private int limitAmount;
    @JSONField(name = "num")
    private int quantity;
    @JSONField(name = "take_num")
    private int takeCount;
    @JSONField(name = "limit_num")
    private int everyoneLimitQuantity;
    @JSONField(name = "use_s_time")
    private long startTime;
    @JSONField(name = "use_e_time")
    private long endTime;
    @JSONField(name = "status")
    private int status;
    /** Days a taken coupon lasts when it has no fixed days (startTime 0). */
    @JSONField(name = "expire_day")
    private int expireDay;
    /** 1: shown to every customer (the service keeps is_hided, its opposite). */
    private int isPublic = 1;
    /** 1: only for couponItems (the service's type 2), 0: all goods. */
    private int isPart;
    private ArrayList<CouponGoods> couponItems = new ArrayList<>();
    /** Picked in a list (not sent). */
    private boolean checked;

    public Coupon() {
    }

    /**
     * Reads in writeToParcel's order; reading one field out of place would shift every value after
     * it. couponItems is rebuilt through CouponGoods.CREATOR.
     */
    protected Coupon(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.amount = in.readInt();
        this.limitAmount = in.readInt();
        this.quantity = in.readInt();
        this.takeCount = in.readInt();
        this.everyoneLimitQuantity = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.status = in.readInt();
        this.expireDay = in.readInt();
        this.isPublic = in.readInt();
        this.isPart = in.readInt();
        this.couponItems = in.createTypedArrayList(CouponGoods.CREATOR);
        // checked travels as one byte, 1 for true, so a picked state survives the parcel round
        // trip even though it is never part of the JSON.
        this.checked = in.readByte() != 0;
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeInt(this.amount);
        out.writeInt(this.limitAmount);
        out.writeInt(this.quantity);
        out.writeInt(this.takeCount);
        out.writeInt(this.everyoneLimitQuantity);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeInt(this.status);
        out.writeInt(this.expireDay);
        out.writeInt(this.isPublic);
        out.writeInt(this.isPart);
        out.writeTypedList(this.couponItems);
        out.writeByte((byte) (this.checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(int limitAmount) {
        this.limitAmount = limitAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public int getEveryoneLimitQuantity() {
        return everyoneLimitQuantity;
    }

    public void setEveryoneLimitQuantity(int everyoneLimitQuantity) {
        this.everyoneLimitQuantity = everyoneLimitQuantity;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsPublic() {
        return isPublic;
    }

    @JSONField(name = "is_hided")
    public void setIsHided(int isHided) {
        // Inverts the server flag: is_hided 1 gives isPublic 0, and 0 or any other value gives 1.
        // When the JSON has no is_hided, this setter is not called and isPublic keeps its default
        // of 1.
        this.isPublic = isHided == 1 ? 0 : 1;
    }

    public int getIsPart() {
        return isPart;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        // Only type 2 marks a part coupon: type 2 gives isPart 1, and type 1 or any other value
        // gives 0.
        this.isPart = type == 2 ? 1 : 0;
    }

    public ArrayList<CouponGoods> getCouponItems() {
        return couponItems;
    }

    /** The goods (ids only) a part coupon applies to. */
    @JSONField(name = "goods_ids")
    public void setGoodsIds(List<String> goodsIds) {
        // Each call replaces the list, so ids from an earlier call never pile up, and a null list
        // leaves it empty. Each id becomes a CouponGoods with no name or picture and isVirtual 0.
        couponItems = new ArrayList<>();
        if (goodsIds == null) return;
        for (String goodsId : goodsIds) couponItems.add(new CouponGoods(goodsId, null, null, 0));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    /** 1 not started yet, 2 going on, 3 ended (by hand or past its last day). */
    public int state(long nowMillis) {
        // A status other than 10 means ended whatever the dates, and endTime 0 skips the date
        // check. The times are seconds, so they are multiplied by 1000L to compare with nowMillis.
        // For example, with status 10, endTime 2000 and nowMillis 2,500,000, 2,000,000 is less
        // than 2,500,000, so the result is 3.
        if (status != 10 || (endTime > 0 && endTime * 1000L < nowMillis)) return 3;
        // For example, with startTime 1000 and nowMillis 1,500,000, 1,000,000 is not above it, so
        // the result is 2; with nowMillis 900,000 the result is 1. startTime 0 gives 2 for any
        // positive nowMillis.
        return startTime * 1000L > nowMillis ? 1 : 2;
    }
}
