/*
 * Holds one page of brand results as parsed by fastjson, with the brand list taken from the
 * "items" key and the paging data from "page", and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the two fields in the same
 * order: list first, then page.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsBranWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<GoodsBrand> mBrandList;

    @JSONField(name = "page")
    public Page mPage;

    public GoodsBranWrapper() {
    }

    public List<GoodsBrand> getBrandList() {
        return mBrandList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setBrandList(List<GoodsBrand> brandList) {
        mBrandList = brandList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so an
        // absent list stays absent after a round trip.
        dest.writeTypedList(this.mBrandList);
        dest.writeParcelable(this.mPage, flags);
    }

    public GoodsBranWrapper(Parcel in) {
        this.mBrandList = in.createTypedArrayList(GoodsBrand.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<GoodsBranWrapper> CREATOR = new Creator<GoodsBranWrapper>() {
        @Override
        public GoodsBranWrapper createFromParcel(Parcel source) {
            return new GoodsBranWrapper(source);
        }

        @Override
        public GoodsBranWrapper[] newArray(int size) {
            return new GoodsBranWrapper[size];
        }
    };
}
