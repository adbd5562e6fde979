/*
 * Holds one SKU of a goods item: identifiers, property text, several price and bonus amounts, a
 * quantity and a local selection flag. It is filled from JSON by fastjson and moved between
 * Android components as a Parcelable. The JSON keys come from @JSONField, so the Java names need
 * not match the server names. Parceling is positional: writeToParcel and the Parcel constructor
 * walk the fields in the same fixed order.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品论码
 */

public class Sku implements Parcelable {

    /**
     * Rebuilds a Sku through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Sku> CREATOR = new Parcelable.Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel source) {
            return new Sku(source);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };

    /**
     * fastjson reads the id from either "sku_id" or "id", but writes JSON only under "sku_id".
     */
    @JSONField(alternateNames = "id", name = "sku_id")
    public String skuId;

    @JSONField(name = "item_id")
    public String goodsId;

    @JSONField(name = "props")
    public String props;

    @JSONField(name = "props_str")
    public String propsStr;

    /**
     * Amounts are whole numbers held in long fields, so no fractional part survives the round
     * trip.
     */
    @JSONField(name = "sales_price")
    public long salesPrice;

    /**
     * The JSON key is "purchase_price" while the Java name is costPrice, so match fields to server
     * data by their annotation rather than their name.
     */
    @JSONField(name = "purchase_price")
    public long costPrice;

    @JSONField(name = "fx_profit")
    public long fxProfit;

    @JSONField(name = "strArr")
    public String strArr;


    @JSONField(name = "quantity")
    public int quantity;

    @JSONField(name = "price")
    public long price;

    @JSONField(name = "total")
    public int total;

    @JSONField(name = "total_bonus")
    public long totalBonus;

    @JSONField(name = "one_grate_bonus")
    public long oneBonus;

    @JSONField(name = "two_grate_bonus")
    public long twoBonus;

    public boolean mSelected;

    public Sku() {
    }

    public long getCostPrice() {
        return costPrice;
    }

    public long getFxProfit() {
        return fxProfit;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public long getOneBonus() {
        return oneBonus;
    }

    public long getPrice() {
        return price;
    }

    public String getProps() {
        return props;
    }

    public String getPropsStr() {
        return propsStr;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStrArr() {
        return strArr;
    }

    public int getTotal() {
        return total;
    }

    public long getTotalBonus() {
        return totalBonus;
    }

    public long getTwoBonus() {
        return twoBonus;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public void setFxProfit(long fxProfit) {
        this.fxProfit = fxProfit;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOneBonus(long oneBonus) {
        this.oneBonus = oneBonus;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public void setPropsStr(String propsStr) {
        this.propsStr = propsStr;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStrArr(String strArr) {
        this.strArr = strArr;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalBonus(long totalBonus) {
        this.totalBonus = totalBonus;
    }

    public void setTwoBonus(long twoBonus) {
        this.twoBonus = twoBonus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then longs and ints interleaved exactly as the constructor reads
        // them back. A new field must be added at the same position in both methods.
        dest.writeString(this.skuId);
        dest.writeString(this.goodsId);
        dest.writeString(this.props);
        dest.writeString(this.propsStr);
        dest.writeLong(this.salesPrice);
        dest.writeLong(this.costPrice);
        dest.writeLong(this.fxProfit);
        dest.writeString(this.strArr);
        dest.writeInt(this.quantity);
        dest.writeLong(this.price);
        dest.writeInt(this.total);
        dest.writeLong(this.totalBonus);
        dest.writeLong(this.oneBonus);
        dest.writeLong(this.twoBonus);
        // The flag is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.mSelected ? (byte) 1 : (byte) 0);
    }


    public Sku(Parcel in) {
        this.skuId = in.readString();
        this.goodsId = in.readString();
        this.props = in.readString();
        this.propsStr = in.readString();
        this.salesPrice = in.readLong();
        this.costPrice = in.readLong();
        this.fxProfit = in.readLong();
        this.strArr = in.readString();

        // quantity and total are ints but price is a long. The read type at each step must match
        // the write type, or every later field shifts.
        this.quantity = in.readInt();
        this.price = in.readLong();
        this.total = in.readInt();
        this.totalBonus = in.readLong();
        this.oneBonus = in.readLong();
        this.twoBonus = in.readLong();
        // Any non-zero byte reads back as selected, so only 0 gives false.
        this.mSelected = in.readByte() != 0;
    }
}
