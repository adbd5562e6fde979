/*
 * Holds an id, an employee ID and a shop code, mapped by fastjson to the keys "id", "employee_id"
 * and "shopCode", and makes them Parcelable so they can be written to and rebuilt from a Parcel.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CourseParam implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "employee_id")
    public String employeeId;
    @JSONField(name = "shopCode")
    public String shopCode;

    public CourseParam() {
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here, id then employeeId then shopCode, is the wire format. The Parcel
     * constructor must read in exactly the same sequence because a Parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.employeeId);
        dest.writeString(this.shopCode);
    }

    public CourseParam(Parcel in) {
        this.id = in.readString();
        this.employeeId = in.readString();
        this.shopCode = in.readString();
    }

    public static final Creator<CourseParam> CREATOR = new Creator<CourseParam>() {
        @Override
        public CourseParam createFromParcel(Parcel source) {
            return new CourseParam(source);
        }

        // Returns an array of the requested size with every slot null; the platform fills it when
        // unparcelling arrays of this type.
        @Override
        public CourseParam[] newArray(int size) {
            return new CourseParam[size];
        }
    };
}
