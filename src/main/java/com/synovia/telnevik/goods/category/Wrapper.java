/*
 * Holds the category list response: fastjson fills mCategoryList from the data key and hasChild
 * from is_children_category_open, and the object can also be written to and read from a Parcel.
 */
package com.synovia.telnevik.goods.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import java.util.ArrayList;

public class Wrapper implements Parcelable {

    @JSONField(name = "data")
    public ArrayList<GoodsCategory> mCategoryList;

    /**
     * ListActivity treats only the value 1 as enabled.
     */
    @JSONField(name = "is_children_category_open")
    public int hasChild;

    public Wrapper() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, the list first and then the int;
     * changing one order without the other corrupts both values.
     */
    public Wrapper(Parcel in) {
        mCategoryList = in.createTypedArrayList(GoodsCategory.CREATOR);
        hasChild = in.readInt();
    }

    public static final Creator<Wrapper> CREATOR = new Creator<Wrapper>() {
        @Override
        public Wrapper createFromParcel(Parcel in) {
            return new Wrapper(in);
        }

        @Override
        public Wrapper[] newArray(int size) {
            return new Wrapper[size];
        }
    };

    public ArrayList<GoodsCategory> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(ArrayList<GoodsCategory> mCategoryList) {
        this.mCategoryList = mCategoryList;
    }

    public int getHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCategoryList);
        dest.writeInt(hasChild);
    }
}
