/*
 * Carries statistics for one shared item: order and goods counts, a payment amount, an activity
 * type code, a display name, a thumbnail, an id and a start and end time. fastjson fills the
 * public fields from the JSON keys named in @JSONField, and the Parcelable methods copy the same
 * nine fields in a fixed order.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StaffShare implements Parcelable {

    @JSONField(name = "order_count")
    public int orderCount;

    @JSONField(name = "goods_count")
    public int goodsCount;

    @JSONField(name = "payment")
    public long payment;

    /**
     * Filled from the JSON key activity_type; its int codes are not interpreted anywhere in this
     * class.
     */
    @JSONField(name = "activity_type")
    public int activiyType;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "thumb")
    public String thumb;

    @JSONField(name = "id")
    public String id;

    /**
     * startTime and endTime are kept as long, exactly as received; nothing here converts them or
     * checks that start precedes end.
     */
    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    public StaffShare() {
    }

    public int getActiviyType() {
        return activiyType;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public long getPayment() {
        return payment;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getThumb() {
        return thumb;
    }

    public void setActiviyType(int activiyType) {
        this.activiyType = activiyType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mixed widths make the order matter: int, int, long, int, three strings, long, long. The
     * constructor below reads the same sequence, and a field inserted in one but not the other
     * misaligns every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderCount);
        dest.writeInt(this.goodsCount);
        dest.writeLong(this.payment);
        dest.writeInt(this.activiyType);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
        dest.writeString(this.id);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Strings that were null when written (name, thumb, id) come back as null, since writeString
     * records null and readString returns it.
     */
    public StaffShare(Parcel in) {
        this.orderCount = in.readInt();
        this.goodsCount = in.readInt();
        this.payment = in.readLong();
        this.activiyType = in.readInt();
        this.name = in.readString();
        this.thumb = in.readString();
        this.id = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    public static final Creator<StaffShare> CREATOR = new Creator<StaffShare>() {
        @Override
        public StaffShare createFromParcel(Parcel source) {
            return new StaffShare(source);
        }

        @Override
        public StaffShare[] newArray(int size) {
            return new StaffShare[size];
        }
    };
}
