/*
 * Holds one page of help entries as parsed from JSON, where the "items" and "page" keys fill the
 * list and the page, and carries it between Android components as a Parcelable. writeToParcel
 * writes the list and then the page, and the Parcel constructor reads them back in that same
 * order, so the two methods must change together.
 */
package com.calderio.mother.manager.telnevik.help.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class HelpWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<HelpItem> mHelpItemList;

    @JSONField(name = "page")
    private Page mPage;

    public HelpWrapper() {
    }

    protected HelpWrapper(Parcel in) {
        // If a null list was written, writeTypedList records that and createTypedArrayList gives
        // back null, so mHelpItemList can still be null after unparceling.
        mHelpItemList = in.createTypedArrayList(HelpItem.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public List<HelpItem> getHelpItemList() {
        return mHelpItemList;
    }

    public void setHelpItemList(List<HelpItem> helpItemList) {
        mHelpItemList = helpItemList;
    }

    public Page getPage() {
        return mPage;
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
        dest.writeTypedList(mHelpItemList);
        dest.writeParcelable(mPage, flags);
    }

    public static final Creator<HelpWrapper> CREATOR = new Creator<HelpWrapper>() {
        @Override
        public HelpWrapper createFromParcel(Parcel in) {
            return new HelpWrapper(in);
        }

        @Override
        public HelpWrapper[] newArray(int size) {
            return new HelpWrapper[size];
        }
    };
}
