/*
 * Holds six values keyed from JSON, including a nested HelperAnalysis, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must walk the six
 * fields in the same order and with the same types, and the nested object goes through
 * writeParcelable and readParcelable.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityHelper implements Parcelable {

    /**
     * newClient, totalClient and subUserNum are kept as Strings while the two fields below are
     * longs, so the JSON values are stored as received without numeric parsing.
     */
    @JSONField(name = "new_client")
    public String newClient;
    @JSONField(name = "total_client")
    public String totalClient;
    @JSONField(name = "not_been_confirmed")
    public long notBeenConfirmed;
    @JSONField(name = "trading_volume")
    public long tradingVolume;
    @JSONField(name = "marketing_analysis")
    public HelperAnalysis mAnalysis;
    @JSONField(name = "subuser_num")
    public String subUserNum;

    public static final Creator<ActivityHelper> CREATOR = new Creator<ActivityHelper>() {
        @Override
        public ActivityHelper createFromParcel(Parcel in) {
            return new ActivityHelper(in);
        }

        @Override
        public ActivityHelper[] newArray(int size) {
            return new ActivityHelper[size];
        }
    };

    /**
     * Needed because the Parcel constructor removes Java's implicit no-argument constructor.
     */
    public ActivityHelper() {

    }


    public String getNewClient() {
        return newClient;
    }

    public String getTotalClient() {
        return totalClient;
    }

    public long getNotBeenConfirmed() {
        return notBeenConfirmed;
    }

    public long getTradingVolume() {
        return tradingVolume;
    }

    public HelperAnalysis getAnalysis() {
        return mAnalysis;
    }

    public String getSubUserNum() {
        return subUserNum;
    }

    public void setNewClient(String newClient) {
        this.newClient = newClient;
    }

    public void setTotalClient(String totalClient) {
        this.totalClient = totalClient;
    }

    public void setNotBeenConfirmed(long notBeenConfirmed) {
        this.notBeenConfirmed = notBeenConfirmed;
    }

    public void setTradingVolume(long tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public void setAnalysis(HelperAnalysis analysis) {
        mAnalysis = analysis;
    }

    public void setSubUserNum(String subUserNum) {
        this.subUserNum = subUserNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newClient);
        dest.writeString(this.totalClient);
        dest.writeLong(this.notBeenConfirmed);
        dest.writeLong(this.tradingVolume);
        // writeParcelable records the object's class name before its content, and null is written
        // as a marker, so HelperAnalysis must implement Parcelable.
        dest.writeParcelable(this.mAnalysis, flags);
        dest.writeString(this.subUserNum);
    }

    public ActivityHelper(Parcel in) {
        this.newClient = in.readString();
        this.totalClient = in.readString();
        this.notBeenConfirmed = in.readLong();
        this.tradingVolume = in.readLong();
        // The HelperAnalysis class loader resolves the recorded class name. A null written above
        // comes back as null.
        this.mAnalysis = in.readParcelable(HelperAnalysis.class.getClassLoader());
        this.subUserNum = in.readString();
    }
}
