/*
 * Wraps one page of Logistics entries from a list response. It pairs the "items" array with the
 * "page" object so the entries and their paging data travel together. Both are parcelled, list
 * first, then page.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 物流列表包装类
 */

public class LogisticsWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<Logistics> logisticsData;

    @JSONField(name = "page")
    private Page page;

    public LogisticsWrapper() {
    }

    /**
     * createTypedArrayList returns null when the writer stored a null list, so logisticsData can
     * come back null and callers should check it before iterating. The page is rebuilt with Page's
     * own class loader.
     */
    protected LogisticsWrapper(Parcel in) {
        logisticsData = in.createTypedArrayList(Logistics.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<LogisticsWrapper> CREATOR = new Creator<LogisticsWrapper>() {
        @Override
        public LogisticsWrapper createFromParcel(Parcel in) {
            return new LogisticsWrapper(in);
        }

        @Override
        public LogisticsWrapper[] newArray(int size) {
            return new LogisticsWrapper[size];
        }
    };

    public List<Logistics> getLogisticsData() {
        return logisticsData;
    }

    public void setLogisticsData(List<Logistics> logisticsData) {
        this.logisticsData = logisticsData;
    }

    public Page getPage() {
        return page;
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
        dest.writeTypedList(logisticsData);
        dest.writeParcelable(page, flags);
    }
}
