/*
 * Holds one page of customer entries from a paged response: the list under items and the Page
 * object under page. The parcel holds the list first, as a typed list of CustomerWrapper, and then
 * the Page as a nested parcelable. The constructor reads them back in that order.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 顾客分页数据
 */

public class CustomerPageWrapper implements Parcelable {
    /**
     * Each item is a CustomerWrapper carrying the relation id, the customer, the superior, VIP
     * info and a baby count.
     */
    @JSONField(name = "items")
    public List<CustomerWrapper> mWrapperList;

    @JSONField(name = "page")
    public Page mPage;

    public CustomerPageWrapper() {
    }

    public Page getPage() {
        return mPage;
    }

    public List<CustomerWrapper> getWrapperList() {
        return mWrapperList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setWrapperList(List<CustomerWrapper> wrapperList) {
        mWrapperList = wrapperList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mWrapperList);
        dest.writeParcelable(this.mPage, flags);
    }

    public CustomerPageWrapper(Parcel in) {
        this.mWrapperList = in.createTypedArrayList(CustomerWrapper.CREATOR);
        // Page's class loader lets the class name that writeParcelable stored be resolved when
        // reading.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomerPageWrapper> CREATOR = new Parcelable.Creator<CustomerPageWrapper>() {
        @Override
        public CustomerPageWrapper createFromParcel(Parcel source) {
            return new CustomerPageWrapper(source);
        }

        @Override
        public CustomerPageWrapper[] newArray(int size) {
            return new CustomerPageWrapper[size];
        }
    };
}
