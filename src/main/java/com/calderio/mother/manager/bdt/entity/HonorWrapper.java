/*
 * Carries a "page" Page and an "items" list of Honor objects for fastjson and Parcel. Unlike the
 * album wrappers, it writes the page first and the list second, and its Parcel constructor reads
 * in that same order.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class HonorWrapper implements Parcelable {

    @JSONField(name = "page")
    private Page mPage;

    @JSONField(name = "items")
    private List<Honor> mHonorList;

    public HonorWrapper() {

    }

    protected HonorWrapper(Parcel in) {
        this.mPage = in.readParcelable(Page.class.getClassLoader());
        // Elements are rebuilt with Honor.CREATOR, so they must be Honor objects written by
        // writeTypedList.
        this.mHonorList = in.createTypedArrayList(Honor.CREATOR);
    }

    public static final Creator<HonorWrapper> CREATOR = new Creator<HonorWrapper>() {
        @Override
        public HonorWrapper createFromParcel(Parcel in) {
            return new HonorWrapper(in);
        }

        @Override
        public HonorWrapper[] newArray(int size) {
            return new HonorWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.mPage, flags);
        out.writeTypedList(this.mHonorList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

    public List<Honor> getHonorList() {
        return mHonorList;
    }

    @JSONField(name = "items")
    public void setHonorList(List<Honor> mHonorList) {
        this.mHonorList = mHonorList;
    }

}
