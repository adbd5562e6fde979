/*
 * Holds one app upgrade record that fastjson fills from JSON keys named in the annotations, and
 * that Android passes between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, and CREATOR is the entry point
 * Android uses to rebuild an instance. The flags force and enabled are plain ints, not booleans.
 */
package com.synovia.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfo implements Parcelable {
    @JSONField(name = "app_name")
    public String appName;
    @JSONField(name = "version_name")
    public String versionName;
    @JSONField(name = "version_code")
    public int versionCode;
    @JSONField(name = "force")
    public int force;
    @JSONField(name = "length")
    public long length;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "desc")
    public String desc;
    @JSONField(name = "enabled")
    public int enabled;

    /**
     * Leaves every field at its default (null or 0), so any key missing from the JSON keeps that
     * default.
     */
    public UpgradeInfo() {
    }

    public String getAppName() {
        return appName;
    }

    public String getDesc() {
        return desc;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getForce() {
        return force;
    }

    public long getLength() {
        return length;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads fields back in exactly
        // this sequence, so adding, removing or reordering a field means changing both places.
        dest.writeString(this.appName);
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        dest.writeInt(this.force);
        // Written as a long; the reader must use readLong here, or every later field is read from
        // the wrong offset.
        dest.writeLong(this.length);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeInt(this.enabled);
    }

    /**
     * Mirrors writeToParcel step by step; a mismatch in order or type silently scrambles the
     * fields rather than failing.
     */
    public UpgradeInfo(Parcel in) {
        this.appName = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.force = in.readInt();
        this.length = in.readLong();
        this.url = in.readString();
        this.desc = in.readString();
        this.enabled = in.readInt();
    }

    /**
     * Android locates this field by its exact name and its public static final modifiers when
     * unmarshalling, so neither can change.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };
}
