/*
 * Pairs one page of Order objects from the "items" array with the "page" object of a list
 * response. It parcels them as a typed list followed by the Page.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class OrderWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<Order> orderData;

    @JSONField(name = "page")
    private Page page;

    public OrderWrapper() {
    }

    /**
     * Reads the list before the page to match writeToParcel. Each element is rebuilt through
     * Order.CREATOR, and a list written as null comes back as null.
     */
    protected OrderWrapper(Parcel in) {
        orderData = in.createTypedArrayList(Order.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<OrderWrapper> CREATOR = new Creator<OrderWrapper>() {
        @Override
        public OrderWrapper createFromParcel(Parcel in) {
            return new OrderWrapper(in);
        }

        @Override
        public OrderWrapper[] newArray(int size) {
            return new OrderWrapper[size];
        }
    };

    public List<Order> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<Order> orderData) {
        this.orderData = orderData;
    }

    public Page getPage() {
        return page;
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
        dest.writeTypedList(orderData);
        dest.writeParcelable(page, flags);
    }
}
