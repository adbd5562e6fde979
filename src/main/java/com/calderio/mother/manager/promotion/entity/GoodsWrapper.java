/*
 * Holds one page of Goods and its Page, filled by fastjson from the items and page keys. It is
 * passed between components as a Parcelable: the typed goods list is written first and the Page
 * second, and the Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsWrapper implements Parcelable{

    @JSONField(name = "items")
    private List<Goods> goodsList;
    @JSONField(name = "page")
    private Page page;

    public GoodsWrapper() {
    }

    protected GoodsWrapper(Parcel in) {
        // Goods.CREATOR rebuilds each element through the Goods Parcel constructor, including
        // selectedStatus. A null list comes back as null.
        goodsList = in.createTypedArrayList(Goods.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<GoodsWrapper> CREATOR = new Creator<GoodsWrapper>() {
        @Override
        public GoodsWrapper createFromParcel(Parcel in) {
            return new GoodsWrapper(in);
        }

        @Override
        public GoodsWrapper[] newArray(int size) {
            return new GoodsWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(goodsList);
        parcel.writeParcelable(page, i);
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
