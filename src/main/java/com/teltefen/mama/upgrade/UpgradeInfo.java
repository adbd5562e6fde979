/*
 * Holds the upgrade description the server returns. fastjson maps the snake_case JSON keys onto
 * the fields through @JSONField, and Parcelable lets one instance cross Intents and Bundles. The
 * force and enabled flags are ints, not booleans. UpgradeService offers an upgrade only when
 * enabled equals 1 and versionCode is above 205.
 */
package com.teltefen.mama.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfo implements Parcelable {
    @JSONField(name = "app_name")
    private String appName;

    @JSONField(name = "version_name")
    private String versionName;

    @JSONField(name = "version_code")
    private int versionCode;

    @JSONField(name = "force")
    private int force;

    /**
     * Kept as a long on both the JSON and the Parcel side (writeLong and readLong), so values
     * beyond the int range survive.
     */
    @JSONField(name = "length")
    private long length;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "desc")
    private String desc;

    @JSONField(name = "enabled")
    private int enabled;

    /**
     * fastjson needs this public no-argument constructor to create instances while parsing.
     */
    public UpgradeInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both methods together, or values shift into the wrong fields.
     */
    protected UpgradeInfo(Parcel in) {
        appName = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
        force = in.readInt();
        length = in.readLong();
        url = in.readString();
        desc = in.readString();
        enabled = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeInt(force);
        dest.writeLong(length);
        dest.writeString(url);
        dest.writeString(desc);
        dest.writeInt(enabled);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel in) {
            return new UpgradeInfo(in);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
