/*
 * Holds one page of income records, parsed from JSON with the keys "items" and "page", and carries
 * it through a Parcel. IncomeAdapter can be given the list from getIncomeItemList. writeToParcel
 * writes the list and then the Page, and the Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class IncomeItemWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<IncomeItem> mIncomeItemList;
    @JSONField(name = "page")
    private Page mPage;

    public IncomeItemWrapper() {
    }

    protected IncomeItemWrapper(Parcel in) {
        // Each element is rebuilt with IncomeItem.CREATOR, so IncomeItem's parcel layout decides
        // how every record comes back.
        mIncomeItemList = in.createTypedArrayList(IncomeItem.CREATOR);
        // Page's class loader lets the platform resolve the Page class while reading.
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mIncomeItemList);
        // The flags are passed on so Page writes itself with the same options as its container.
        dest.writeParcelable(mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IncomeItemWrapper> CREATOR = new Creator<IncomeItemWrapper>() {
        @Override
        public IncomeItemWrapper createFromParcel(Parcel in) {
            return new IncomeItemWrapper(in);
        }

        @Override
        public IncomeItemWrapper[] newArray(int size) {
            return new IncomeItemWrapper[size];
        }
    };

    public List<IncomeItem> getIncomeItemList() {
        return mIncomeItemList;
    }

    public void setIncomeItemList(List<IncomeItem> incomeItemList) {
        mIncomeItemList = incomeItemList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }
}
