/*
 * Models one node of a region tree that fastjson reads from the id, name and children keys, with a
 * local checked flag kept out of JSON in both directions. It is Parcelable, and a parcel carries
 * the whole subtree: writeTypedList calls each child's writeToParcel in turn, and
 * createTypedArrayList(CREATOR) rebuilds the children in the Parcel constructor.
 */
package com.synovia.base.entity.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One region (province, city or district) with the regions under it. "checked" is the picker's
 * selection and is not read from the server.
 */
public class Area implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    /**
     * Null when the JSON has no children key; a null list survives the parcel round trip as null,
     * because writeTypedList marks it and createTypedArrayList returns null for it.
     */
    @JSONField(name = "children")
    public List<Area> children;
    @JSONField(serialize = false, deserialize = false)
    public boolean checked;

    public Area() {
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

    public List<Area> getChildren() {
        return children;
    }

    public void setChildren(List<Area> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(children);
        // checked travels as one byte, 1 or 0, after the whole child list, so the reader can reach
        // it only after all the children have been read.
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    public Area(Parcel in) {
        id = in.readString();
        name = in.readString();
        children = in.createTypedArrayList(CREATOR);
        checked = in.readByte() != 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
