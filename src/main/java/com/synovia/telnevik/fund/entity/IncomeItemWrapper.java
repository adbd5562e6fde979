/*
 * Carries one page of ledger entries from a JSON response: "items" becomes an IncomeItem list and
 * "page" becomes a Page. Both are parcelled together so the page can be handed on as a single
 * object.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class IncomeItemWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<IncomeItem> mIncomeItemList;

    @JSONField(name = "page")
    public Page mPage;

    public List<IncomeItem> getIncomeItemList() {
        return mIncomeItemList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setIncomeItemList(List<IncomeItem> incomeItemList) {
        mIncomeItemList = incomeItemList;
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
        // The list is written first and then the Page, matching the read order in the Parcel
        // constructor. A null list is stored as a count of -1, so it comes back as null and not as
        // an empty list.
        dest.writeTypedList(this.mIncomeItemList);
        dest.writeParcelable(this.mPage, flags);
    }

    public IncomeItemWrapper() {
    }

    public IncomeItemWrapper(Parcel in) {
        this.mIncomeItemList = in.createTypedArrayList(IncomeItem.CREATOR);
        // Page's class loader lets readParcelable locate Page's CREATOR. A page that was written
        // as null is read back as null.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<IncomeItemWrapper> CREATOR = new Parcelable.Creator<IncomeItemWrapper>() {
        @Override
        public IncomeItemWrapper createFromParcel(Parcel source) {
            return new IncomeItemWrapper(source);
        }

        @Override
        public IncomeItemWrapper[] newArray(int size) {
            return new IncomeItemWrapper[size];
        }
    };
}
