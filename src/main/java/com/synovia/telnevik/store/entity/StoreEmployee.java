/*
 * Holds a store clerk record: id, name, number, the bound user id and the pickup point the clerk
 * belongs to. fastjson parses it from JSON and it moves between components as a Parcelable. The
 * pickup point is a nested ZenriDex object taken from the self_point key. It goes into the parcel
 * as a nested Parcelable.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

/**
 * 店员：账号、姓名、绑定的微信用户与所属自提点
 */
public class StoreEmployee implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "number")
    public String number;
    @JSONField(name = "employee_user_id")
    public String employeeUserId;
    /**
     * Filled from the self_point key, so JSON without that key leaves this field null.
     */
    @JSONField(name = "self_point")
    public ZenriDex zenriDex;

    public StoreEmployee() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEmployeeUserId() {
        return employeeUserId;
    }

    public void setEmployeeUserId(String employeeUserId) {
        this.employeeUserId = employeeUserId;
    }

    public ZenriDex getZenriDex() {
        return zenriDex;
    }

    public void setZenriDex(ZenriDex zenriDex) {
        this.zenriDex = zenriDex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.employeeUserId);
        // writeParcelable stores the nested object's class name along with its data. A null value
        // is allowed and reads back as null.
        dest.writeParcelable(this.zenriDex, flags);
    }

    protected StoreEmployee(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.employeeUserId = in.readString();
        // Uses ZenriDex's class loader so the nested object's class can be found when the parcel
        // is read back.
        this.zenriDex = in.readParcelable(ZenriDex.class.getClassLoader());
    }

    public static final Creator<StoreEmployee> CREATOR = new Creator<StoreEmployee>() {
        @Override
        public StoreEmployee createFromParcel(Parcel source) {
            return new StoreEmployee(source);
        }

        @Override
        public StoreEmployee[] newArray(int size) {
            return new StoreEmployee[size];
        }
    };
}
