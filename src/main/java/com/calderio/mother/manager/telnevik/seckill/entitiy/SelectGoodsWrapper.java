/*
 * Holds one page of selectable goods from a JSON reply, mapping the list under "items" and paging
 * under "page". It is also a Parcelable, written as list then page and read back in the same
 * order.
 */
package com.calderio.mother.manager.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;

import java.util.List;

public class SelectGoodsWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<SelectGoods> goodsData;
    @JSONField(name = "page")
    private Page page;

    /**
     * No-argument constructor so the JSON library can create the object before setting fields.
     */
    public SelectGoodsWrapper() {
    }

    /**
     * Must read the same fields in the same order as writeToParcel; a null list or page comes back
     * as null.
     */
    protected SelectGoodsWrapper(Parcel in) {
        goodsData = in.createTypedArrayList(SelectGoods.CREATOR);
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

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<SelectGoodsWrapper> CREATOR = new Creator<SelectGoodsWrapper>() {
        @Override
        public SelectGoodsWrapper createFromParcel(Parcel in) {
            return new SelectGoodsWrapper(in);
        }

        @Override
        public SelectGoodsWrapper[] newArray(int size) {
            return new SelectGoodsWrapper[size];
        }
    };

    public List<SelectGoods> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<SelectGoods> goodsData) {
        this.goodsData = goodsData;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
