/*
 * Describes one product specification: an id, a name and its list of values. It is decoded from
 * JSON through the @JSONField keys and parceled field by field in a fixed order.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Spe implements Parcelable {

    public static final Creator<Spe> CREATOR = new Creator<Spe>() {
        @Override
        public Spe createFromParcel(Parcel source) {
            return new Spe(source);
        }

        @Override
        public Spe[] newArray(int size) {
            return new Spe[size];
        }
    };

    /**
     * The server key "pid" fills the field named id.
     */
    @JSONField(name = "pid")
    public String id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "prop_values")
    public List<SpeValue> mValueList;

    public Spe() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SpeValue> getValueList() {
        return mValueList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValueList(List<SpeValue> valueList) {
        mValueList = valueList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The value list is written as a typed list and rebuilt element by element with
        // SpeValue.CREATOR. SpeValue must therefore stay Parcelable, and its own write and read
        // order must agree.
        dest.writeTypedList(this.mValueList);
    }

    public Spe(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mValueList = in.createTypedArrayList(SpeValue.CREATOR);
    }
}
