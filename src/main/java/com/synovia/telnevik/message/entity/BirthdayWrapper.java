/*
 * Holds one page of Birthday items plus its Page info, filled from the JSON keys "items" and
 * "page", and passes them between Android components as a Parcelable. writeToParcel writes the
 * list and then the page. The Parcel constructor reads them back in that same order, so the two
 * must stay in step.
 */
package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class BirthdayWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Birthday> mList;
    @JSONField(name = "page")
    public Page mPage;

    public List<Birthday> getList() {
        return mList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setList(List<Birthday> list) {
        mList = list;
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
        // A null list is written as a marker, and createTypedArrayList returns null for it, not an
        // empty list.
        dest.writeTypedList(this.mList);
        dest.writeParcelable(this.mPage, flags);
    }

    public BirthdayWrapper() {
    }

    public BirthdayWrapper(Parcel in) {
        this.mList = in.createTypedArrayList(Birthday.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<BirthdayWrapper> CREATOR = new Parcelable.Creator<BirthdayWrapper>() {
        @Override
        public BirthdayWrapper createFromParcel(Parcel source) {
            return new BirthdayWrapper(source);
        }

        @Override
        public BirthdayWrapper[] newArray(int size) {
            return new BirthdayWrapper[size];
        }
    };
}
