/*
 * fastjson fills the three fields from the "data", "page" and "limits" keys. When parcelled, the
 * list elements are handled by ZalvifenData.CREATOR. Page and ZalvifenLimit go through
 * writeParcelable with their class names and are read back with their own class loaders.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * One page of ZalvifenData results, together with paging info and the "limits" counts. It is
 * parcelled in this order: the list, then page, then limit.
 */
public class ZalvifenDataWrapper implements Parcelable {

    public static final Creator<ZalvifenDataWrapper> CREATOR = new Creator<ZalvifenDataWrapper>() {
        @Override
        public ZalvifenDataWrapper createFromParcel(Parcel in) {
            return new ZalvifenDataWrapper(in);
        }

        @Override
        public ZalvifenDataWrapper[] newArray(int size) {
            return new ZalvifenDataWrapper[size];
        }
    };
    @JSONField(name = "data")
    public List<ZalvifenData> zalvifenData;
    @JSONField(name = "page")
    public Page page;
    @JSONField(name = "limits")
    public ZalvifenLimit limit;

    /**
     * fastjson uses this no-argument constructor to create the wrapper before filling it.
     */
    public ZalvifenDataWrapper() {
    }

    public ZalvifenLimit getLimit() {
        return limit;
    }

    public Page getPage() {
        return page;
    }

    public List<ZalvifenData> getZalvifenData() {
        return zalvifenData;
    }

    public void setLimit(ZalvifenLimit limit) {
        this.limit = limit;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setZalvifenData(List<ZalvifenData> zalvifenData) {
        this.zalvifenData = zalvifenData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.zalvifenData);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.limit, flags);
    }

    public ZalvifenDataWrapper(Parcel in) {
        // A list that was null when written comes back as null here, not as an empty list, so
        // callers must check it before iterating.
        this.zalvifenData = in.createTypedArrayList(ZalvifenData.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
        // The read order must match the write order; a swap would hand the Page bytes to
        // ZalvifenLimit's reader.
        this.limit = in.readParcelable(ZalvifenLimit.class.getClassLoader());
    }

}
