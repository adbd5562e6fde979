/*
 * Wraps one page of bargain activities: fastjson fills the list from "data", paging info from
 * "page" and creation limits from "limits". Parceling writes the list, then the Page, then the
 * BargainLimit, and the Parcel constructor reads them back in that order.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 砍价活动列表
 *
 */

public class BargainDataWrapper implements Parcelable {

    @JSONField(name = "data")
    public List<BargainData> bargainData;

    @JSONField(name = "page")
    public Page page;

    @JSONField(name = "limits")
    public BargainLimit limit;

    public List<BargainData> getBargainData() {
        return bargainData;
    }

    public BargainLimit getLimit() {
        return limit;
    }

    public Page getPage() {
        return page;
    }

    public void setBargainData(List<BargainData> bargainData) {
        this.bargainData = bargainData;
    }

    public void setLimit(BargainLimit limit) {
        this.limit = limit;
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
        // writeTypedList stores elements without class names, so the reader must supply
        // BargainData.CREATOR. Each element goes through BargainData.writeToParcel.
        dest.writeTypedList(this.bargainData);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.limit, flags);
    }

    public BargainDataWrapper() {
    }

    public BargainDataWrapper(Parcel in) {
        this.bargainData = in.createTypedArrayList(BargainData.CREATOR);
        // Each class loader lets readParcelable find that type's CREATOR, and a null written by
        // writeParcelable reads back as null.
        this.page = in.readParcelable(Page.class.getClassLoader());
        this.limit = in.readParcelable(BargainLimit.class.getClassLoader());
    }

    /**
     * The entry point Android uses to rebuild a wrapper, for example one placed in a Bundle.
     */
    public static final Creator<BargainDataWrapper> CREATOR = new Creator<BargainDataWrapper>() {
        @Override
        public BargainDataWrapper createFromParcel(Parcel source) {
            return new BargainDataWrapper(source);
        }

        @Override
        public BargainDataWrapper[] newArray(int size) {
            return new BargainDataWrapper[size];
        }
    };
}
