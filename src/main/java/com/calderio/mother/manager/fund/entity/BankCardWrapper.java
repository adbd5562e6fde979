/*
 * Holds one page of bank cards as parsed with fastjson: the items array goes into the card list
 * and page into the paging info. It can also be passed through a Parcel, writing the list and then
 * the page and reading them back in the same order. The list and page may be null when the JSON
 * lacks those keys.
 */
package com.calderio.mother.manager.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.BankCard;

import java.util.List;

public class BankCardWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<BankCard> mBankCardList;
    @JSONField(name = "page")
    private Page mPage;

    public BankCardWrapper() {
    }

    protected BankCardWrapper(Parcel in) {
        // The read order, list first and then page, must match writeToParcel, or the page would be
        // read from the list's bytes.
        mBankCardList = in.createTypedArrayList(BankCard.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mBankCardList);
        dest.writeParcelable(mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankCardWrapper> CREATOR = new Creator<BankCardWrapper>() {
        @Override
        public BankCardWrapper createFromParcel(Parcel in) {
            return new BankCardWrapper(in);
        }

        @Override
        public BankCardWrapper[] newArray(int size) {
            return new BankCardWrapper[size];
        }
    };

    public List<BankCard> getBankCardList() {
        return mBankCardList;
    }

    /**
     * The setter carries the same items name, so fastjson fills the list whether it binds through
     * the field or the setter.
     */
    @JSONField(name = "items")
    public void setBankCardList(List<BankCard> mBankCardList) {
        this.mBankCardList = mBankCardList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

}
