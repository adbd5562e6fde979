/*
 * Holds one reservation card as the server sends it. fastjson fills it through the JSON names, and
 * it is passed on as a Parcelable. Its services are a list of ReservationGoods from the order
 * package. That list is written and read as a typed list through ReservationGoods.CREATOR, after
 * the eight plain fields, in an order shared by the constructor and writeToParcel.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import com.calderio.mother.manager.order.entity.ReservationGoods;
import java.util.List;

/**
 * A reservation card the shop sells: name, picture, price (fen), how many times it holds, how many were sold, status 1 on sale or 0 taken off, and the services it may be used for.
 */
public class ReservationCard implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "pic_url")
    private String picUrl;
    /**
     * Whole fen, so 1999 stands for 19.99.
     */
    @JSONField(name = "price")
    private int price;
    /**
     * Counted per card, while soldCount counts cards rather than times.
     */
    @JSONField(name = "total_times")
    private int totalTimes;
    @JSONField(name = "sold_count")
    private int soldCount;
    @JSONField(name = "status")
    private int status;
    /**
     * Unix seconds, as in the other entities here.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "services")
    private List<ReservationGoods> services;

    public ReservationCard() {
    }

    protected ReservationCard(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.price = in.readInt();
        this.totalTimes = in.readInt();
        this.soldCount = in.readInt();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        // createTypedArrayList builds a new ArrayList, or returns null when writeTypedList was
        // given null. So services is null after the round trip exactly when it was null before.
        this.services = in.createTypedArrayList(ReservationGoods.CREATOR);
    }

    public static final Creator<ReservationCard> CREATOR = new Creator<ReservationCard>() {
        @Override
        public ReservationCard createFromParcel(Parcel in) {
            return new ReservationCard(in);
        }

        @Override
        public ReservationCard[] newArray(int size) {
            return new ReservationCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.picUrl);
        out.writeInt(this.price);
        out.writeInt(this.totalTimes);
        out.writeInt(this.soldCount);
        out.writeInt(this.status);
        out.writeLong(this.createdAt);
        out.writeTypedList(this.services);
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public List<ReservationGoods> getServices() {
        return services;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getServices.
     */
    public void setServices(List<ReservationGoods> services) {
        this.services = services;
    }
}
