/*
 * Describes a jump for an uploaded value: an int jump target from "jump_to", a nested
 * UploadRouterValue from "jump_value", and an object type name. It is parcelled as the int, then
 * the nested value, then the name, and read back in that same order. Any change must be made to
 * both the constructor and writeToParcel.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Description: 路由信息</p>
 */

public class UploadRouter implements Parcelable {

    @JSONField(name = "jump_to")
    public int routerTo;

    @JSONField(name = "jump_value")
    public UploadRouterValue routerValue;

    @JSONField(name = "object_type_name")
    public String objectTypeName;

    public UploadRouter() {
    }

    public UploadRouter(Parcel in) {
        routerTo = in.readInt();
        // The nested value is read with UploadRouterValue's class loader so its CREATOR can be
        // found. A value written as null reads back as null.
        routerValue = in.readParcelable(UploadRouterValue.class.getClassLoader());
        objectTypeName = in.readString();
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public int getRouterTo() {
        return routerTo;
    }

    public UploadRouterValue getRouterValue() {
        return routerValue;
    }

    public void setObjectTypeName(String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    public void setRouterTo(int routerTo) {
        this.routerTo = routerTo;
    }

    public void setRouterValue(UploadRouterValue routerValue) {
        this.routerValue = routerValue;
    }

    public static final Creator<UploadRouter> CREATOR = new Creator<UploadRouter>() {
        @Override
        public UploadRouter createFromParcel(Parcel in) {
            return new UploadRouter(in);
        }

        @Override
        public UploadRouter[] newArray(int size) {
            return new UploadRouter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routerTo);
        // Passing flags on lets the nested object apply the same write flags as this one.
        dest.writeParcelable(routerValue, flags);
        dest.writeString(objectTypeName);
    }

}
