/*
 * Holds a shop's address, coordinates, flags, images, names and an optional nested
 * TelnevikShopInfo as fastjson reads them from JSON, and passes them between Android components as
 * a Parcelable. Unlike PlatformStore, the coordinates are strings, so none of the fields needs a
 * presence byte. writeToParcel and the Parcel constructor follow one fixed sequence that ends with
 * the nested object, and CREATOR is how Android reaches the constructor.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Shop info.
 */
public class ShopInfo implements Parcelable {

    /**
     * Shop id.
     */
    @JSONField(name = "id")
    public String id;

    /**
     * Province name.
     */
    @JSONField(name = "province")
    public String province;

    /**
     * City name.
     */
    @JSONField(name = "city")
    public String city;

    /**
     * District name.
     */
    @JSONField(name = "district")
    public String district;

    /**
     * Area name.
     */
    @JSONField(name = "area_name")
    public String areaName;

    /**
     * Shop specific Address.
     */
    @JSONField(name = "address")
    public String address;

    /**
     * Contact phone number.
     */
    @JSONField(name = "telphone")
    public String telphone;

    /**
     * Longitude.
     */
    @JSONField(name = "lng")
    public String lng;

    /**
     * Latitude.
     */
    @JSONField(name = "lat")
    public String lat;

    /**
     * Is partner.
     */
    @JSONField(name = "is_partner")
    public int isPartner;

    /**
     * Is bdt.
     */
    @JSONField(name = "is_bdt")
    public int isBdt;

    /**
     * Status.
     */
    @JSONField(name = "status")
    public int status;

    /**
     * Open telnevik flag.
     */
    @JSONField(name = "open_telnevik")
    public int openTelnevik;

    /**
     * Environment image.
     */
    @JSONField(name = "environments")
    public List<String> environments;

    /**
     * Shop license.
     */
    @JSONField(name = "licenses")
    public List<String> license;

    /**
     * Picture URL.
     */
    @JSONField(name = "pic_url")
    public String picUrl;

    /**
     * Owner name.
     */
    @JSONField(name = "shop_owner")
    public String shopOwner;

    /**
     * Branch Name.
     */
    @JSONField(name = "branch_name")
    public String branchName;

    /**
     * Business Name.
     */
    @JSONField(name = "business_name")
    public String businessName;

    /**
     * Telnevik shop info.
     */
    @JSONField(name = "telnevik_shop")
    public TelnevikShopInfo telnevikShopInfo;

    /**
     * References start null and the four int flags start at 0 until JSON parsing or the setters
     * fill them.
     */
    public ShopInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns this object's own list reference, so changes made through it alter this shop's data.
     */
    public List<String> getEnvironments() {
        return environments;
    }

    public String getId() {
        return id;
    }

    /**
     * Raw int from the JSON is_bdt key; it stays 0 when that key was absent.
     */
    public int getIsBdt() {
        return isBdt;
    }

    public int getIsPartner() {
        return isPartner;
    }

    /**
     * Latitude is kept as the text from JSON, not a number; a caller needing a value has to parse
     * it and handle null.
     */
    public String getLat() {
        return lat;
    }

    /**
     * Filled from the JSON key licenses, while PlatformStore reads the same kind of list from
     * license.
     */
    public List<String> getLicense() {
        return license;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Null when the JSON had no "telnevik_shop" object or the parcel carried a null.
     */
    public TelnevikShopInfo getTelnevikShopInfo() {
        return telnevikShopInfo;
    }

    public int getOpenTelnevik() {
        return openTelnevik;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProvince() {
        return province;
    }

    public String getShopOwner() {
        return shopOwner;
    }

    public int getStatus() {
        return status;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEnvironments(List<String> environments) {
        this.environments = environments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBdt(int isBdt) {
        this.isBdt = isBdt;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    /**
     * Stores the text as given; no parsing or range check takes place.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLicense(List<String> license) {
        this.license = license;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTelnevikShopInfo(TelnevikShopInfo telnevikShopInfo) {
        this.telnevikShopInfo = telnevikShopInfo;
    }

    public void setOpenTelnevik(int openTelnevik) {
        this.openTelnevik = openTelnevik;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopOwner(String shopOwner) {
        this.shopOwner = shopOwner;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine strings from id to lat come first; the constructor reads them by position, so a
        // swap here alone would silently move text between fields.
        dest.writeString(this.id);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeString(this.telphone);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        // The four ints follow in the order isPartner, isBdt, status, openTelnevik; being the same
        // type, a misordering would not fail, only swap values.
        dest.writeInt(this.isPartner);
        dest.writeInt(this.isBdt);
        dest.writeInt(this.status);
        dest.writeInt(this.openTelnevik);
        // Each list goes out as its count then its strings; a null list reads back as null.
        dest.writeStringList(this.environments);
        dest.writeStringList(this.license);
        // Four more strings come after the lists and before the nested object.
        dest.writeString(this.picUrl);
        dest.writeString(this.shopOwner);
        dest.writeString(this.branchName);
        dest.writeString(this.businessName);
        // writeParcelable writes the class name before the nested object's own fields. A null
        // telnevikShopInfo writes a null name and reads back as null.
        dest.writeParcelable(this.telnevikShopInfo, flags);
    }

    /**
     * Reads back the sequence written by writeToParcel, in the same order, ending with the nested
     * object.
     */
    public ShopInfo(Parcel in) {
        this.id = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        this.telphone = in.readString();
        // Coordinates come back as the same strings, null included, with no flag byte to read.
        this.lng = in.readString();
        this.lat = in.readString();
        this.isPartner = in.readInt();
        this.isBdt = in.readInt();
        this.status = in.readInt();
        this.openTelnevik = in.readInt();
        // createStringArrayList builds a new ArrayList from the count and strings, or returns null
        // for a null list.
        this.environments = in.createStringArrayList();
        this.license = in.createStringArrayList();
        this.picUrl = in.readString();
        this.shopOwner = in.readString();
        this.branchName = in.readString();
        this.businessName = in.readString();
        // The class loader lets the class name written by writeParcelable be resolved.
        // TelnevikShopInfo's CREATOR then rebuilds the object from the following bytes.
        this.telnevikShopInfo = in.readParcelable(TelnevikShopInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild ShopInfo objects and arrays from a
     * parcel; the nested TelnevikShopInfo is restored inside the constructor.
     */
    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel source) {
            return new ShopInfo(source);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
