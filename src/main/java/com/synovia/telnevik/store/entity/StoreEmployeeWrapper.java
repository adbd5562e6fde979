/*
 * Holds one page of store employees together with its paging info, as fastjson reads them from the
 * JSON items and page keys, and passes them between Android components as a Parcelable.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * Store employee wrapper.
 */
public class StoreEmployeeWrapper implements Parcelable {

    /**
     * Store employee list.
     */
    @JSONField(name = "items")
    public List<StoreEmployee> mEmployeeList;

    /**
     * Paging info.
     */
    @JSONField(name = "page")
    public Page mPage;

    public StoreEmployeeWrapper() {
    }

    public List<StoreEmployee> getEmployeeList() {
        return mEmployeeList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setEmployeeList(List<StoreEmployee> employeeList) {
        mEmployeeList = employeeList;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and each employee's own fields without class names, so
        // the constructor must supply StoreEmployee.CREATOR to read them.
        dest.writeTypedList(this.mEmployeeList);
        // writeParcelable records the Page class name before its fields, which is why the
        // constructor passes a class loader.
        dest.writeParcelable(this.mPage, flags);
    }

    public StoreEmployeeWrapper(Parcel in) {
        this.mEmployeeList = in.createTypedArrayList(StoreEmployee.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild wrappers and arrays from a parcel.
     */
    public static final Parcelable.Creator<StoreEmployeeWrapper> CREATOR = new Parcelable.Creator<StoreEmployeeWrapper>() {
        @Override
        public StoreEmployeeWrapper createFromParcel(Parcel source) {
            return new StoreEmployeeWrapper(source);
        }

        @Override
        public StoreEmployeeWrapper[] newArray(int size) {
            return new StoreEmployeeWrapper[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
