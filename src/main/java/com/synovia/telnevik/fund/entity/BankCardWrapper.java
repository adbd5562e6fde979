/*
 * Carries one page of bank cards from a JSON response: the "items" array becomes a BankCard list
 * and "page" becomes a Page. Both are parcelled together so the page can be passed intact between
 * components.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class BankCardWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<BankCard> mBankCardList;

    @JSONField(name = "page")
    public Page mPage;

    public List<BankCard> getBankCardList() {
        return mBankCardList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setBankCardList(List<BankCard> bankCardList) {
        mBankCardList = bankCardList;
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
        // The list is written first and the Page second, and the Parcel constructor must read them
        // in that order. writeTypedList stores a null list as a count of -1, so
        // createTypedArrayList gives back null and not an empty list.
        dest.writeTypedList(this.mBankCardList);
        dest.writeParcelable(this.mPage, flags);
    }

    public BankCardWrapper() {
    }

    public BankCardWrapper(Parcel in) {
        this.mBankCardList = in.createTypedArrayList(BankCard.CREATOR);
        // Page's own class loader is passed so that readParcelable can locate Page's CREATOR. A
        // null page written by writeParcelable comes back as null.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<BankCardWrapper> CREATOR = new Parcelable.Creator<BankCardWrapper>() {
        @Override
        public BankCardWrapper createFromParcel(Parcel source) {
            return new BankCardWrapper(source);
        }

        @Override
        public BankCardWrapper[] newArray(int size) {
            return new BankCardWrapper[size];
        }
    };
}
