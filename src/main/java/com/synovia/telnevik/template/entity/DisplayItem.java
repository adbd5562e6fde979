/*
 * Describes one display module: its kind and type codes, a list of DisplayValue entries and three
 * int flags. The fields are mapped from JSON keys such as module_value and passed between
 * components as a Parcelable. The nested list is parcelled one element at a time through
 * DisplayValue's own CREATOR, so DisplayValue must itself be Parcelable with matching read and
 * write.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DisplayItem implements Parcelable {

    @JSONField(name = "module")
    public int module;
    @JSONField(name = "module_type")
    public int moduleType;
    /**
     * Stays null until it is set. A null list survives parcelling as null rather than becoming
     * empty.
     */
    @JSONField(name = "module_value")
    public List<DisplayValue> moduleValue;
    /**
     * These flags are ints, not booleans, in both JSON and the parcel, so any value passes through
     * unchanged.
     */
    @JSONField(name = "is_show_space")
    public int isShowSpace;
    @JSONField(name = "is_show_activity_title")
    public int isShowActivityTitle;
    @JSONField(name = "is_not_set")
    public int isNotSet;

    public DisplayItem() {
    }

    public int getIsNotSet() {
        return isNotSet;
    }

    public int getIsShowActivityTitle() {
        return isShowActivityTitle;
    }

    public int getIsShowSpace() {
        return isShowSpace;
    }

    public int getModule() {
        return module;
    }

    public int getModuleType() {
        return moduleType;
    }

    public List<DisplayValue> getModuleValue() {
        return moduleValue;
    }

    public void setIsNotSet(int isNotSet) {
        this.isNotSet = isNotSet;
    }

    public void setIsShowActivityTitle(int isShowActivityTitle) {
        this.isShowActivityTitle = isShowActivityTitle;
    }

    public void setIsShowSpace(int isShowSpace) {
        this.isShowSpace = isShowSpace;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleValue(List<DisplayValue> moduleValue) {
        this.moduleValue = moduleValue;
    }

    /**
     * Reads two ints, then the typed list, then three ints, matching writeToParcel.
     */
    public DisplayItem(Parcel in) {
        module = in.readInt();
        moduleType = in.readInt();
        // createTypedArrayList reads the element count written by writeTypedList, and returns null
        // for the -1 written for a null list.
        moduleValue = in.createTypedArrayList(DisplayValue.CREATOR);
        isShowSpace = in.readInt();
        isShowActivityTitle = in.readInt();
        isNotSet = in.readInt();
    }

    public static final Creator<DisplayItem> CREATOR = new Creator<DisplayItem>() {
        @Override
        public DisplayItem createFromParcel(Parcel in) {
            return new DisplayItem(in);
        }

        @Override
        public DisplayItem[] newArray(int size) {
            return new DisplayItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(module);
        dest.writeInt(moduleType);
        dest.writeTypedList(moduleValue);
        dest.writeInt(isShowSpace);
        dest.writeInt(isShowActivityTitle);
        dest.writeInt(isNotSet);
    }
}
