/*
 * Holds one page of withdrawal records, parsed from JSON with the keys "items" and "page", and
 * carries it through a Parcel. It follows the same pattern as the other wrappers: the list first,
 * then the Page. Here CREATOR comes before the accessors and writeToParcel comes last, but the
 * write order still matches the order in which the Parcel constructor reads.
 */
package com.calderio.mother.manager.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.WithdrawRecords;

import java.util.List;

public class WithdrawRecordsWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<WithdrawRecords> withdrawRecords;
    @JSONField(name = "page")
    private Page page;

    public WithdrawRecordsWrapper() {
    }

    protected WithdrawRecordsWrapper(Parcel in) {
        // Each element is rebuilt through WithdrawRecords.CREATOR; a null list comes back as null,
        // not as an empty list.
        withdrawRecords = in.createTypedArrayList(WithdrawRecords.CREATOR);
        // Reading the Page second mirrors writeToParcel, which writes it after the list.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<WithdrawRecordsWrapper> CREATOR = new Creator<WithdrawRecordsWrapper>() {
        @Override
        public WithdrawRecordsWrapper createFromParcel(Parcel in) {
            return new WithdrawRecordsWrapper(in);
        }

        @Override
        public WithdrawRecordsWrapper[] newArray(int size) {
            return new WithdrawRecordsWrapper[size];
        }
    };

    public List<WithdrawRecords> getWithdrawRecords() {
        return withdrawRecords;
    }

    public void setWithdrawRecords(List<WithdrawRecords> withdrawRecords) {
        this.withdrawRecords = withdrawRecords;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the Page so that the constructor above reads the two back in
        // the same order.
        dest.writeTypedList(withdrawRecords);
        dest.writeParcelable(page, flags);
    }
}
