/*
 * Holds the target of a display router jump: numeric object, page and goods kinds, an object id
 * string, and optional activity, category and goods payloads. fastjson fills the annotated fields
 * from snake_case keys. The Parcel constructor and writeToParcel copy every field through an
 * Android Parcel so the value can pass between components. Both must read and write fields in the
 * same sequence, since a Parcel holds no field names.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import java.util.ArrayList;

public class DisplayRouterValue implements Parcelable {

    @JSONField(name = "object_type")
    public int objectType;
    @JSONField(name = "object_ids")
    public String objectIds;
    @JSONField(name = "goods_type")
    public int goodsType;
    @JSONField(name = "page_type")
    public int pageType;

    @JSONField(name = "activity_data")
    public ActivityGoods activityGoods;
    @JSONField(name = "category_data")
    public GoodsCategory goodsCategory;
    @JSONField(name = "goods_data")
    public GoodsInfo mGoodsInfo;

    public ArrayList<String> mGoodsIds;
    public ArrayList<String> mCatIds;

    public DisplayRouterValue() {
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: objectType, pageType, objectIds,
     * goodsType, the three nested Parcelables, then the two string lists. Declaration order does
     * not matter here, but swapping any two reads without changing the writes would shift every
     * later value.
     */
    public DisplayRouterValue(Parcel in) {
        objectType = in.readInt();
        pageType = in.readInt();
        objectIds = in.readString();
        goodsType = in.readInt();
        // Each nested object is read with its own class's loader so the Parcel can rebuild the
        // concrete type. A null written by writeParcelable comes back as null.
        activityGoods = in.readParcelable(ActivityGoods.class.getClassLoader());
        goodsCategory = in.readParcelable(GoodsCategory.class.getClassLoader());
        mGoodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        // A list written as null by writeStringList comes back as null rather than an empty list.
        mGoodsIds = in.createStringArrayList();
        mCatIds = in.createStringArrayList();
    }

    public ActivityGoods getActivityGoods() {
        return activityGoods;
    }

    public ArrayList<String> getCatIds() {
        return mCatIds;
    }

    public GoodsCategory getGoodsCategory() {
        return goodsCategory;
    }

    public ArrayList<String> getGoodsIds() {
        return mGoodsIds;
    }

    public GoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getObjectIds() {
        return objectIds;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setActivityGoods(ActivityGoods activityGoods) {
        this.activityGoods = activityGoods;
    }

    public void setCatIds(ArrayList<String> catIds) {
        mCatIds = catIds;
    }

    public void setGoodsCategory(GoodsCategory goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public void setGoodsIds(ArrayList<String> goodsIds) {
        mGoodsIds = goodsIds;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        mGoodsInfo = goodsInfo;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setObjectIds(String objectIds) {
        this.objectIds = objectIds;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<DisplayRouterValue> CREATOR = new Creator<DisplayRouterValue>() {
        @Override
        public DisplayRouterValue createFromParcel(Parcel in) {
            return new DisplayRouterValue(in);
        }

        @Override
        public DisplayRouterValue[] newArray(int size) {
            return new DisplayRouterValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(objectType);
        dest.writeInt(pageType);
        dest.writeString(objectIds);
        dest.writeInt(goodsType);
        dest.writeParcelable(activityGoods, flags);
        dest.writeParcelable(goodsCategory, flags);
        dest.writeParcelable(mGoodsInfo, flags);
        dest.writeStringList(mGoodsIds);
        dest.writeStringList(mCatIds);
    }
}
