/*
 * Holds one page of reward goods, taken from a JSON object with "items" and "page" keys, and
 * passes it between Android components as a Parcelable. The list and the Page are only held; the
 * one piece of logic is the Parcel round trip.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class RewardGoodsWrapper implements Parcelable {
    /**
     * fastjson fills goodsData with RewardGoods elements from the "items" array; if the key is
     * absent, the field stays null.
     */
    @JSONField(name = "items")
    public List<RewardGoods> goodsData;
    @JSONField(name = "page")
    public Page page;

    public RewardGoodsWrapper() {
    }

    public List<RewardGoods> getGoodsData() {
        return goodsData;
    }

    public Page getPage() {
        return page;
    }

    public void setGoodsData(List<RewardGoods> goodsData) {
        this.goodsData = goodsData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel layout is a Page written with writeParcelable followed by the goods list written
     * with writeList. The Parcel constructor reads both back, and a null page or list stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.page, flags);
        dest.writeList(this.goodsData);
    }

    public RewardGoodsWrapper(Parcel in) {
        this.page = in.readParcelable(Page.class.getClassLoader());
        // readArrayList looks up each element's class through RewardGoods' class loader and always
        // returns an ArrayList. After unparcelling, goodsData is an ArrayList whatever List type
        // was written.
        this.goodsData = in.readArrayList(RewardGoods.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild wrappers from a Parcel.
     */
    public static final Parcelable.Creator<RewardGoodsWrapper> CREATOR = new Parcelable.Creator<RewardGoodsWrapper>() {
        @Override
        public RewardGoodsWrapper createFromParcel(Parcel source) {
            return new RewardGoodsWrapper(source);
        }

        @Override
        public RewardGoodsWrapper[] newArray(int size) {
            return new RewardGoodsWrapper[size];
        }
    };
}
