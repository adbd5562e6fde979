/*
 * Holds one activity rule. It is filled from JSON through the fastjson field names and passed
 * between Android components as a Parcelable. The thresholds, the reduction, the freebie and
 * coupon ids and the full gift and coupon objects travel together, so a screen can receive a rule
 * without loading it again. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order, because a Parcel carries no field names.
 */
package com.synovia.telnevik.activity.full.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动规则
 */
public class Rule implements Parcelable {

    /**
     * Rebuilds rules from a Parcel through the Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<Rule> CREATOR = new Creator<Rule>() {
        @Override
        public Rule createFromParcel(Parcel source) {
            return new Rule(source);
        }

        @Override
        public Rule[] newArray(int size) {
            return new Rule[size];
        }
    };

    @JSONField(name = "type")
    public int type;                          // 活动类型
    @JSONField(name = "meet_num")
    public int meetNum;                       // 需要购买的产品数量
    @JSONField(name = "meet_money")
    public long meetMoney;                    // 需要购买的金额
    /**
     * Boxed so that a rule can carry no payment at all; the parcel code uses writeValue and
     * readValue, which keep null apart from zero.
     */
    @JSONField(name = "payment")
    public Long payment;                      // 需要付款的金额
    @JSONField(name = "sub_money")
    public long subMoney;                     // 减免金额
    /**
     * Mapped from order_num; it is written last to the parcel and read back last.
     */
    @JSONField(name = "order_num")
    public int orderNum;
    /**
     * Starts as an empty list so a rule built in code has somewhere to add ids; a rule read from a
     * Parcel gets the list rebuilt from the Parcel instead.
     */
    @JSONField(name = "freebie_ids")
    public List<String> freebieIds = new ArrayList<>();     // 赠送礼品的id
    @JSONField(name = "coupon_ids")
    public List<String> couponIds = new ArrayList<>();      // 赠送优惠券的id
    /**
     * Unlike the id lists, these two start as null until JSON or a Parcel fills them.
     */
    @JSONField(name = "freebie_maps")
    public List<Gift> giftList;                             // 赠送的礼品
    @JSONField(name = "coupon_maps")
    public List<Coupon> couponList;                         // 赠送的优惠券

    /**
     * Carries no JSONField annotation, unlike the fields above, yet it is the first value written
     * to and read from the parcel.
     */
    public int couponNum;                     // 优惠券数量
    public int giftNum;                       // 礼品数量

    public static Parcelable.Creator<Rule> getCREATOR() {
        return CREATOR;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMeetNum() {
        return meetNum;
    }

    public void setMeetNum(int meetNum) {
        this.meetNum = meetNum;
    }

    public long getMeetMoney() {
        return meetMoney;
    }

    public void setMeetMoney(long meetMoney) {
        this.meetMoney = meetMoney;
    }

    public Long getPayment() {
        return payment;
    }

    public void setPayment(Long payment) {
        this.payment = payment;
    }

    public long getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(long subMoney) {
        this.subMoney = subMoney;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public List<String> getFreebieIds() {
        return freebieIds;
    }

    public void setFreebieIds(List<String> freebieIds) {
        this.freebieIds = freebieIds;
    }

    public List<String> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public List<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<Gift> giftList) {
        this.giftList = giftList;
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public Rule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: couponNum, giftNum, meetMoney, subMoney, meetNum, coupon
     * ids, freebie ids, type, coupons, gifts, payment, orderNum. A new field has to be appended
     * here and read at the same position in Rule(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.couponNum);
        dest.writeInt(this.giftNum);
        dest.writeLong(this.meetMoney);
        dest.writeLong(this.subMoney);
        dest.writeInt(this.meetNum);
        dest.writeStringList(this.couponIds);
        dest.writeStringList(this.freebieIds);
        dest.writeInt(this.type);
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.giftList);
        dest.writeValue(this.payment);
        dest.writeInt(this.orderNum);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; any mismatch would shift every later
     * value into the wrong field.
     */
    public Rule(Parcel in) {
        this.couponNum = in.readInt();
        this.giftNum = in.readInt();
        this.meetMoney = in.readLong();
        this.subMoney = in.readLong();
        this.meetNum = in.readInt();
        this.couponIds = in.createStringArrayList();
        this.freebieIds = in.createStringArrayList();
        this.type = in.readInt();
        // Coupon.CREATOR and Gift.CREATOR rebuild each element; this lines up only because
        // writeToParcel stored these lists with writeTypedList.
        this.couponList = in.createTypedArrayList(Coupon.CREATOR);
        this.giftList = in.createTypedArrayList(Gift.CREATOR);
        // readValue returns null when writeValue stored null, so a missing payment comes back as
        // null rather than zero.
        this.payment = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNum = in.readInt();
    }
}
