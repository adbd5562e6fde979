/*
 * Holds a store business category. fastjson parses it from JSON, and its children key holds a list
 * of the same type, which gives the two-level tree. It moves between components as a Parcelable.
 * The children are written and read recursively through this class's own CREATOR.
 */
package com.synovia.telnevik.store.join.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 店铺经营类目，两级：父类目带子类目列表
 */
public class StoreCategory implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "children")
    public List<StoreCategory> children;

    public StoreCategory() {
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

    public List<StoreCategory> getChildren() {
        return children;
    }

    public void setChildren(List<StoreCategory> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList writes the list size and then each child through its own writeToParcel,
        // so the whole subtree goes into the parcel. A null list is written as -1 and reads back
        // as null.
        dest.writeTypedList(this.children);
    }

    protected StoreCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.children = in.createTypedArrayList(StoreCategory.CREATOR);
    }

    public static final Creator<StoreCategory> CREATOR = new Creator<StoreCategory>() {
        @Override
        public StoreCategory createFromParcel(Parcel source) {
            return new StoreCategory(source);
        }

        @Override
        public StoreCategory[] newArray(int size) {
            return new StoreCategory[size];
        }
    };
}
