/*
 * Holds one page of seckill goods read from JSON together with its paging data and limits, and can
 * be parcelled as a whole.
 */
package com.synovia.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class SeckillGoodsWrapper implements Parcelable {

    /**
     * 秒杀商品数据
     */
    @JSONField(name = "data")
    public List<SeckillGoods> seckillGoods;

    /**
     * 分页参数
     */
    @JSONField(name = "page")
    public Page page;
    /**
     * 秒杀限制
     */
    @JSONField(name = "limits")
    public SeckillLimit limit;

    /**
     * Gives fastjson an empty instance; the list, page and limit stay null until filled.
     */
    public SeckillGoodsWrapper() {
    }

    public SeckillLimit getLimit() {
        return limit;
    }

    public Page getPage() {
        return page;
    }

    public List<SeckillGoods> getSeckillGoods() {
        return seckillGoods;
    }

    public void setLimit(SeckillLimit limit) {
        this.limit = limit;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setSeckillGoods(List<SeckillGoods> seckillGoods) {
        this.seckillGoods = seckillGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each goods item is written by SeckillGoods.writeToParcel, so that class's order governs
        // this part of the parcel; page and limit follow with their class names, and a null for
        // either reads back as null.
        dest.writeTypedList(this.seckillGoods);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.limit, flags);
    }

    public SeckillGoodsWrapper(Parcel in) {
        // Reads the list first, then page, then limit, the same order they were written.
        this.seckillGoods = in.createTypedArrayList(SeckillGoods.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
        this.limit = in.readParcelable(SeckillLimit.class.getClassLoader());
    }

    public static final Parcelable.Creator<SeckillGoodsWrapper> CREATOR = new Parcelable.Creator<SeckillGoodsWrapper>() {
        @Override
        public SeckillGoodsWrapper createFromParcel(Parcel source) {
            return new SeckillGoodsWrapper(source);
        }

        @Override
        public SeckillGoodsWrapper[] newArray(int size) {
            return new SeckillGoodsWrapper[size];
        }
    };
}
