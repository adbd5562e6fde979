/*
 * Holds one verification record parsed by fastjson, including a nested VerifyObject built from the
 * object_data key, and passes it between Android components as a Parcelable. writeToParcel stores
 * the nested object with writeParcelable at the fourth position of the field order. The Parcel
 * constructor restores it with readParcelable at that same position, so the record and its object
 * always travel together.
 */
package com.synovia.telnevik.saleman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 核销记录实体。
 */

public class VerifyRecords implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * object_data is bound to this field only through the annotation, since the field itself is
     * named mVerifyObject.
     */
    @JSONField(name = "object_data")
    public VerifyObject mVerifyObject;

    @JSONField(name = "relation_id")
    public String relationId;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getType() {
        return type;
    }

    public VerifyObject getVerifyObject() {
        return mVerifyObject;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerifyObject(VerifyObject verifyObject) {
        mVerifyObject = verifyObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeLong(this.createdAt);
        // writeParcelable records the nested object's class name before its fields, and writes a
        // null marker when mVerifyObject is null, which readParcelable turns back into null.
        dest.writeParcelable(this.mVerifyObject, flags);
        dest.writeString(this.relationId);
    }

    public VerifyRecords() {
    }

    public VerifyRecords(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.createdAt = in.readLong();
        // VerifyObject's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable stored.
        this.mVerifyObject = in.readParcelable(VerifyObject.class.getClassLoader());
        this.relationId = in.readString();
    }

    public static final Parcelable.Creator<VerifyRecords> CREATOR = new Parcelable.Creator<VerifyRecords>() {
        @Override
        public VerifyRecords createFromParcel(Parcel source) {
            return new VerifyRecords(source);
        }

        @Override
        public VerifyRecords[] newArray(int size) {
            return new VerifyRecords[size];
        }
    };
}
