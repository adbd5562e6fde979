/*
 * Holds a pickup order's id and item name, filled from JSON by fastjson and passed between Android
 * components as a Parcelable whose layout is id then itemName.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Pickup order information.
 */

public class PickupOrder implements Parcelable {

    /**
     * Order ID
     */
    @JSONField(name = "id")
    public String id;

    /**
     * Product name
     */
    @JSONField(name = "item_name")
    public String itemName;

    public PickupOrder() {
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so writing them in the opposite order would still read back
        // without error but with the two fields swapped.
        dest.writeString(this.id);
        dest.writeString(this.itemName);
    }

    /**
     * Mirrors the order of writeToParcel; a null written there reads back as null.
     */
    public PickupOrder(Parcel in) {
        this.id = in.readString();
        this.itemName = in.readString();
    }

    /**
     * Used by Android to rebuild PickupOrder objects and arrays from a parcel.
     */
    public static final Creator<PickupOrder> CREATOR = new Creator<PickupOrder>() {
        @Override
        public PickupOrder createFromParcel(Parcel source) {
            return new PickupOrder(source);
        }

        @Override
        public PickupOrder[] newArray(int size) {
            return new PickupOrder[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
