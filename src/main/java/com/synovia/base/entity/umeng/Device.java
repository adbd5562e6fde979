/*
 * Parcelable pair of device id and MAC strings, which fastjson maps from the "device_id" and "mac"
 * keys.
 */
package com.synovia.base.entity.umeng;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 友盟设备信息
 */
public class Device implements Parcelable {

    @JSONField(name = "device_id")
    public String deviceiD;
    @JSONField(name = "mac")
    public String mac;

    public Device() {
    }

    public String getDeviceiD() {
        return deviceiD;
    }

    public String getMac() {
        return mac;
    }

    public void setDeviceiD(String deviceiD) {
        this.deviceiD = deviceiD;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order must match the Parcel constructor: device id first, then MAC. Swapping
     * either side would silently exchange the two values. Null strings are written and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceiD);
        dest.writeString(this.mac);
    }

    public Device(Parcel in) {
        this.deviceiD = in.readString();
        this.mac = in.readString();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
