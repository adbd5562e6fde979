/*
 * Wraps one page of Record entries together with its Page details from the JSON keys items and
 * page. It flattens both into a Parcel as a typed Record list followed by the Page.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class RecordWrapper implements Parcelable {

    /**
     * 自定义序列化规则
     */
    public static final Creator<RecordWrapper> CREATOR = new Creator<RecordWrapper>() {
        @Override
        public RecordWrapper createFromParcel(Parcel in) {
            return new RecordWrapper(in);
        }

        @Override
        public RecordWrapper[] newArray(int size) {
            return new RecordWrapper[size];
        }
    };
    @JSONField(name = "items")
    public List<Record> mRecordList;
    @JSONField(name = "page")
    public Page mPage;

    public RecordWrapper() {
    }

    public Page getPage() {
        return mPage;
    }

    public List<Record> getRecordList() {
        return mRecordList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setRecordList(List<Record> recordList) {
        mRecordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Records go first, then the Page. The constructor reads them in the same order, and
        // createTypedArrayList uses Record.CREATOR to rebuild each entry, returning null if a null
        // list was written.
        dest.writeTypedList(this.mRecordList);
        dest.writeParcelable(this.mPage, flags);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public RecordWrapper(Parcel in) {
        this.mRecordList = in.createTypedArrayList(Record.CREATOR);
        // Page's class loader lets readParcelable find the Page class during unparcelling.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }
}
