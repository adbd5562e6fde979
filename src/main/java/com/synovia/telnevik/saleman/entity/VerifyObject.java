/*
 * Describes the object_data payload of a VerifyRecords entry: a name and three long amounts,
 * mapped from JSON by fastjson. It is parcelable on its own or nested inside VerifyRecords. The
 * four fields are written to and read from a Parcel in one fixed order.
 */
package com.synovia.telnevik.saleman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 核销详情实体
 */

public class VerifyObject implements Parcelable {

    @JSONField(name = "name")
    public String name;

    /**
     * meetMoney, subMoney and worth hold the raw long values from JSON; no scaling or range checks
     * happen in this class.
     */
    @JSONField(name = "meet_money")
    public long meetMoney;

    @JSONField(name = "sub_money")
    public long subMoney;

    @JSONField(name = "worth")
    public long worth;

    public long getMeetMoney() {
        return meetMoney;
    }

    public String getName() {
        return name;
    }

    public long getSubMoney() {
        return subMoney;
    }

    public long getWorth() {
        return worth;
    }

    public void setMeetMoney(long meetMoney) {
        this.meetMoney = meetMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubMoney(long subMoney) {
        this.subMoney = subMoney;
    }

    public void setWorth(long worth) {
        this.worth = worth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads name, meetMoney, subMoney, worth in this same order, so the
        // two lists must stay in step.
        dest.writeString(this.name);
        dest.writeLong(this.meetMoney);
        dest.writeLong(this.subMoney);
        dest.writeLong(this.worth);
    }

    public VerifyObject() {
    }

    public VerifyObject(Parcel in) {
        this.name = in.readString();
        this.meetMoney = in.readLong();
        this.subMoney = in.readLong();
        this.worth = in.readLong();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; this is also the path readParcelable
     * in VerifyRecords uses for the nested object.
     */
    public static final Parcelable.Creator<VerifyObject> CREATOR = new Parcelable.Creator<VerifyObject>() {
        @Override
        public VerifyObject createFromParcel(Parcel source) {
            return new VerifyObject(source);
        }

        @Override
        public VerifyObject[] newArray(int size) {
            return new VerifyObject[size];
        }
    };
}
