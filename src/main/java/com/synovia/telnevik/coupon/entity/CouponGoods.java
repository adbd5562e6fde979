/*
 * Holds one page of goods results. fastjson fills mGoodsList from the items key and mPage from the
 * page key, and the Parcelable methods copy both so the whole page can be passed between
 * components.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import java.util.ArrayList;

public class CouponGoods implements Parcelable {

    @JSONField(name = "items")
    public ArrayList<GoodsInfo> mGoodsList;

    @JSONField(name = "page")
    public Page mPage;

    public static final Creator<CouponGoods> CREATOR = new Creator<CouponGoods>() {
        @Override
        public CouponGoods createFromParcel(Parcel source) {
            return new CouponGoods(source);
        }

        @Override
        public CouponGoods[] newArray(int size) {
            return new CouponGoods[size];
        }
    };

    public ArrayList<GoodsInfo> getGoodsList() {
        return mGoodsList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setGoodsList(ArrayList<GoodsInfo> goodsList) {
        mGoodsList = goodsList;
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
        // The list is written first and the Page second, and the Parcel constructor reads them in
        // that order. writeParcelable also records the Page class name, which is why the reader
        // passes a class loader that can load Page.
        dest.writeTypedList(this.mGoodsList);
        dest.writeParcelable(this.mPage, flags);
    }

    public CouponGoods() {
    }

    public CouponGoods(Parcel in) {
        // A null list written by writeTypedList comes back as null here.
        this.mGoodsList = in.createTypedArrayList(GoodsInfo.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }
}
