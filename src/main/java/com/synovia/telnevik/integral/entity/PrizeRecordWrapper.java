/*
 * Wraps one page of PrizeRecord items with its Page information, taken from the JSON keys items
 * and page. It passes both through a Parcel as a typed list followed by the Page object.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class PrizeRecordWrapper implements Parcelable {

    /**
     * 自定义序列化规则
     */
    public static final Creator<PrizeRecordWrapper> CREATOR = new Creator<PrizeRecordWrapper>() {
        @Override
        public PrizeRecordWrapper createFromParcel(Parcel in) {
            return new PrizeRecordWrapper(in);
        }

        @Override
        public PrizeRecordWrapper[] newArray(int size) {
            return new PrizeRecordWrapper[size];
        }
    };
    @JSONField(name = "items")
    public List<PrizeRecord> mRecordList;
    @JSONField(name = "page")
    public Page mPage;

    public PrizeRecordWrapper() {
    }

    public Page getPage() {
        return mPage;
    }

    public List<PrizeRecord> getRecordList() {
        return mRecordList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setRecordList(List<PrizeRecord> recordList) {
        mRecordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count and then each record. A null list is written as
        // a marker and comes back null from createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.mRecordList);
        dest.writeParcelable(this.mPage, flags);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public PrizeRecordWrapper(Parcel in) {
        this.mRecordList = in.createTypedArrayList(PrizeRecord.CREATOR);
        // Page's own class loader lets its class be found when unparcelled, and a null Page is
        // written and restored as null.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }
}
