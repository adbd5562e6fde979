/*
 * Describes one material group, parsed from JSON by its @JSONField keys and passed between screens
 * as a Parcelable under the key used by the group activities. The write and read methods keep four
 * fields in a fixed order. hasMaterial drives whether GroupDetailActivity allows deletion, and
 * isChecked is a selection flag.
 */
package com.synovia.telnevik.material.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MaterialGroup implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "group_name")
    public String groupName;
    /**
     * No explicit JSON key; it is parceled as one byte, 1 for true and 0 for false.
     */
    public boolean isChecked;
    @JSONField(name = "has_material")
    public int hasMaterial;

    public MaterialGroup() {
    }

    public String getGroupName() {
        return groupName;
    }

    public int getHasMaterial() {
        return hasMaterial;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHasMaterial(int hasMaterial) {
        this.hasMaterial = hasMaterial;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the order read in MaterialGroup(Parcel).
        dest.writeString(this.id);
        dest.writeString(this.groupName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hasMaterial);
    }

    public MaterialGroup(Parcel in) {
        this.id = in.readString();
        this.groupName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.hasMaterial = in.readInt();
    }

    public static final Creator<MaterialGroup> CREATOR = new Creator<MaterialGroup>() {
        @Override
        public MaterialGroup createFromParcel(Parcel source) {
            return new MaterialGroup(source);
        }

        @Override
        public MaterialGroup[] newArray(int size) {
            return new MaterialGroup[size];
        }
    };
}
