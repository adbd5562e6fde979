/*
 * Models one value of a display module: an image, a name, text content, an integer location, a
 * jump target, id strings, and lists of activity and goods entries. fastjson maps JSON keys such
 * as "jump", "activity_list" and "goods_list" onto the fields. The Parcel constructor and
 * writeToParcel pass the same data across Android components. Both must keep one shared field
 * order, because values in a Parcel are positional.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import java.util.ArrayList;

/**
 * <p>Description: 投放模块值实体类</p>
 */
public class DisplayValue implements Parcelable {

    /**
     * Filled from the JSON key "jump", so the name router does not appear in the payload.
     */
    @JSONField(name = "jump")
    public DisplayRouter router;

    @JSONField(name = "activity_list")
    public ArrayList<ActivityGoods> activityList;

    @JSONField(name = "goods_list")
    public ArrayList<GoodsInfo> goodsList;

    @JSONField(name = "goods_ids")
    public String goodsIds;

    @JSONField(name = "activity_ids")
    public String activityIds;

    @JSONField(name = "image_url")
    public String imageUrl;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "location")
    public int location;

    public DisplayValue() {
    }

    /**
     * Reads imageUrl, name, router, the two typed lists, the two id strings, content and location,
     * matching writeToParcel position by position. Adding a field means adding it at the same spot
     * in both methods.
     */
    public DisplayValue(Parcel in) {
        imageUrl = in.readString();
        name = in.readString();
        router = in.readParcelable(DisplayRouter.class.getClassLoader());
        // Typed lists are rebuilt through each element class's CREATOR. A list written as null
        // returns null here.
        activityList = in.createTypedArrayList(ActivityGoods.CREATOR);
        goodsList = in.createTypedArrayList(GoodsInfo.CREATOR);
        goodsIds = in.readString();
        activityIds = in.readString();
        content = in.readString();
        location = in.readInt();
    }

    public String getActivityIds() {
        return activityIds;
    }

    public ArrayList<ActivityGoods> getActivityList() {
        return activityList;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public ArrayList<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public DisplayRouter getRouter() {
        return router;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public void setActivityList(ArrayList<ActivityGoods> activityList) {
        this.activityList = activityList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setGoodsList(ArrayList<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouter(DisplayRouter router) {
        this.router = router;
    }

    /**
     * Framework entry point that turns a Parcel back into a DisplayValue through the Parcel
     * constructor.
     */
    public static final Creator<DisplayValue> CREATOR = new Creator<DisplayValue>() {
        @Override
        public DisplayValue createFromParcel(Parcel in) {
            return new DisplayValue(in);
        }

        @Override
        public DisplayValue[] newArray(int size) {
            return new DisplayValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeParcelable(router, flags);
        // writeTypedList stores elements without class names, which is why the reader must name
        // ActivityGoods.CREATOR and GoodsInfo.CREATOR explicitly.
        dest.writeTypedList(activityList);
        dest.writeTypedList(goodsList);
        dest.writeString(goodsIds);
        dest.writeString(activityIds);
        dest.writeString(content);
        dest.writeInt(location);
    }
}
