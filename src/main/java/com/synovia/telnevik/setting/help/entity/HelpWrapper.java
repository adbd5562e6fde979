/*
 * Holds one page of help items plus its paging data, filled from JSON whose "items" and "page"
 * keys map onto the two fields, and passed between Android components as a Parcelable.
 */
package com.synovia.telnevik.setting.help.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class HelpWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<HelpItem> mHelpItemList;

    @JSONField(name = "page")
    public Page mPage;

    public List<HelpItem> getHelpItemList() {
        return mHelpItemList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setHelpItemList(List<HelpItem> helpItemList) {
        mHelpItemList = helpItemList;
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
        // The parcel holds the item list first and the page second. The Parcel constructor reads
        // them in the same order, so any new field must go at the same position in both places.
        dest.writeTypedList(this.mHelpItemList);
        dest.writeParcelable(this.mPage, flags);
    }

    public HelpWrapper() {
    }

    public HelpWrapper(Parcel in) {
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        this.mHelpItemList = in.createTypedArrayList(HelpItem.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<HelpWrapper> CREATOR = new Parcelable.Creator<HelpWrapper>() {
        @Override
        public HelpWrapper createFromParcel(Parcel source) {
            return new HelpWrapper(source);
        }

        @Override
        public HelpWrapper[] newArray(int size) {
            return new HelpWrapper[size];
        }
    };
}
