/*
 * Holds one page of Shipping records together with its Page metadata. The records are filled from
 * JSON through the fastjson keys "items" and "page", and the object is passed between Android
 * components as a Parcelable. The Parcel constructor reads back exactly what writeToParcel writes,
 * list first and page second, so the two methods must keep the same order.
 */
package com.calderio.mother.manager.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ShippingWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<Shipping> mShippingList;
    @JSONField(name = "page")
    private Page mPage;


    public ShippingWrapper() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A null list written by
     * writeTypedList comes back as null here, not as an empty list.
     */
    protected ShippingWrapper(Parcel in) {
        mShippingList = in.createTypedArrayList(Shipping.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }


    public static final Parcelable.Creator<ShippingWrapper> CREATOR = new Parcelable.Creator<ShippingWrapper>() {
        @Override
        public ShippingWrapper createFromParcel(Parcel parcel) {
            return new ShippingWrapper(parcel);
        }

        @Override
        public ShippingWrapper[] newArray(int size) {
            return new ShippingWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mShippingList);
        parcel.writeParcelable(mPage, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Shipping> getShippingList() {
        return mShippingList;
    }

    public void setShippingList(List<Shipping> mShippingList) {
        this.mShippingList = mShippingList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }
}
