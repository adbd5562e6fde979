/*
 * Holds one page of withdrawal records, parsed by fastjson from the items and page keys. It can
 * pass through a Parcel: the list is written as a typed list and rebuilt with
 * WithdrawRecords.CREATOR, then the page is written and read back with the Page class loader. The
 * constructor and writeToParcel must keep the same order, list first and page second.
 */
package com.calderio.mother.manager.fund.entity;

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
        // The list must be read before the page, because that is the order writeToParcel writes
        // them.
        withdrawRecords = in.createTypedArrayList(WithdrawRecords.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(withdrawRecords);
        // The flags are passed through to the page's own writeToParcel unchanged.
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

}
