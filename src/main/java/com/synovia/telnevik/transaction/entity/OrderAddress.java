/*
 * Holds an order's receiver name, region parts, street address and mobile number. fastjson fills
 * it from the receiver_* keys, and it is passed between components as a Parcelable. Order embeds
 * it through writeParcelable and readParcelable, so this class's own write and read methods set
 * the layout of that nested block. All seven fields are Strings, written in one fixed sequence and
 * read back in the same sequence.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The region parts and receiverAddress are never combined here; each getter returns its field
 * exactly as received.
 */
public class OrderAddress implements Parcelable {

    @JSONField(name = "receiver_name")
    public String receiverName;
    @JSONField(name = "receiver_province")
    public String receiverProvince;
    @JSONField(name = "receiver_city")
    public String receiverCity;
    @JSONField(name = "receiver_district")
    public String receiverDistrict;
    /**
     * receiverAreaName is a separate string beside province, city and district, and no check keeps
     * it consistent with them.
     */
    @JSONField(name = "receiver_area_name")
    public String receiverAreaName;
    @JSONField(name = "receiver_address")
    public String receiverAddress;
    @JSONField(name = "receiver_mobile")
    public String receiverMobile;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg constructor that
     * plain creation and JSON mapping use.
     */
    public OrderAddress() {
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverAreaName() {
        return receiverAreaName;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverAreaName(String receiverAreaName) {
        this.receiverAreaName = receiverAreaName;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All values are Strings, so if two lines were swapped on only one side nothing would
        // fail. For example, receiverCity and receiverDistrict would just exchange values.
        dest.writeString(receiverName);
        dest.writeString(receiverProvince);
        dest.writeString(receiverCity);
        dest.writeString(receiverDistrict);
        dest.writeString(receiverAreaName);
        dest.writeString(receiverAddress);
        dest.writeString(receiverMobile);
    }

    /**
     * Reads in the same seven-string sequence writeToParcel used; a null written for any field
     * comes back as null.
     */
    public OrderAddress(Parcel in) {
        receiverName = in.readString();
        receiverProvince = in.readString();
        receiverCity = in.readString();
        receiverDistrict = in.readString();
        receiverAreaName = in.readString();
        receiverAddress = in.readString();
        receiverMobile = in.readString();
    }

    /**
     * Order's readParcelable reaches this creator through the class name stored in the parcel.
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
}
