/*
 * One entry of a FilterData list, holding an int type, a name, two boolean flags and a start and
 * an end value kept as longs. It can be built from all six values at once, built empty and filled
 * through the setters, or rebuilt from a Parcel through CREATOR.
 */
package com.synovia.telnevik.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterItem implements Parcelable {
    public int type;
    public String name;
    public boolean selected;
    public boolean timeClicked;
    public long startTime;
    public long endTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTimeClicked() {
        return timeClicked;
    }

    public void setTimeClicked(boolean timeClicked) {
        this.timeClicked = timeClicked;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public FilterItem(int type, String name, boolean selected, boolean timeClicked, long startTime, long endTime) {
        this.type = type;
        this.name = name;
        this.selected = selected;
        this.timeClicked = timeClicked;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        // Each flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.timeClicked ? (byte) 1 : (byte) 0);
        // The two longs go last, and nothing here converts them, so they keep whatever unit the
        // caller stored.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Leaves type 0, name null, both flags false and both times 0 until the setters run.
     */
    public FilterItem() {
    }

    /**
     * Reads the six values in exactly the order writeToParcel wrote them: int, string, byte, byte,
     * long, long.
     */
    public FilterItem(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
        this.timeClicked = in.readByte() != 0;
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel source) {
            return new FilterItem(source);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
}
