/*
 * Holds one page of refund orders, parsed by fastjson from an "items" array and a "page" object,
 * and carries it between Android components as a Parcelable. writeToParcel writes the list and
 * then the page, and the Parcel constructor reads them back in that same order, so the two methods
 * must change together.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * @describe 退款订单列表包装类
 */
public class RefundOrderWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<RefundOrder> orderData;

    @JSONField(name = "page")
    public Page page;

    public List<RefundOrder> getOrderData() {
        return orderData;
    }

    public Page getPage() {
        return page;
    }

    public void setOrderData(List<RefundOrder> orderData) {
        this.orderData = orderData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public RefundOrderWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a null list as a null marker, and createTypedArrayList turns that
        // marker back into null rather than into an empty list.
        dest.writeTypedList(this.orderData);
        dest.writeParcelable(this.page, flags);
    }

    public RefundOrderWrapper(Parcel in) {
        this.orderData = in.createTypedArrayList(RefundOrder.CREATOR);
        // Page's own class loader is passed so that readParcelable can find Page's creator when
        // the parcel is unmarshalled.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<RefundOrderWrapper> CREATOR = new Parcelable.Creator<RefundOrderWrapper>() {
        @Override
        public RefundOrderWrapper createFromParcel(Parcel source) {
            return new RefundOrderWrapper(source);
        }

        @Override
        public RefundOrderWrapper[] newArray(int size) {
            return new RefundOrderWrapper[size];
        }
    };
}
