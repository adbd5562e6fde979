/*
 * Carries one shipment's tracking result: a status code, the carrier name, the tracking number and
 * a list of LogisticsItem events, bound by fastjson from the status, company, no and list keys.
 * The same @JSONField names sit on both the fields and the setters. The Parcel constructor and
 * writeToParcel handle those four values in the same order. goodsCover is not parcelled.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Logistics implements Parcelable {

    /**
     * status : 0
     * company : "string"
     * no : "string"
     * list : [{"remark":"string","datetime":"string"}]
     */
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "company")
    private String mCompanyName;
    @JSONField(name = "no")
    private String mCode;
    @JSONField(name = "list")
    private List<LogisticsItem> mLogisticsItems;

    /**
     * Not among the JSON keys above and not written to the Parcel, so an instance rebuilt through
     * CREATOR has it null until set again.
     */
    private String goodsCover;

    public Logistics() {
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    @JSONField(name = "company")
    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public String getCode() {
        return mCode;
    }

    @JSONField(name = "no")
    public void setCode(String code) {
        this.mCode = code;
    }

    public List<LogisticsItem> getLogisticsItems() {
        return mLogisticsItems;
    }

    @JSONField(name = "list")
    public void setLogisticsItems(List<LogisticsItem> logisticsItems) {
        this.mLogisticsItems = logisticsItems;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    /**
     * Reading order must mirror writeToParcel. createTypedArrayList rebuilds each event with
     * LogisticsItem.CREATOR, and a null list written by writeTypedList comes back as null rather
     * than empty.
     */
    protected Logistics(Parcel in) {
        mStatus = in.readInt();
        mCompanyName = in.readString();
        mCode = in.readString();
        mLogisticsItems = in.createTypedArrayList(LogisticsItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStatus);
        dest.writeString(mCompanyName);
        dest.writeString(mCode);
        dest.writeTypedList(mLogisticsItems);
    }

    public static final Creator<Logistics> CREATOR = new Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel in) {
            return new Logistics(in);
        }

        @Override
        public Logistics[] newArray(int size) {
            return new Logistics[size];
        }
    };
}
