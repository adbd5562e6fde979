/*
 * The count for one SKU, holding its id, its property text and its total. It is bound from JSON by
 * fastjson and can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same three fields in the same order.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SkuStatistics implements Parcelable {
    @JSONField(name = "sku_id")
    public String skuId;

    @JSONField(name = "props_str")
    public String propsStr;

    @JSONField(name = "total")
    public int total;

    public String getPropsStr() {
        return propsStr;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getTotal() {
        return total;
    }

    public void setPropsStr(String propsStr) {
        this.propsStr = propsStr;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SkuStatistics() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is string, string, int. The Parcel constructor must read in that same
        // order, or the total would be read from the wrong bytes.
        out.writeString(this.skuId);
        out.writeString(this.propsStr);
        out.writeInt(this.total);
    }

    /**
     * Mirrors writeToParcel exactly. Any new field has to be added at the same position in both
     * methods.
     */
    public SkuStatistics(Parcel in) {
        this.skuId = in.readString();
        this.propsStr = in.readString();
        this.total = in.readInt();
    }

    /**
     * Android looks up this static field by name to create SkuStatistics instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<SkuStatistics> CREATOR = new Parcelable.Creator<SkuStatistics>() {
        @Override
        public SkuStatistics createFromParcel(Parcel source) {
            return new SkuStatistics(source);
        }

        @Override
        public SkuStatistics[] newArray(int size) {
            return new SkuStatistics[size];
        }
    };
}
