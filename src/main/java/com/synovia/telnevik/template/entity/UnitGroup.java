/*
 * Describes a display module group: a module number, a name, its list of Unit entries and a local
 * selection flag. fastjson fills the list from the JSON key "type". isSelect has no JSON key name
 * and is set through setSelect, yet it is still kept across parcelling. The Parcel constructor
 * reads module, name, units and the flag in the order writeToParcel writes them.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * <p>Description: 投放模块实体类</p>
 */

public class UnitGroup implements Parcelable {

    /**
     * Parcelled as a single byte after the units list, 1 for true and 0 for false.
     */
    public boolean isSelect;

    @JSONField(name = "module")
    public int module;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "type")
    public List<Unit> units;

    public UnitGroup() {
    }

    public UnitGroup(Parcel in) {
        module = in.readInt();
        name = in.readString();
        // Unit.CREATOR rebuilds each element. A list written as null comes back as null.
        units = in.createTypedArrayList(Unit.CREATOR);
        // Any nonzero byte reads as true, so the 1 written by writeToParcel restores true and 0
        // restores false.
        isSelect = in.readByte() != 0;
    }

    public int getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public static final Creator<UnitGroup> CREATOR = new Creator<UnitGroup>() {
        @Override
        public UnitGroup createFromParcel(Parcel in) {
            return new UnitGroup(in);
        }

        @Override
        public UnitGroup[] newArray(int size) {
            return new UnitGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(module);
        dest.writeString(name);
        dest.writeTypedList(units);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
