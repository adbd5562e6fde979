/*
 * Holds one goods entry of an activity as read from JSON, plus two UI flags, and carries it
 * between Android components as a Parcelable. fastjson fills the annotated fields by their
 * snake_case keys. isChecked and unEnabled have no JSONField name and are set through setChecked
 * and setUnEnabled. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR exposes that constructor to the framework.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityGoods implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "goods_id")
    public String goodsId;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "goods_thumb")
    public String goodsThumb;
    /**
     * Prices, times and bonuses are longs both in JSON and in the parcel, and this code never
     * scales or converts them.
     */
    @JSONField(name = "sales_price")
    public long salesPrice;
    @JSONField(name = "price")
    public long price;
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    /**
     * tuan_rules is kept as a raw string; nothing here parses it.
     */
    @JSONField(name = "tuan_rules")
    public String tuanRules;
    /**
     * grouponType is an int code that passes through unchanged, and its values are not interpreted
     * here.
     */
    @JSONField(name = "groupon_type")
    public int grouponType;
    @JSONField(name = "max_sales_price")
    public long maxSalesPrice;
    @JSONField(name = "min_sales_price")
    public long minSalesPrice;
    @JSONField(name = "one_grate_bonus")
    public long oneGrateBonus;
    @JSONField(name = "two_grate_bonus")
    public long twoGrateBonus;
    @JSONField(name = "need_help_num")
    public int needHelpNum;

    /**
     * Local selection and availability state. Each travels in the parcel as one byte: 1 for true,
     * 0 for false.
     */
    public boolean isChecked;
    public boolean unEnabled;

    /**
     * Leaves every field at null, 0 or false until it is set.
     */
    public ActivityGoods() {
    }

    /**
     * Reads in the same order writeToParcel writes: five strings, four longs, a string, an int,
     * four longs, an int and two bytes. Adding, removing or reordering a field on one side but not
     * the other shifts every later read.
     */
    public ActivityGoods(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        goodsThumb = in.readString();
        salesPrice = in.readLong();
        price = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
        tuanRules = in.readString();
        grouponType = in.readInt();
        maxSalesPrice = in.readLong();
        minSalesPrice = in.readLong();
        oneGrateBonus = in.readLong();
        twoGrateBonus = in.readLong();
        needHelpNum = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        isChecked = in.readByte() != 0;
        unEnabled = in.readByte() != 0;
    }

    /**
     * The framework finds this field by name to rebuild instances; newArray only creates an array
     * of nulls of the given size.
     */
    public static final Creator<ActivityGoods> CREATOR = new Creator<ActivityGoods>() {
        @Override
        public ActivityGoods createFromParcel(Parcel in) {
            return new ActivityGoods(in);
        }

        @Override
        public ActivityGoods[] newArray(int size) {
            return new ActivityGoods[size];
        }
    };

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getGrouponType() {
        return grouponType;
    }

    public String getId() {
        return id;
    }

    public long getMaxSalesPrice() {
        return maxSalesPrice;
    }

    public long getMinSalesPrice() {
        return minSalesPrice;
    }

    public int getNeedHelpNum() {
        return needHelpNum;
    }

    public long getOneGrateBonus() {
        return oneGrateBonus;
    }

    public long getPrice() {
        return price;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTuanRules() {
        return tuanRules;
    }

    public long getTwoGrateBonus() {
        return twoGrateBonus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isUnEnabled() {
        return unEnabled;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setGrouponType(int grouponType) {
        this.grouponType = grouponType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxSalesPrice(long maxSalesPrice) {
        this.maxSalesPrice = maxSalesPrice;
    }

    public void setMinSalesPrice(long minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setNeedHelpNum(int needHelpNum) {
        this.needHelpNum = needHelpNum;
    }

    public void setOneGrateBonus(long oneGrateBonus) {
        this.oneGrateBonus = oneGrateBonus;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTuanRules(String tuanRules) {
        this.tuanRules = tuanRules;
    }

    public void setTwoGrateBonus(long twoGrateBonus) {
        this.twoGrateBonus = twoGrateBonus;
    }

    public void setUnEnabled(boolean unEnabled) {
        this.unEnabled = unEnabled;
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused, because every field is a string or a primitive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsThumb);
        dest.writeLong(salesPrice);
        dest.writeLong(price);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(tuanRules);
        dest.writeInt(grouponType);
        dest.writeLong(maxSalesPrice);
        dest.writeLong(minSalesPrice);
        dest.writeLong(oneGrateBonus);
        dest.writeLong(twoGrateBonus);
        dest.writeInt(needHelpNum);
        // true becomes 1 and false becomes 0, which the != 0 tests in the Parcel constructor read
        // back.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (unEnabled ? 1 : 0));
    }

}
