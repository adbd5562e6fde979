/*
 * Describes one record tied to a shop id: name, province, city, district and area name, address,
 * mobile, and lat and lng stored as strings. It also holds two timestamps, an is_master int and a
 * list of item strings, all mapped from JSON by fastjson, plus a local isChecked flag. Identity
 * rests on id alone, since equals and hashCode both use only that field. So two instances with the
 * same id count as one in a HashSet or in List.contains, whatever their other fields hold. The
 * object travels as a Parcelable whose write and read orders match field for field.
 */
package com.synovia.telnevik.store.zenridex.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ZenriDex implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "area_name")
    public String area_name;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "lat")
    public String lat;
    @JSONField(name = "lng")
    public String lng;
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "is_master")
    public int isMaster;
    /**
     * isChecked has no JSON annotation and takes no part in equals or hashCode. Toggling it
     * therefore never changes how the object hashes or compares.
     */
    public boolean isChecked;
    @JSONField(name = "item")
    public List<String> item;

    public ZenriDex() {
    }

    /**
     * instanceof is false for null, so equals(null) returns false without a separate null check.
     * TextUtils.equals treats two null ids as equal, so two instances that both lack an id are
     * equal. Likewise, ids "7" and "7" match even when the names differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ZenriDex)) {
            return false;
        }

        ZenriDex entity = (ZenriDex) obj;
        return TextUtils.equals(this.id, entity.getId());
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return area_name;
    }

    public String getCity() {
        return city;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public List<String> getItem() {
        return item;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getShopId() {
        return shopId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Matches equals: equal ids give equal hash codes, and a null id hashes to 0, just as equals
     * treats two null ids as equal. Changing id while the object is in a HashSet or is a HashMap
     * key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.area_name);
        dest.writeString(this.address);
        dest.writeString(this.mobile);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.isMaster);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        // writeStringList records a null list as length -1, and createStringArrayList in the
        // constructor returns null for that. So a null item list stays null after a round trip,
        // and an empty list stays empty.
        dest.writeStringList(this.item);
    }

    /**
     * Reads eleven strings, two longs, an int, a byte and the string list, in the same order
     * writeToParcel wrote them. Changing either side alone misaligns every value after the change.
     */
    public ZenriDex(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.name = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.area_name = in.readString();
        this.address = in.readString();
        this.mobile = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.isMaster = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.item = in.createStringArrayList();
    }

    /**
     * Android locates this static CREATOR by name. createFromParcel hands off to the Parcel
     * constructor.
     */
    public static final Creator<ZenriDex> CREATOR = new Creator<ZenriDex>() {
        @Override
        public ZenriDex createFromParcel(Parcel source) {
            return new ZenriDex(source);
        }

        @Override
        public ZenriDex[] newArray(int size) {
            return new ZenriDex[size];
        }
    };
}
