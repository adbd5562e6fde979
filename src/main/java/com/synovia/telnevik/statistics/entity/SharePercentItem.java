/*
 * One slice of the share breakdown: a type code and two counts, order and noOrder, read from the
 * keys type, order and no_order. ShareStatisticsData keeps a list of these and parcels it with
 * writeTypedList, which relies on CREATOR here to rebuild each item.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 分享统计-分享占比
 */
public class SharePercentItem implements Parcelable {

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "order")
    public int order;

    @JSONField(name = "no_order")
    public int noOrder;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(int noOrder) {
        this.noOrder = noOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.order);
        dest.writeInt(this.noOrder);
    }

    public SharePercentItem() {
    }

    public SharePercentItem(Parcel in) {
        this.type = in.readInt();
        this.order = in.readInt();
        this.noOrder = in.readInt();
    }

    public static final Creator<SharePercentItem> CREATOR = new Creator<SharePercentItem>() {
        @Override
        public SharePercentItem createFromParcel(Parcel source) {
            return new SharePercentItem(source);
        }

        @Override
        public SharePercentItem[] newArray(int size) {
            return new SharePercentItem[size];
        }
    };
}
