/*
 * Describes a platform store record, with review status, ownership, category, names, location,
 * contact details and image lists, as fastjson reads it from JSON, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor follow one fixed sequence
 * of values. The nullable Double coordinates are the only fields written with a leading presence
 * byte, since a parcel double has no null form. CREATOR is the entry point Android uses to run the
 * constructor.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Platform Store
 */
public class PlatformStore implements Parcelable {

    /**
     * Review status.
     */
    @JSONField(name = "status")
    public int status;

    /**
     * Shop id.
     */
    @JSONField(name = "id")
    public String id;

    /**
     * User id.
     */
    @JSONField(name = "user_id")
    public String userId;

    /**
     * Category ID.
     */
    @JSONField(name = "cat_id")
    public String catId;

    /**
     * Category Name.
     */
    @JSONField(name = "cat_name")
    public String catName;

    /**
     * Business Name.
     */
    @JSONField(name = "business_name")
    public String businessName;

    /**
     * Branch Name.
     */
    @JSONField(name = "branch_name")
    public String branchName;

    /**
     * Display name
     */
    @JSONField(name = "display_name")
    public String displayName;

    /**
     * Owner name
     */
    @JSONField(name = "shop_owner")
    public String shopOwner;

    /**
     * Picture URL.
     */
    @JSONField(name = "pic_url")
    public String picUrl;

    /**
     * Longitude, may be null.
     */
    @JSONField(name = "lng")
    public Double lng;

    /**
     * Latitude, may be null.
     */
    @JSONField(name = "lat")
    public Double lat;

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
     * Region name.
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
     * Environment image.
     */
    @JSONField(name = "environments")
    public List<String> environments;

    /**
     * Shop license.
     */
    @JSONField(name = "license")
    public List<String> license;

    /**
     * Open telnevik flag.
     */
    @JSONField(name = "open_telnevik")
    public int openTelnevik;

    /**
     * All references start null, and status and openTelnevik start at 0 until JSON parsing or the
     * setters fill them.
     */
    public PlatformStore() {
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

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCity() {
        return city;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns the list held by this object itself, so changes made through it alter this store's
     * data.
     */
    public List<String> getEnvironments() {
        return environments;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns a Double that may be null; assigning it to a primitive double unboxes it and throws
     * NullPointerException in that case.
     */
    public Double getLat() {
        return lat;
    }

    public List<String> getLicense() {
        return license;
    }

    /**
     * Same null rule as getLat: check before unboxing.
     */
    public Double getLng() {
        return lng;
    }

    /**
     * Raw int from the JSON open_telnevik key; it stays 0 when that key was absent.
     */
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

    /**
     * Returns the JSON status value as a plain int; this class gives its values no meaning.
     */
    public int getStatus() {
        return status;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUserId() {
        return userId;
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

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    /**
     * Accepts null, which writeToParcel then records with a 0 flag byte.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLicense(List<String> license) {
        this.license = license;
    }

    public void setLng(Double lng) {
        this.lng = lng;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: status as an int, nine strings, the two flagged coordinates, six strings, two
        // string lists, and openTelnevik as the last int. The constructor must read the identical
        // sequence.
        dest.writeInt(this.status);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.catId);
        dest.writeString(this.catName);
        dest.writeString(this.businessName);
        dest.writeString(this.branchName);
        dest.writeString(this.displayName);
        dest.writeString(this.shopOwner);
        dest.writeString(this.picUrl);
        // Presence flag for lng: a byte 0 alone means null, a byte 1 is followed by the double.
        // With lng null and lat 31.2, the bytes written are 0, then 1 followed by 31.2.
        if (this.lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lng);
        }
        if (this.lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lat);
        }
        // The six address and contact strings follow the coordinates, after any double the flags
        // announced.
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeString(this.telphone);
        // Each list is written as its count and then its strings, and a null list reads back as
        // null through createStringArrayList.
        dest.writeStringList(this.environments);
        dest.writeStringList(this.license);
        dest.writeInt(this.openTelnevik);
    }

    /**
     * Reads the values in the exact sequence writeToParcel produced; any mismatch misaligns every
     * later field.
     */
    public PlatformStore(Parcel in) {
        // status is the first int and openTelnevik the last; reading them in the other order would
        // swap them silently, since both are ints.
        this.status = in.readInt();
        this.id = in.readString();
        this.userId = in.readString();
        this.catId = in.readString();
        this.catName = in.readString();
        this.businessName = in.readString();
        this.branchName = in.readString();
        this.displayName = in.readString();
        this.shopOwner = in.readString();
        this.picUrl = in.readString();
        // Reads the presence byte first; only a nonzero byte means a double follows. Reading a
        // double without checking would take bytes belonging to the lat flag and the strings after
        // it.
        if (in.readByte() == 0) {
            this.lng = null;
        } else {
            this.lng = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.lat = null;
        } else {
            this.lat = in.readDouble();
        }
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        this.telphone = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.environments = in.createStringArrayList();
        this.license = in.createStringArrayList();
        this.openTelnevik = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild PlatformStore objects and arrays from a
     * parcel.
     */
    public static final Creator<PlatformStore> CREATOR = new Creator<PlatformStore>() {
        @Override
        public PlatformStore createFromParcel(Parcel source) {
            return new PlatformStore(source);
        }

        @Override
        public PlatformStore[] newArray(int size) {
            return new PlatformStore[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
