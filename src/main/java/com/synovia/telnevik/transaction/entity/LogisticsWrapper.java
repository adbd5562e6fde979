/*
 * Wraps one page of logistics results, the items list plus a Page, for JSON decoding and Parcel
 * transport, in the same shape as GoodsWrapper. Each Logistics element is parceled through its own
 * writeToParcel, which in turn nests its LogisticsItem and LogisticsGoods lists.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class LogisticsWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Logistics> logisticsData;

    @JSONField(name = "page")
    public Page page;

    public LogisticsWrapper() {
    }

    public List<Logistics> getLogisticsData() {
        return logisticsData;
    }

    public Page getPage() {
        return page;
    }

    public void setLogisticsData(List<Logistics> logisticsData) {
        this.logisticsData = logisticsData;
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
        // The list must be written before the Page, because the constructor reads them in that
        // order.
        dest.writeTypedList(this.logisticsData);
        dest.writeParcelable(this.page, flags);
    }

    public LogisticsWrapper(Parcel in) {
        this.logisticsData = in.createTypedArrayList(Logistics.CREATOR);
        // Page's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable recorded; a Page written as null comes back as null.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<LogisticsWrapper> CREATOR = new Creator<LogisticsWrapper>() {
        @Override
        public LogisticsWrapper createFromParcel(Parcel source) {
            return new LogisticsWrapper(source);
        }

        @Override
        public LogisticsWrapper[] newArray(int size) {
            return new LogisticsWrapper[size];
        }
    };
}
