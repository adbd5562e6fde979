/*
 * Holds a shop's location, contact details, authentication and business state as fastjson parses
 * them from snake_case JSON, and passes between Android components as a Parcelable. Coordinates
 * are kept as strings and timestamps as long values, the same types used when parceling.
 * writeToParcel and the Parcel constructor go through the eighteen fields in one fixed order:
 * fourteen strings mixed with two ints and two longs. A change made to only one side would misread
 * every field after it.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Info
 *
 */
public class YunInfo implements Parcelable {
    /**
     * info ID
     */
    @JSONField(name = "id")
    public String id;

    /**
     * shop ID
     */
    @JSONField(name = "shop_id")
    public String shopId;

    /**
     * 联系人
     */
    @JSONField(name = "contact")
    public String contact;

    /**
     * 省
     */
    @JSONField(name = "province")
    public String province;

    /**
     * 市
     */
    @JSONField(name = "city")
    public String city;

    /**
     * 区
     */
    @JSONField(name = "district")
    public String district;

    /**
     * 区域名称
     */
    @JSONField(name = "area_name")
    public String areaName;

    /**
     * 详细地址
     */
    @JSONField(name = "address")
    public String address;

    /**
     * 纬度
     */
    @JSONField(name = "lat")
    public String lat;

    /**
     * 经度
     */
    @JSONField(name = "lng")
    public String lng;

    /**
     * 认证状态
     */
    @JSONField(name = "status")
    public int status;

    /**
     * 认证描述
     */
    @JSONField(name = "auth_desc")
    public String authDesc;

    /**
     * 营业状态
     */
    @JSONField(name = "business_status")
    public int businessStatus;

    /**
     * 营业状态描述
     */
    @JSONField(name = "business_status_desc")
    public String businessStatusDesc;

    /**
     * 更新日期
     */
    @JSONField(name = "updated_at")
    public long updatedAt;

    /**
     * 创建日期
     */
    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * 店名
     */
    @JSONField(name = "shop_name")
    public String shopName;

    /**
     * 横幅图片
     */
    @JSONField(name = "banner")
    public String banner;

    /**
     * Every string starts null, and status, businessStatus, updatedAt and createdAt start at zero
     * until they are set.
     */
    public YunInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public String getBanner() {
        return banner;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getBusinessStatusDesc() {
        return businessStatusDesc;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    /**
     * Returns the long exactly as received under the created_at key; this class does no time
     * conversion.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns lat as the string it was stored as, possibly null; callers must parse it themselves.
     */
    public String getLat() {
        return lat;
    }

    /**
     * Like getLat, this returns a string that may be null, and no numeric parsing happens here.
     */
    public String getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the raw int from the JSON; this class does not check what the value means.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns the long exactly as received under the updated_at key, with no conversion.
     */
    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setBusinessStatusDesc(String businessStatusDesc) {
        this.businessStatusDesc = businessStatusDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten strings first, id through lng, in a fixed order that YunInfo(Parcel) repeats.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.contact);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        // The two int fields and the two long fields are placed between strings; a reader that
        // skipped one of them would read string data as numbers.
        dest.writeInt(this.status);
        dest.writeString(this.authDesc);
        dest.writeInt(this.businessStatus);
        dest.writeString(this.businessStatusDesc);
        // The two longs come after businessStatusDesc and before shopName, and the reader must
        // take both with readLong at exactly this point.
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeString(this.shopName);
        dest.writeString(this.banner);
    }

    /**
     * Reads all eighteen values in the exact written order; a string written as null comes back as
     * null.
     */
    public YunInfo(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.contact = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.status = in.readInt();
        this.authDesc = in.readString();
        this.businessStatus = in.readInt();
        this.businessStatusDesc = in.readString();
        // Both timestamps are read with readLong, matching the writeLong calls and their order in
        // writeToParcel.
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.shopName = in.readString();
        this.banner = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild YunInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<YunInfo> CREATOR = new Parcelable.Creator<YunInfo>() {
        @Override
        public YunInfo createFromParcel(Parcel source) {
            return new YunInfo(source);
        }

        @Override
        public YunInfo[] newArray(int size) {
            return new YunInfo[size];
        }
    };
}
