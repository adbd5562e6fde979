/*
 * Carries the home page's counts and amounts, which fastjson parses from snake_case keys into
 * fields with different names, and parcels them field by field. writeToParcel and the Parcel
 * constructor must list the thirteen fields in the same order and with the same types, because
 * parceled data carries no field names.
 */
package com.synovia.telnevik.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页-待办事项
 */
public class Upcoming implements Parcelable {
    /**
     * The JSON key, not the field name, drives parsing; for example, not_deliver_order fills
     * shipping. Renaming a field keeps the mapping, but changing a name= value breaks it.
     */
    @JSONField(name = "not_deliver_order")
    public int shipping;

    @JSONField(name = "self_take_order")
    public int selflifting;

    @JSONField(name = "refund_order")
    public int refund;

    /**
     * Unlike the other counts, this field is a String, so it is parceled with writeString and
     * readString.
     */
    @JSONField(name = "order_num")
    public String monthCount;

    @JSONField(name = "order_amount")
    public int monthAmount;

    @JSONField(name = "brand_point_award")
    public int award;

    @JSONField(name = "queue_num")
    public int queue;

    @JSONField(name = "bonus_num")
    public int integral;

    /**
     * The second String field, also parceled with writeString and readString.
     */
    @JSONField(name = "new_client")
    public String customer;

    @JSONField(name = "unread_num")
    public int messageCount;

    /**
     * The only long field, parceled with writeLong and readLong; writing it as an int would shift
     * every later read.
     */
    @JSONField(name = "payment")
    public long todayAmount;

    @JSONField(name = "pay_num")
    public int todayCount;

    @JSONField(name = "visit_user")
    public int todayVisit;

    /**
     * Gives fastjson a no-argument constructor to create the object before it sets the fields.
     */
    public Upcoming() {
    }

    public int getAward() {
        return award;
    }

    public String getCustomer() {
        return customer;
    }

    public int getIntegral() {
        return integral;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getMonthAmount() {
        return monthAmount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public int getQueue() {
        return queue;
    }

    public int getRefund() {
        return refund;
    }

    public int getSelflifting() {
        return selflifting;
    }

    public int getShipping() {
        return shipping;
    }

    public long getTodayAmount() {
        return todayAmount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public int getTodayVisit() {
        return todayVisit;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMonthAmount(int monthAmount) {
        this.monthAmount = monthAmount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setSelflifting(int selflifting) {
        this.selflifting = selflifting;
    }

    public void setShipping(int shipping) {
        this.shipping = shipping;
    }

    public void setTodayAmount(long todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public void setTodayVisit(int todayVisit) {
        this.todayVisit = todayVisit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: ints at positions 1 to 3, String at 4, ints at 5 to 8, String at 9, int at
        // 10, long at 11, ints at 12 and 13.
        dest.writeInt(this.shipping);
        dest.writeInt(this.selflifting);
        dest.writeInt(this.refund);
        dest.writeString(this.monthCount);
        dest.writeInt(this.monthAmount);
        dest.writeInt(this.award);
        dest.writeInt(this.queue);
        dest.writeInt(this.integral);
        dest.writeString(this.customer);
        dest.writeInt(this.messageCount);
        dest.writeLong(this.todayAmount);
        dest.writeInt(this.todayCount);
        dest.writeInt(this.todayVisit);
    }

    public Upcoming(Parcel in) {
        // Mirrors writeToParcel exactly; inserting or reordering a field on only one side corrupts
        // every value read after it.
        this.shipping = in.readInt();
        this.selflifting = in.readInt();
        this.refund = in.readInt();
        this.monthCount = in.readString();
        this.monthAmount = in.readInt();
        this.award = in.readInt();
        this.queue = in.readInt();
        this.integral = in.readInt();
        this.customer = in.readString();
        this.messageCount = in.readInt();
        this.todayAmount = in.readLong();
        this.todayCount = in.readInt();
        this.todayVisit = in.readInt();
    }

    /**
     * Parcel looks up this static CREATOR field, for example when IndexInfo reads its
     * sales_situation section with readParcelable.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel source) {
            return new Upcoming(source);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}
