/*
 * Carries the single integer type of an order, read from JSON under the key "type" and passed
 * between Android components as a Parcel that holds just that one int.
 */
package com.calderio.mother.manager.base.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderType implements Parcelable {

    @JSONField(name = "type")
    private int type;

    public OrderType() {
    }

    /**
     * Must read exactly what writeToParcel writes, a single int, or CREATOR will rebuild the
     * object from the wrong data.
     */
    protected OrderType(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<OrderType> CREATOR = new Creator<OrderType>() {
        @Override
        public OrderType createFromParcel(Parcel in) {
            return new OrderType(in);
        }

        @Override
        public OrderType[] newArray(int size) {
            return new OrderType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
