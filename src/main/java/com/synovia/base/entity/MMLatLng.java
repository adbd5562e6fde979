/*
 * Holds a map point as two doubles plus six optional address strings, and carries them between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must stay in step:
 * both handle the same eight fields in the same order (latitude, longitude, then the strings from
 * province to addressCode). CREATOR hands each incoming parcel to that constructor.
 */
package com.synovia.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked location: its coordinates and, when chosen from a place search, the address parts.
 */
public class MMLatLng implements Parcelable {

    /**
     * Degrees as doubles; a new instance starts at 0.0 for both, so an unset point cannot be told
     * apart from a real point at that coordinate.
     */
    public double latitude;
    public double longitude;
    /**
     * The address strings stay null unless set; writeString and readString carry null through, so
     * a null field comes back null on the other side.
     */
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String address;
    public String addressCode;

    /**
     * Leaves both coordinates at 0.0 and every string null, for filling in through the setters.
     */
    public MMLatLng() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a new field must be appended here and in MMLatLng(Parcel)
        // at the same position, or every later value is read into the wrong field.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(addressCode);
    }

    public MMLatLng(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        address = in.readString();
        addressCode = in.readString();
    }

    /**
     * Required by Parcelable: the platform finds this static field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<MMLatLng> CREATOR = new Creator<MMLatLng>() {
        @Override
        public MMLatLng createFromParcel(Parcel in) {
            return new MMLatLng(in);
        }

        @Override
        public MMLatLng[] newArray(int size) {
            return new MMLatLng[size];
        }
    };
}
