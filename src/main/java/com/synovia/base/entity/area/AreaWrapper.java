/*
 * Parcelable holder for a list of Area items. fastjson fills the list from the "items" key, and
 * the whole list is passed between components as one object.
 */
package com.synovia.base.entity.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 地区实体
 */
public class AreaWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<Area> mAreaList;

    public AreaWrapper() {
    }

    public List<Area> getAreaList() {
        return mAreaList;
    }

    public void setAreaList(List<Area> areaList) {
        mAreaList = areaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a typed list and read back with Area.CREATOR in the Parcel constructor. A
        // null list round-trips as null, and an empty list round-trips as empty.
        dest.writeTypedList(mAreaList);
    }

    public AreaWrapper(Parcel in) {
        mAreaList = in.createTypedArrayList(Area.CREATOR);
    }

    public static final Creator<AreaWrapper> CREATOR =
            new Creator<AreaWrapper>() {
                @Override
                public AreaWrapper createFromParcel(Parcel in) {
                    return new AreaWrapper(in);
                }

                @Override
                public AreaWrapper[] newArray(int size) {
                    return new AreaWrapper[size];
                }
            };
}
