/*
 * Wraps one page of Staff records together with the Page object from the same JSON response (keys
 * items and page), so both can be passed through a Parcel as a unit.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class StaffWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Staff> staffData;

    @JSONField(name = "page")
    public Page page;

    public StaffWrapper() {
    }

    public Page getPage() {
        return page;
    }

    public List<Staff> getStaffData() {
        return staffData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setStaffData(List<Staff> staffData) {
        this.staffData = staffData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a length and then each Staff through its writeToParcel; a null list is
     * written with a length of -1, which createTypedArrayList turns back into null rather than an
     * empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.staffData);
        dest.writeParcelable(this.page, flags);
    }

    public StaffWrapper(Parcel in) {
        this.staffData = in.createTypedArrayList(Staff.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<StaffWrapper> CREATOR = new Creator<StaffWrapper>() {
        @Override
        public StaffWrapper createFromParcel(Parcel source) {
            return new StaffWrapper(source);
        }

        @Override
        public StaffWrapper[] newArray(int size) {
            return new StaffWrapper[size];
        }
    };
}
