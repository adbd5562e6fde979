/*
 * Holds one page of fund records, parsed by fastjson from the items and page keys. It is
 * Parcelable: the list is written as a typed list and rebuilt with FundRecords.CREATOR, then the
 * page is written and read back with the Page class loader, in that order on both sides. Either
 * field can be null when the JSON lacks the key.
 */
package com.calderio.mother.manager.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class FundRecordsWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<FundRecords> fundRecords;
    /**
     * The blank line does not detach the annotation; it still applies to the page field below.
     */
    @JSONField(name = "page")

    private Page page;

    public FundRecordsWrapper() {
    }

    protected FundRecordsWrapper(Parcel in) {
        // createTypedArrayList needs the element creator, so each FundRecords is rebuilt through
        // its own Parcel constructor.
        fundRecords = in.createTypedArrayList(FundRecords.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }


    public static final Creator<FundRecordsWrapper> CREATOR = new Creator<FundRecordsWrapper>() {
        @Override
        public FundRecordsWrapper createFromParcel(Parcel in) {
            return new FundRecordsWrapper(in);
        }

        @Override
        public FundRecordsWrapper[] newArray(int size) {
            return new FundRecordsWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, list first and then page, matches the constructor's reads.
        dest.writeTypedList(fundRecords);
        dest.writeParcelable(page, flags);
    }

    public List<FundRecords> getFundRecords() {
        return fundRecords;
    }

    public void setFundRecords(List<FundRecords> fundRecords) {
        this.fundRecords = fundRecords;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
