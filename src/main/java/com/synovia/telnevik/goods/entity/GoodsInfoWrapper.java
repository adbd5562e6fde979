/*
 * Holds one page of goods results from the server: fastjson fills the item list from "items", the
 * paging data from "page" and a count from "fx_goods_num". The wrapper is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle list, page and count
 * in that same order, and each list element is flattened and rebuilt by GoodsInfo's own parcel
 * code.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsInfoWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<GoodsInfo> mGoodsInfoList;

    @JSONField(name = "page")
    public Page mPage;

    /**
     * Taken from the server as is and not derived from the size of mGoodsInfoList; it stays 0 when
     * the key is absent.
     */
    @JSONField(name = "fx_goods_num")
    public int mGoodsNum;

    public GoodsInfoWrapper() {
    }

    public List<GoodsInfo> getGoodsInfoList() {
        return mGoodsInfoList;
    }

    public int getGoodsNum() {
        return mGoodsNum;
    }

    public Page getPage() {
        return mPage;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        mGoodsInfoList = goodsInfoList;
    }

    public void setGoodsNum(int goodsNum) {
        mGoodsNum = goodsNum;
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
        dest.writeTypedList(this.mGoodsInfoList);
        dest.writeParcelable(this.mPage, flags);
        dest.writeInt(this.mGoodsNum);
    }

    public GoodsInfoWrapper(Parcel in) {
        this.mGoodsInfoList = in.createTypedArrayList(GoodsInfo.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
        this.mGoodsNum = in.readInt();
    }

    public static final Creator<GoodsInfoWrapper> CREATOR = new Creator<GoodsInfoWrapper>() {
        @Override
        public GoodsInfoWrapper createFromParcel(Parcel source) {
            return new GoodsInfoWrapper(source);
        }

        @Override
        public GoodsInfoWrapper[] newArray(int size) {
            return new GoodsInfoWrapper[size];
        }
    };
}
