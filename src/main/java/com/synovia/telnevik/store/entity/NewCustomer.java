/*
 * Holds the result of a new-or-old customer check, filled from JSON by fastjson and passed between
 * Android components as a Parcelable. Its parcel layout is userId, id, then isNew, which differs
 * from the field declaration order, and writeToParcel and the Parcel constructor must both keep to
 * that same layout.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * New or old customer judgment results.
 */
public class NewCustomer implements Parcelable {

    /**
     * Customer id.
     */
    @JSONField(name = "id")
    public String id;

    /**
     * User id.
     */
    @JSONField(name = "user_id")
    public String userId;

    /**
     * Whether is new customer.
     */
    @JSONField(name = "is_new")
    public int isNew;

    /**
     * isNew stays 0 until JSON parsing or setIsNew sets it.
     */
    public NewCustomer() {
    }

    public String getId() {
        return id;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId comes before id here; swapping only one side would hand each string to the other
        // field without any error.
        dest.writeString(this.userId);
        dest.writeString(this.id);
        dest.writeInt(this.isNew);
    }

    /**
     * Reads userId, id and isNew in the order writeToParcel wrote them.
     */
    public NewCustomer(Parcel in) {
        this.userId = in.readString();
        this.id = in.readString();
        this.isNew = in.readInt();
    }

    /**
     * Lets Android rebuild NewCustomer objects and arrays from a parcel.
     */
    public static final Creator<NewCustomer> CREATOR = new Creator<NewCustomer>() {
        @Override
        public NewCustomer createFromParcel(Parcel source) {
            return new NewCustomer(source);
        }

        @Override
        public NewCustomer[] newArray(int size) {
            return new NewCustomer[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
