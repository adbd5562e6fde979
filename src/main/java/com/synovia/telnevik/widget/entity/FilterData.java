/*
 * Groups a title with a list of FilterItem entries and makes the group parcelable by nesting each
 * item's own parcel form inside its stream.
 */
package com.synovia.telnevik.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterData implements Parcelable {
    public String filterTitle;
    public List<FilterItem> filterContent;

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public List<FilterItem> getFilterContent() {
        return filterContent;
    }

    public void setFilterContent(List<FilterItem> filterContent) {
        this.filterContent = filterContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterTitle);
        // writeTypedList writes the list size and then each item through FilterItem.writeToParcel.
        // A null list is written as a size of -1, and the constructor reads it back as null.
        dest.writeTypedList(this.filterContent);
    }

    public FilterData() {
    }

    public FilterData(Parcel in) {
        this.filterTitle = in.readString();
        // Must follow the title read and use FilterItem.CREATOR, so each element is rebuilt with
        // the field order it was written in.
        this.filterContent = in.createTypedArrayList(FilterItem.CREATOR);
    }

    public static final Parcelable.Creator<FilterData> CREATOR = new Parcelable.Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
}
