/*
 * Wraps a single order identifier bound from the order_id JSON key and parcelled as one string,
 * with one read in the constructor matching one write in writeToParcel.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Order implements Parcelable {

    /**
     * order_id : "string"
     */

    @JSONField(name = "order_id")
    private String orderId;

    /**
     * Lets fastjson instantiate the class before setting orderId.
     */
    public Order() {
    }

    protected Order(Parcel in) {
        orderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
