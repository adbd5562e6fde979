/*
 * Carries one set of area strings plus weight and amount values, mapped from JSON keys such as
 * "areas", "str", "start" and "postage", and made Parcelable. All six values stay as strings, and
 * nothing here parses or checks them. The Parcel round trip depends on writeToParcel and the
 * Parcel constructor handling the six fields in one fixed order.
 */
package com.calderio.mother.manager.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SubItem implements Parcelable{
    @JSONField(name = "areas")
    private String areaIdString;
    @JSONField(name = "str")
    private String areaNameString;
    /**
     * The JSON key "plus" fills otherWeight and "start" fills firstWeight, so key names do not
     * follow field names. To match a different payload, change the annotation rather than the
     * field.
     */
    @JSONField(name = "plus")
    private String otherWeight;
    @JSONField(name = "postage")
    private String firstAmount;
    @JSONField(name = "postageplus")
    private String otherAmount;
    @JSONField(name = "start")
    private String firstWeight;

    public SubItem() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Swapping two lines on
     * either side would silently move values between fields with no error, since every field is a
     * String.
     */
    protected SubItem(Parcel in) {
        areaIdString = in.readString();
        areaNameString = in.readString();
        otherWeight = in.readString();
        firstAmount = in.readString();
        otherAmount = in.readString();
        firstWeight = in.readString();
    }

    public static final Creator<SubItem> CREATOR = new Creator<SubItem>() {
        @Override
        public SubItem createFromParcel(Parcel parcel) {
            return new SubItem(parcel);
        }

        @Override
        public SubItem[] newArray(int size) {
            return new SubItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(areaIdString);
        parcel.writeString(areaNameString);
        parcel.writeString(otherWeight);
        parcel.writeString(firstAmount);
        parcel.writeString(otherAmount);
        parcel.writeString(firstWeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAreaIdString() {
        return areaIdString;
    }

    public void setAreaIdString(String areaIdString) {
        this.areaIdString = areaIdString;
    }

    public String getAreaNameString() {
        return areaNameString;
    }

    public void setAreaNameString(String areaNameString) {
        this.areaNameString = areaNameString;
    }

    public String getOtherWeight() {
        return otherWeight;
    }

    public void setOtherWeight(String otherWeight) {
        this.otherWeight = otherWeight;
    }

    public String getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(String firstAmount) {
        this.firstAmount = firstAmount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getFirstWeight() {
        return firstWeight;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }
}
