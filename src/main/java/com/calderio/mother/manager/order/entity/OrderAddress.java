/*
 * Holds a receiver's name, mobile, area, street and postal code, filled by fastjson from the
 * receiver_ keys. It crosses Parcels as five strings, which lets it travel inside OrderDetails.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Where an order goes: the receiver, the phone, the area and the street address.
 */
public class OrderAddress implements Parcelable {

    @JSONField(name = "receiver_name")
    private String receiverName;
    @JSONField(name = "receiver_mobile")
    private String receiverMobile;
    @JSONField(name = "receiver_area_name")
    private String receiverAreaName;
    @JSONField(name = "receiver_address")
    private String receiverAddress;
    /**
     * The JSON key is receiver_zip, while the field and its accessors say receiverCode. Renaming
     * the field keeps the mapping; changing the annotation breaks it.
     */
    @JSONField(name = "receiver_zip")
    private String receiverCode;

    public OrderAddress() {
    }

    /**
     * Reads the five strings in writeToParcel's order: name, mobile, area name, address, code.
     * Both sides must change together.
     */
    protected OrderAddress(Parcel in) {
        this.receiverName = in.readString();
        this.receiverMobile = in.readString();
        this.receiverAreaName = in.readString();
        this.receiverAddress = in.readString();
        this.receiverCode = in.readString();
    }

    /**
     * Android finds this CREATOR when OrderDetails reads the address back with readParcelable.
     */
    public static final Creator<OrderAddress> CREATOR = new Creator<OrderAddress>() {
        @Override
        public OrderAddress createFromParcel(Parcel in) {
            return new OrderAddress(in);
        }

        @Override
        public OrderAddress[] newArray(int size) {
            return new OrderAddress[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null strings survive the round trip, so a field that was never filled stays null after
        // reading.
        out.writeString(this.receiverName);
        out.writeString(this.receiverMobile);
        out.writeString(this.receiverAreaName);
        out.writeString(this.receiverAddress);
        out.writeString(this.receiverCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAreaName() {
        return receiverAreaName;
    }

    public void setReceiverAreaName(String receiverAreaName) {
        this.receiverAreaName = receiverAreaName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }
}
