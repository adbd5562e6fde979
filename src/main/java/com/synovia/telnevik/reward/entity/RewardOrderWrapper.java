/*
 * Holds one page of reward orders, read from the JSON keys "items" and "page", and parcels it as a
 * typed list followed by the Page. Unlike RewardGoodsWrapper, the list comes first in the Parcel
 * and its elements are written without class names.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class RewardOrderWrapper implements Parcelable {
    @JSONField(name = "items")
    public List<RewardOrder> orderData;
    @JSONField(name = "page")
    public Page page;

    public RewardOrderWrapper() {
    }

    public List<RewardOrder> getOrderData() {
        return orderData;
    }

    public Page getPage() {
        return page;
    }

    public void setOrderData(List<RewardOrder> orderData) {
        this.orderData = orderData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, or -1 for a null list, and then each order's
        // own fields. That is why the constructor must rebuild the list with RewardOrder.CREATOR,
        // and why a null list reads back as null.
        dest.writeTypedList(this.orderData);
        dest.writeParcelable(this.page, flags);
    }

    public RewardOrderWrapper(Parcel in) {
        this.orderData = in.createTypedArrayList(RewardOrder.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild wrappers from a Parcel.
     */
    public static final Parcelable.Creator<RewardOrderWrapper> CREATOR = new Parcelable.Creator<RewardOrderWrapper>() {
        @Override
        public RewardOrderWrapper createFromParcel(Parcel source) {
            return new RewardOrderWrapper(source);
        }

        @Override
        public RewardOrderWrapper[] newArray(int size) {
            return new RewardOrderWrapper[size];
        }
    };
}
