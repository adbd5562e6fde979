/*
 * Holds one shop entry of statistics, filled from JSON by fastjson through the @JSONField keys and
 * passed between Android components as a Parcelable; Statistics rebuilds lists of it through
 * CREATOR. writeToParcel and the Parcel constructor must handle the four fields in the same order
 * (nested detail, id, name, total) because a Parcel carries no field names.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ShopStatistics implements Parcelable {

    @JSONField(name = "data_detail")
    public ShopDetailStatistics shopDetailStatistics;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "total")
    public int total;

    public ShopStatistics() {

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ShopDetailStatistics getShopDetailStatistics() {
        return shopDetailStatistics;
    }

    public int getTotal() {
        return total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopDetailStatistics(ShopDetailStatistics shopDetailStatistics) {
        this.shopDetailStatistics = shopDetailStatistics;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested detail is written together with its class name, so a null detail comes back as
     * null; any new field needs its read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shopDetailStatistics, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.total);
    }

    /**
     * Reads back in write order; the class loader lets readParcelable find the nested detail type
     * when the Parcel is unpacked.
     */
    public ShopStatistics(Parcel in) {
        this.shopDetailStatistics = in.readParcelable(ShopDetailStatistics.class.getClassLoader());
        this.id = in.readString();
        this.name = in.readString();
        this.total = in.readInt();
    }

    public static final Creator<ShopStatistics> CREATOR = new Creator<ShopStatistics>() {
        @Override
        public ShopStatistics createFromParcel(Parcel source) {
            return new ShopStatistics(source);
        }

        @Override
        public ShopStatistics[] newArray(int size) {
            return new ShopStatistics[size];
        }
    };
}
