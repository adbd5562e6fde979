/*
 * Pairs a numeric jump type with a display name, filled by fastjson from "jump_type" and "name"
 * and parcelled as an int followed by a string. The Parcel constructor and writeToParcel depend on
 * that int-then-string order. Reordering one without the other would misread the parcel.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Description: 路由跳转页面类型</p>
 */

public class RouterType implements Parcelable {

    @JSONField(name = "jump_type")
    public int jumpType;

    @JSONField(name = "name")
    public String name;

    public RouterType() {
    }

    public RouterType(Parcel in) {
        jumpType = in.readInt();
        name = in.readString();
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lets the Android framework recreate RouterType objects, and arrays of them, from a Parcel.
     */
    public static final Creator<RouterType> CREATOR = new Creator<RouterType>() {
        @Override
        public RouterType createFromParcel(Parcel in) {
            return new RouterType(in);
        }

        @Override
        public RouterType[] newArray(int size) {
            return new RouterType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(jumpType);
        dest.writeString(name);
    }
}
