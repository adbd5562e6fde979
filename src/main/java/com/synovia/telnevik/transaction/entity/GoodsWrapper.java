/*
 * Wraps one page of goods results, the items list plus a Page, so it can be decoded from JSON and
 * passed in a Parcel. The list is parceled element by element through Goods' own writeToParcel and
 * rebuilt with Goods.CREATOR, so Goods' ordering rules apply inside it.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Goods> goodsData;

    @JSONField(name = "page")
    public Page page;

    public GoodsWrapper() {
    }

    public List<Goods> getGoodsData() {
        return goodsData;
    }

    public Page getPage() {
        return page;
    }

    public void setGoodsData(List<Goods> goodsData) {
        this.goodsData = goodsData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each Goods; a null list is written as a null
        // marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.goodsData);
        dest.writeParcelable(this.page, flags);
    }

    public GoodsWrapper(Parcel in) {
        this.goodsData = in.createTypedArrayList(Goods.CREATOR);
        // readParcelable needs Page's class loader to resolve the class name that writeParcelable
        // recorded; a Page written as null is read back as null.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<GoodsWrapper> CREATOR = new Creator<GoodsWrapper>() {
        @Override
        public GoodsWrapper createFromParcel(Parcel source) {
            return new GoodsWrapper(source);
        }

        @Override
        public GoodsWrapper[] newArray(int size) {
            return new GoodsWrapper[size];
        }
    };
}
