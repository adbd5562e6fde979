/*
 * Describes one staff member's counts and amounts, mapped from JSON keys by fastjson and passed
 * between Android components as a Parcelable; StaffWrapper rebuilds lists of it through CREATOR.
 * The Parcel layout is positional: three strings, two ints, three longs, then the sub-user name,
 * and the constructor must read them in exactly that order and width.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Staff implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "subuser_id")
    public String subuserId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "share_num")
    public int shareNum;

    @JSONField(name = "order_num")
    public int orderNum;

    /**
     * The three amount fields are long, so the Parcel code must use writeLong and readLong for
     * them; reading one as an int would shift every later field.
     */
    @JSONField(name = "money")
    public long money;

    @JSONField(name = "share_payment")
    public long sharePayment;

    @JSONField(name = "verify_payment")
    public long verifyPayment;

    @JSONField(name = "subuser_name")
    public String subUserName;

    public Staff() {
    }

    public String getId() {
        return id;
    }

    public long getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public long getSharePayment() {
        return sharePayment;
    }

    public String getSubUserName() {
        return subUserName;
    }

    public String getSubuserId() {
        return subuserId;
    }

    public long getVerifyPayment() {
        return verifyPayment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setSharePayment(long sharePayment) {
        this.sharePayment = sharePayment;
    }

    public void setSubUserName(String subUserName) {
        this.subUserName = subUserName;
    }

    public void setSubuserId(String subuserId) {
        this.subuserId = subuserId;
    }

    public void setVerifyPayment(long verifyPayment) {
        this.verifyPayment = verifyPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * subUserName is written last, after the longs, not next to the other strings; the Parcel
     * constructor mirrors that position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.subuserId);
        dest.writeString(this.name);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.orderNum);
        dest.writeLong(this.money);
        dest.writeLong(this.sharePayment);
        dest.writeLong(this.verifyPayment);
        dest.writeString(this.subUserName);
    }

    /**
     * Because the layout is positional, swapping the reads of shareNum and orderNum would silently
     * exchange the two counts: both are ints, and nothing checks names.
     */
    public Staff(Parcel in) {
        this.id = in.readString();
        this.subuserId = in.readString();
        this.name = in.readString();
        this.shareNum = in.readInt();
        this.orderNum = in.readInt();
        this.money = in.readLong();
        this.sharePayment = in.readLong();
        this.verifyPayment = in.readLong();
        this.subUserName = in.readString();
    }

    /**
     * Lets readParcelable and createTypedArrayList rebuild Staff objects; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel source) {
            return new Staff(source);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };
}
