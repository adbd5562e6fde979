/*
 * Holds one page of coupon orders read from JSON: the items array becomes orderList, and page
 * becomes the paging data. As a Parcelable it writes the list first, each element through
 * CouponOrder's own writeToParcel, and then the page. The Parcel constructor reads them back in
 * that order.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class CouponOrderWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<CouponOrder> orderList;

    @JSONField(name = "page")
    private Page page;

    public CouponOrderWrapper() {
    }

    protected CouponOrderWrapper(Parcel in) {
        // Order must mirror writeToParcel; a null list comes back as null, not empty.
        orderList = in.createTypedArrayList(CouponOrder.CREATOR);
        // Page's class loader is needed to rebuild the nested Parcelable.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orderList);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponOrderWrapper> CREATOR = new Creator<CouponOrderWrapper>() {
        @Override
        public CouponOrderWrapper createFromParcel(Parcel in) {
            return new CouponOrderWrapper(in);
        }

        @Override
        public CouponOrderWrapper[] newArray(int size) {
            return new CouponOrderWrapper[size];
        }
    };

    public List<CouponOrder> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CouponOrder> orderList) {
        this.orderList = orderList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
