/*
 * One page of history records from a JSON response: the items list plus a Page object from the
 * shared HTTP entity package. It is Parcelable, writing the list first and the page second, and
 * the constructor reads them in the same order.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class RecordWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<Record> mRecordList;

    @JSONField(name = "page")
    private Page mPage;

    public RecordWrapper() {
    }

    public Page getPage() {
        return mPage;
    }

    public List<Record> getRecordList() {
        return mRecordList;
    }

    public void setPage(Page page) {
        this.mPage = page;
    }

    public void setRecordList(List<Record> recordList) {
        this.mRecordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mRecordList);
        // The page is written together with its class name, so reading it back needs a class
        // loader that can find Page. Page.class's own loader is passed for that.
        dest.writeParcelable(this.mPage, flags);
    }

    protected RecordWrapper(Parcel in) {
        this.mRecordList = in.createTypedArrayList(Record.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<RecordWrapper> CREATOR = new Creator<RecordWrapper>() {
        @Override
        public RecordWrapper createFromParcel(Parcel source) {
            return new RecordWrapper(source);
        }

        @Override
        public RecordWrapper[] newArray(int size) {
            return new RecordWrapper[size];
        }
    };
}
