/*
 * Wraps one page of product results: the GoodsInfo list under "items", the page object, and a
 * count under "fx_goods_num". fastjson parses all three, and the whole object can be parceled as a
 * unit, written as list, then page, then count, and read back in that order.
 */
package com.calderio.mother.manager.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsInfoWrapper implements Parcelable{
    @JSONField(name = "items")
    private List<GoodsInfo> mGoodsInfoList;
    @JSONField(name = "page")
    private Page mPage;
    @JSONField(name = "fx_goods_num")
    private int mGoodsNum;

    public GoodsInfoWrapper() {
    }

    /**
     * createTypedArrayList rebuilds each element through GoodsInfo.CREATOR and returns a new
     * ArrayList, or null when a null list was written. The class loader lets readParcelable find
     * Page from the class name stored in the parcel.
     */
    protected GoodsInfoWrapper(Parcel in) {
        mGoodsInfoList = in.createTypedArrayList(GoodsInfo.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
        mGoodsNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mGoodsInfoList);
        dest.writeParcelable(mPage, flags);
        dest.writeInt(mGoodsNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsInfoWrapper> CREATOR = new Creator<GoodsInfoWrapper>() {
        @Override
        public GoodsInfoWrapper createFromParcel(Parcel in) {
            return new GoodsInfoWrapper(in);
        }

        @Override
        public GoodsInfoWrapper[] newArray(int size) {
            return new GoodsInfoWrapper[size];
        }
    };

    public List<GoodsInfo> getGoodsInfoList() {
        return mGoodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        mGoodsInfoList = goodsInfoList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public int getGoodsNum() {
        return mGoodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        mGoodsNum = goodsNum;
    }
}
