/*
 * Holds one store record that fastjson fills from JSON, with each field bound to a snake_case key
 * by its @JSONField name. The record can also be passed between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in a fixed order. The protected
 * Parcel constructor reads them back in that same order, and CREATOR calls that constructor when
 * Android rebuilds the object. The getters and setters hand out and store the field references
 * themselves, so lists and nested objects are shared with whoever holds them.
 */
package com.calderio.mother.manager.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.calderio.mother.manager.customer.entity.CommentRating;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds plain data with no validation: any field may be null or zero if the JSON lacked that key
 * or a setter was never called.
 */
public class StoreInfo implements Parcelable {

    /**
     * The JSON key "id" lands in storeId, so Java names differ from wire names here and on several
     * fields below; renaming a Java field is safe, but changing a name attribute changes which
     * JSON key is read.
     */
    @JSONField(name = "id")
    private String storeId;
    @JSONField(name = "user_id")
    private String storeUserId;
    @JSONField(name = "shop_owner")
    private String storeUser;
    @JSONField(name = "business_name")
    private String businessName;
    @JSONField(name = "branch_name")
    private String branchName;
    @JSONField(name = "shop_payment")
    private String storePayment;
    @JSONField(name = "bulletin")
    private String bulletin;
    @JSONField(name = "business_hour")
    private String businessHour;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "province")
    private String province;
    @JSONField(name = "city")
    private String city;
    @JSONField(name = "district")
    private String district;
    @JSONField(name = "area_name")
    private String areaName;
    @JSONField(name = "address")
    private String address;
    @JSONField(name = "telphone")
    private String telPhone;
    @JSONField(name = "service_tel")
    private String servicePhone;
    @JSONField(name = "introduction")
    private String introduction;
    @JSONField(name = "nearby_street")
    private String nearbyStreet;
    @JSONField(name = "nearby_village")
    private String nearbyVillage;
    @JSONField(name = "nearby_building")
    private String nearbyBuilding;
    /**
     * An int with no JSON key stays 0, so 0 cannot be told apart from a missing value.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "hash_code")
    private String hashCode;
    @JSONField(name = "grade_id")
    private String gradeId;
    @JSONField(name = "video_id")
    private String videId;
    /**
     * Like the other int flags here, this is kept as the raw number from JSON and written with
     * writeInt, so a value outside 0 and 1 passes through unchanged.
     */
    @JSONField(name = "is_certified")
    private int isCertified;
    @JSONField(name = "is_bdt")
    private int isBdt;
    @JSONField(name = "is_faqiren")
    private int isFaqiren;
    @JSONField(name = "is_recommend")
    private int isRecommend;
    @JSONField(name = "environments")//商家的周边
    private List<String> mEnvironmentList;
    @JSONField(name = "has_xiaobao")
    private int xiaobaoStatus;
    @JSONField(name = "has_free_songhuo")
    private int freeSonghuoStatus;
    @JSONField(name = "has_invoice")
    private int invoiceStatus;
    /**
     * Kept as a long and written with writeLong; the unit is whatever the JSON carried, and
     * nothing here converts it.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "cat_id")
    private String catId;
    @JSONField(name = "cat_name")
    private String catName;
    /**
     * Declared as ArrayList, not List, which matches createStringArrayList in the Parcel
     * constructor and the type of getLicense and setLicense.
     */
    @JSONField(name = "license")
    private ArrayList<String> license;
    /**
     * lat and lng stay strings as received and are never parsed, so a malformed coordinate is
     * carried as-is.
     */
    @JSONField(name = "lat")
    private String lat;
    @JSONField(name = "lng")
    private String lng;
    /**
     * Both nested objects go through readParcelable and writeParcelable, so Bdtlog and
     * CommentRating must themselves be Parcelable for parcelling to work.
     */
    @JSONField(name = "bdtlog")
    private Bdtlog mBdtlog;
    @JSONField(name = "comment_stat")
    private CommentRating commentRating;

    /**
     * Gives fastjson and callers an empty instance with null references and zero numbers, to be
     * filled by setters or deserialization; without it the only constructor would need a Parcel.
     */
    public StoreInfo() {
    }

    /**
     * A Parcel keeps no field names, so values are read back purely by position and type. This
     * sequence must match writeToParcel step for step, or every field after the first mismatch
     * gets the wrong data. For example, swapping the two reads around status would put a string
     * read where an int was written.
     */
    protected StoreInfo(Parcel in) {
        storeId = in.readString();
        storeUserId = in.readString();
        storeUser = in.readString();
        businessName = in.readString();
        branchName = in.readString();
        storePayment = in.readString();
        bulletin = in.readString();
        businessHour = in.readString();
        picUrl = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        areaName = in.readString();
        address = in.readString();
        telPhone = in.readString();
        servicePhone = in.readString();
        introduction = in.readString();
        nearbyStreet = in.readString();
        nearbyVillage = in.readString();
        nearbyBuilding = in.readString();
        // status sits between strings; its readInt must stay at this exact spot to match writeInt
        // in writeToParcel.
        status = in.readInt();
        hashCode = in.readString();
        gradeId = in.readString();
        videId = in.readString();
        isCertified = in.readInt();
        isBdt = in.readInt();
        isFaqiren = in.readInt();
        isRecommend = in.readInt();
        // Reads the list written by writeStringList; a null list written there comes back as null,
        // not as an empty list.
        mEnvironmentList = in.createStringArrayList();
        xiaobaoStatus = in.readInt();
        freeSonghuoStatus = in.readInt();
        invoiceStatus = in.readInt();
        // createdAt was written as a long, so it must be read as a long, taking eight bytes
        // instead of four.
        createdAt = in.readLong();
        catId = in.readString();
        catName = in.readString();
        license = in.createStringArrayList();
        lat = in.readString();
        lng = in.readString();
        // The class loader is passed so the Parcel can find and build the nested class from the
        // class name stored with it; a null written for the field comes back as null.
        mBdtlog = in.readParcelable(Bdtlog.class.getClassLoader());
        commentRating = in.readParcelable(CommentRating.class.getClassLoader());
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. A new field must be added
     * at the same position in both methods, with matching read and write calls for its type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(storeUserId);
        dest.writeString(storeUser);
        dest.writeString(businessName);
        dest.writeString(branchName);
        dest.writeString(storePayment);
        dest.writeString(bulletin);
        dest.writeString(businessHour);
        dest.writeString(picUrl);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(areaName);
        dest.writeString(address);
        dest.writeString(telPhone);
        dest.writeString(servicePhone);
        dest.writeString(introduction);
        dest.writeString(nearbyStreet);
        dest.writeString(nearbyVillage);
        dest.writeString(nearbyBuilding);
        dest.writeInt(status);
        dest.writeString(hashCode);
        dest.writeString(gradeId);
        dest.writeString(videId);
        dest.writeInt(isCertified);
        dest.writeInt(isBdt);
        dest.writeInt(isFaqiren);
        dest.writeInt(isRecommend);
        // writeStringList accepts a null list and marks it, so an unset environment list or
        // license survives the round trip as null.
        dest.writeStringList(mEnvironmentList);
        dest.writeInt(xiaobaoStatus);
        dest.writeInt(freeSonghuoStatus);
        dest.writeInt(invoiceStatus);
        dest.writeLong(createdAt);
        dest.writeString(catId);
        dest.writeString(catName);
        dest.writeStringList(license);
        dest.writeString(lat);
        dest.writeString(lng);
        // flags are passed on unchanged to the nested objects' own writeToParcel, which write
        // their fields after their class name.
        dest.writeParcelable(mBdtlog, flags);
        dest.writeParcelable(commentRating, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getStoreUser() {
        return storeUser;
    }

    public void setStoreUser(String storeUser) {
        this.storeUser = storeUser;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getStorePayment() {
        return storePayment;
    }

    public void setStorePayment(String storePayment) {
        this.storePayment = storePayment;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public String getBusinessHour() {
        return businessHour;
    }

    public void setBusinessHour(String businessHour) {
        this.businessHour = businessHour;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNearbyStreet() {
        return nearbyStreet;
    }

    public void setNearbyStreet(String nearbyStreet) {
        this.nearbyStreet = nearbyStreet;
    }

    public String getNearbyVillage() {
        return nearbyVillage;
    }

    public void setNearbyVillage(String nearbyVillage) {
        this.nearbyVillage = nearbyVillage;
    }

    public String getNearbyBuilding() {
        return nearbyBuilding;
    }

    public void setNearbyBuilding(String nearbyBuilding) {
        this.nearbyBuilding = nearbyBuilding;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Reads videId, which fastjson binds to the "video_id" key.
     */
    public String getVideId() {
        return videId;
    }

    public void setVideId(String videId) {
        this.videId = videId;
    }

    public int getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(int isCertified) {
        this.isCertified = isCertified;
    }

    public int getIsBdt() {
        return isBdt;
    }

    public void setIsBdt(int isBdt) {
        this.isBdt = isBdt;
    }

    public int getIsFaqiren() {
        return isFaqiren;
    }

    public void setIsFaqiren(int isFaqiren) {
        this.isFaqiren = isFaqiren;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this record
     * and anything parcelled from it later.
     */
    public List<String> getEnvironmentList() {
        return mEnvironmentList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setEnvironmentList(List<String> environmentList) {
        mEnvironmentList = environmentList;
    }

    public int getXiaobaoStatus() {
        return xiaobaoStatus;
    }

    public void setXiaobaoStatus(int xiaobaoStatus) {
        this.xiaobaoStatus = xiaobaoStatus;
    }

    public int getFreeSonghuoStatus() {
        return freeSonghuoStatus;
    }

    public void setFreeSonghuoStatus(int freeSonghuoStatus) {
        this.freeSonghuoStatus = freeSonghuoStatus;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    /**
     * Like getEnvironmentList, returns the live list rather than a copy.
     */
    public ArrayList<String> getLicense() {
        return license;
    }

    public void setLicense(ArrayList<String> license) {
        this.license = license;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * May return null when the JSON had no "bdtlog" object or the parcel carried a null.
     */
    public Bdtlog getBdtlog() {
        return mBdtlog;
    }

    public void setBdtlog(Bdtlog bdtlog) {
        mBdtlog = bdtlog;
    }

    /**
     * May be null for the same reason when "comment_stat" was absent.
     */
    public CommentRating getCommentRating() {
        return commentRating;
    }

    public void setCommentRating(CommentRating commentRating) {
        this.commentRating = commentRating;
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling a StoreInfo, so
     * both its name and its modifiers are required.
     */
    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel in) {
            // Hands the Parcel to the protected constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new StoreInfo(in);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            // Only allocates the array, so every slot starts as null; the Parcel machinery fills
            // the slots afterward.
            return new StoreInfo[size];
        }
    };

}
