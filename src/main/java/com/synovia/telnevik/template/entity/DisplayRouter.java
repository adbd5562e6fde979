/*
 * Describes where a display element leads: the jump_to code in routerTo, an optional
 * DisplayRouterValue payload and an object type name. The three are parcelled in that order.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class DisplayRouter implements Parcelable {

    @JSONField(name = "jump_to")
    public int routerTo;
    @JSONField(name = "jump_value")
    public DisplayRouterValue routerValue;
    @JSONField(name = "object_type_name")
    public String objectTypeName;

    public DisplayRouter() {
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public int getRouterTo() {
        return routerTo;
    }

    public DisplayRouterValue getRouterValue() {
        return routerValue;
    }

    public void setObjectTypeName(String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    public void setRouterTo(int routerTo) {
        this.routerTo = routerTo;
    }

    public void setRouterValue(DisplayRouterValue routerValue) {
        this.routerValue = routerValue;
    }

    /**
     * Sets only the target code; routerValue and objectTypeName stay null.
     */
    public DisplayRouter(int routerTo) {
        this.routerTo = routerTo;
    }

    public DisplayRouter(Parcel in) {
        routerTo = in.readInt();
        // Uses DisplayRouterValue's class loader so the nested object, whose class name
        // writeParcelable wrote, can be found. A null routerValue was written as null and reads
        // back as null.
        routerValue = in.readParcelable(DisplayRouterValue.class.getClassLoader());
        objectTypeName = in.readString();
    }

    public static final Creator<DisplayRouter> CREATOR = new Creator<DisplayRouter>() {
        @Override
        public DisplayRouter createFromParcel(Parcel in) {
            return new DisplayRouter(in);
        }

        @Override
        public DisplayRouter[] newArray(int size) {
            return new DisplayRouter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routerTo);
        // Passes flags on to the nested value, which writes its class name before its own fields.
        dest.writeParcelable(routerValue, flags);
        dest.writeString(objectTypeName);
    }
}
