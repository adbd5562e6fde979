/*
 * Wraps one page of results: a list of Order items under the JSON key items and a Page under page,
 * and passes the pair through a Parcel. The list is written as a typed list and rebuilt with
 * Order.CREATOR. The Page is written along with its class name and read back with Page's class
 * loader.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class OrderWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Order> orderData;


    @JSONField(name = "page")
    public Page page;


    public OrderWrapper() {
    }

    public List<Order> getOrderData() {
        return orderData;
    }

    public Page getPage() {
        return page;
    }

    public void setOrderData(List<Order> orderData) {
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
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than into an empty list.
        parcel.writeTypedList(this.orderData);
        parcel.writeParcelable(this.page, i);
    }

    public OrderWrapper(Parcel parcel) {
        this.orderData = parcel.createTypedArrayList(Order.CREATOR);
        this.page = parcel.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<OrderWrapper> CREATOR = new Creator<OrderWrapper>() {
        @Override
        public OrderWrapper createFromParcel(Parcel parcel) {
            return new OrderWrapper(parcel);
        }

        @Override
        public OrderWrapper[] newArray(int i) {
            return new OrderWrapper[i];
        }
    };

}
