/*
 * Holds one page of goods from a JSON reply: the item list under "data", paging under "page" and
 * creation limits under "limits", mapped by fastjson. It also implements Parcelable so it can
 * travel in an Intent or Bundle. The parcel is written in the order list, page, limit, and the
 * Parcel constructor must read in that same order.
 */
package com.calderio.mother.manager.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import java.util.List;

public class SeckillGoodsWrapper implements Parcelable {

    @JSONField(name = "data")
    private List<SeckillGoods> seckillGoods;
    @JSONField(name = "page")
    private Page page;
    @JSONField(name = "limits")
    private SeckillLimit limit;

    /**
     * No-argument constructor so the JSON library can create the object before setting fields.
     */
    public SeckillGoodsWrapper() {
    }

    /**
     * The read order must match writeToParcel; reordering either one would mix up the values. A
     * null list or a null nested object comes back as null.
     */
    protected SeckillGoodsWrapper(Parcel in) {
        seckillGoods = in.createTypedArrayList(SeckillGoods.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
        limit = in.readParcelable(SeckillLimit.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(seckillGoods);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(limit, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<SeckillGoodsWrapper> CREATOR = new Creator<SeckillGoodsWrapper>() {
        @Override
        public SeckillGoodsWrapper createFromParcel(Parcel in) {
            return new SeckillGoodsWrapper(in);
        }

        @Override
        public SeckillGoodsWrapper[] newArray(int size) {
            return new SeckillGoodsWrapper[size];
        }
    };

    public List<SeckillGoods> getSeckillGoods() {
        return seckillGoods;
    }

    public void setSeckillGoods(List<SeckillGoods> seckillGoods) {
        this.seckillGoods = seckillGoods;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public SeckillLimit getLimit() {
        return limit;
    }

    public void setLimit(SeckillLimit limit) {
        this.limit = limit;
    }
}
