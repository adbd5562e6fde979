/*
 * One page of goods results: the "items" JSON array is bound to a list of SelectGoods, and the
 * "page" object to Page. Both travel together when the wrapper is parceled.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class SelectGoodsWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<SelectGoods> goodsData;

    @JSONField(name = "page")
    public Page page;

    public List<SelectGoods> getGoodsData() {
        return goodsData;
    }

    public Page getPage() {
        return page;
    }

    public void setGoodsData(List<SelectGoods> goodsData) {
        this.goodsData = goodsData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public SelectGoodsWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through SelectGoods.writeToParcel. The constructor
        // reads them back with SelectGoods.CREATOR, so the list and the page must stay in this
        // order on both sides.
        dest.writeTypedList(this.goodsData);
        dest.writeParcelable(this.page, flags);
    }

    public SelectGoodsWrapper(Parcel in) {
        this.goodsData = in.createTypedArrayList(SelectGoods.CREATOR);
        // readParcelable needs a class loader that can load Page, because writeParcelable records
        // the concrete class name before the fields.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectGoodsWrapper> CREATOR = new Parcelable.Creator<SelectGoodsWrapper>() {
        @Override
        public SelectGoodsWrapper createFromParcel(Parcel source) {
            return new SelectGoodsWrapper(source);
        }

        @Override
        public SelectGoodsWrapper[] newArray(int size) {
            return new SelectGoodsWrapper[size];
        }
    };
}
