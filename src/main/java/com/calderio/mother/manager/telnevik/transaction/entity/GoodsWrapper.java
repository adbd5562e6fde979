/*
 * Holds one page of goods read from JSON: the items array becomes goodsData, and page becomes the
 * paging data. writeToParcel writes the list first, each Goods through its own writeToParcel, and
 * then the page. The Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.List;

public class GoodsWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<Goods> goodsData;

    @JSONField(name = "page")
    private Page page;

    public GoodsWrapper() {
    }

    protected GoodsWrapper(Parcel in) {
        // Goods.CREATOR rebuilds each element; a list written as null reads back as null.
        goodsData = in.createTypedArrayList(Goods.CREATOR);
        // Page's class loader is needed so the nested Parcelable can be rebuilt.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(goodsData);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public List<Goods> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<Goods> goodsData) {
        this.goodsData = goodsData;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
