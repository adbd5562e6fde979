/*
 * Holds one page of bank cards, parsed from JSON with the keys "items" and "page", and lets it
 * travel inside a Parcel. writeToParcel writes the card list and then the Page. The Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 */
package com.calderio.mother.manager.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.BankCard;

import java.util.List;

public class BankCardWrapper implements Parcelable{

    @JSONField(name = "items")
    private List<BankCard> mBankCardList;
    @JSONField(name = "page")
    private Page mPage;

    public BankCardWrapper(){
    }

    protected BankCardWrapper(Parcel in) {
        // Each element is rebuilt through BankCard.CREATOR; a list written as null comes back as
        // null rather than empty.
        mBankCardList = in.createTypedArrayList(BankCard.CREATOR);
        // Page's own class loader is passed so the platform can find that class when it unparcels
        // the object.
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

    public void setBankCardList(List<BankCard> bankCardList) {
        mBankCardList = bankCardList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }
}
