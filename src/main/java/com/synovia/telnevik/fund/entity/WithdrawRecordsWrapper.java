/*
 * Carries one page of withdrawal records from a JSON response: "items" becomes a WithdrawRecords
 * list and "page" becomes a Page. Both are parcelled together, in the same order in which they are
 * read back.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class WithdrawRecordsWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<WithdrawRecords> withdrawRecords;

    @JSONField(name = "page")
    public Page page;

    public Page getPage() {
        return page;
    }

    public List<WithdrawRecords> getWithdrawRecords() {
        return withdrawRecords;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setWithdrawRecords(List<WithdrawRecords> withdrawRecords) {
        this.withdrawRecords = withdrawRecords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the Page, and the constructor reads them in that order.
        // writeTypedList writes each element's fields through WithdrawRecords.writeToParcel, and
        // it stores a null list as a count of -1.
        dest.writeTypedList(this.withdrawRecords);
        dest.writeParcelable(this.page, flags);
    }

    public WithdrawRecordsWrapper() {
    }

    public WithdrawRecordsWrapper(Parcel in) {
        this.withdrawRecords = in.createTypedArrayList(WithdrawRecords.CREATOR);
        // createTypedArrayList uses the WithdrawRecords CREATOR for each element and returns null
        // for a list that was written as null. Page's class loader lets readParcelable find Page's
        // CREATOR.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<WithdrawRecordsWrapper> CREATOR = new Parcelable.Creator<WithdrawRecordsWrapper>() {
        @Override
        public WithdrawRecordsWrapper createFromParcel(Parcel source) {
            return new WithdrawRecordsWrapper(source);
        }

        @Override
        public WithdrawRecordsWrapper[] newArray(int size) {
            return new WithdrawRecordsWrapper[size];
        }
    };
}
