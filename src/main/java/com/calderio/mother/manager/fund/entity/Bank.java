/*
 * Holds one bank, with its name, code and icon, parsed by fastjson into private fields named
 * through JSONField. It is carried between components as a Parcelable.
 */
package com.calderio.mother.manager.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A bank the store can bind a card of: its name and code.
 */
public class Bank implements Parcelable {

    @JSONField(name = "name")
    private String name;
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "icon")
    private String icon;

    /**
     * Explicit because the Parcel constructor would otherwise remove the default one that fastjson
     * needs to create instances.
     */
    public Bank() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them: name, code, icon; changing
     * one side without the other swaps the values.
     */
    protected Bank(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.icon = in.readString();
    }

    /**
     * Android rebuilds Bank instances and arrays through this static field when unparceling.
     */
    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.code);
        out.writeString(this.icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
