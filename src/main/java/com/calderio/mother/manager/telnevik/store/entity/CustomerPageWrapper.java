/*
 * Holds one page of customer entries and its paging info. Fastjson fills it from the JSON keys
 * "items" and "page", and it can be passed between Android components as a Parcelable.
 * writeToParcel writes the list and then the page, and the Parcel constructor reads them back in
 * that same order, so the two must always change together.
 */
package com.calderio.mother.manager.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class CustomerPageWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<CustomerWrapper> mWrapperList;
    @JSONField(name = "page")
    private Page mPage;

    public CustomerPageWrapper() {
    }

    protected CustomerPageWrapper(Parcel in) {
        // The read order must match writeToParcel. A null list written by writeTypedList comes
        // back here as null, not as an empty list.
        this.mWrapperList = in.createTypedArrayList(CustomerWrapper.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mWrapperList);
        dest.writeParcelable(this.mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CustomerWrapper> getWrapperList() {
        return this.mWrapperList;
    }

    public void setWrapperList(List<CustomerWrapper> wrapperList) {
        this.mWrapperList = wrapperList;
    }

    public Page getPage() {
        return this.mPage;
    }

    public void setPage(Page page) {
        this.mPage = page;
    }

    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel, and
     * createFromParcel hands off to the protected constructor.
     */
    public static final Creator<CustomerPageWrapper> CREATOR = new Creator<CustomerPageWrapper>() {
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
