/*
 * Pairs a list of goods categories with a list of SKUs, read from the cat and skus keys of a JSON
 * response. Both are parcelled as typed lists, each rebuilt through its element class's CREATOR.
 */
package com.calderio.mother.manager.telnevik.distribution.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

public class SKuWrapper implements Parcelable{
    @JSONField(name = "cat")
    private List<GoodsCategory> mCategory;
    @JSONField(name = "skus")
    private List<Sku> mSkuList;

    public SKuWrapper() {
    }

    /**
     * Reads categories before SKUs, the order writeToParcel uses. Each list carries its own
     * length, so the two stay separate only while this order matches.
     */
    protected SKuWrapper(Parcel in) {
        mCategory = in.createTypedArrayList(GoodsCategory.CREATOR);
        mSkuList = in.createTypedArrayList(Sku.CREATOR);
    }

    public static final Creator<SKuWrapper> CREATOR = new Creator<SKuWrapper>() {
        @Override
        public SKuWrapper createFromParcel(Parcel source) {
            return new SKuWrapper(source);
        }

        @Override
        public SKuWrapper[] newArray(int size) {
            return new SKuWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and comes back as null rather than empty.
        dest.writeTypedList(mCategory);
        dest.writeTypedList(mSkuList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<GoodsCategory> getCategory() {
        return mCategory;
    }

    public void setCategory(List<GoodsCategory> category) {
        this.mCategory = category;
    }

    public List<Sku> getSkuList() {
        return mSkuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.mSkuList = skuList;
    }
}
