/*
 * Carries one page of shipping templates from a list response: the items array becomes
 * mShippingList and the page object becomes mPage. Parceling writes the list first and the page
 * second, and the parcel constructor reads them back in that same order.
 */
package com.synovia.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 运费模板列表及分页数据。
 */
public class ShippingWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Shipping> mShippingList;
    @JSONField(name = "page")
    public Page mPage;

    public ShippingWrapper() {
    }

    public ShippingWrapper(Parcel in) {
        // Shipping.CREATOR rebuilds each template, nested item list included.
        mShippingList = in.createTypedArrayList(Shipping.CREATOR);
        // Page's own class loader is passed so readParcelable can load the Page class while
        // unparceling.
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<ShippingWrapper> CREATOR = new Creator<ShippingWrapper>() {
        @Override
        public ShippingWrapper createFromParcel(Parcel in) {
            return new ShippingWrapper(in);
        }

        @Override
        public ShippingWrapper[] newArray(int size) {
            return new ShippingWrapper[size];
        }
    };

    public Page getPage() {
        return mPage;
    }

    public List<Shipping> getShippingList() {
        return mShippingList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setShippingList(List<Shipping> shippingList) {
        mShippingList = shippingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mShippingList);
        // flags are forwarded so Page is written under the same conditions as this wrapper.
        dest.writeParcelable(mPage, flags);
    }
}
