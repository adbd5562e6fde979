/*
 * Pairs a user record with an activity id, a shop id and progress, status and info-completion
 * values, as fastjson decodes them from snake_case JSON keys, and carries the whole object graph
 * across Android components as a Parcel. The nested CourseUser and CourseEmployee are parceled as
 * whole Parcelables tagged by class name, and the coupon and gift lists through the CREATOR of
 * Coupon and of Gift. writeToParcel and the Parcel constructor must keep one shared sequence,
 * which differs from declaration order: user is declared first but is written after employee.
 * Accessors only read or replace the fields.
 */
package com.synovia.telnevik.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import java.util.ArrayList;

public class CourseCustomer implements Parcelable {
    /**
     * Decoded from the nested JSON object under user, so it also carries its own profile; it stays
     * null when that key is absent.
     */
    @JSONField(name = "user")
    public CourseUser user;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    /**
     * Nothing in this class keeps userId equal to user.id; each is set on its own by JSON decoding
     * or by its setter.
     */
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "activity_id")
    public String activityId;
    @JSONField(name = "progress")
    public int progress;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "expire_at")
    public long expireAt;
    @JSONField(name = "share_employee_id")
    public String shareEmployeeId;
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "virtual_status")
    public int virtualStatus;
    /**
     * Stored as raw ints; this class gives no meaning to particular values and checks no range.
     */
    @JSONField(name = "is_complete_person_info")
    public int isCompletePersonInfo;
    @JSONField(name = "is_complete_baby_info")
    public int isCompleteBabyInfo;
    @JSONField(name = "employee")
    public CourseEmployee employee;
    @JSONField(name = "coupon_map")
    public ArrayList<Coupon> couponList;
    @JSONField(name = "freebie_map")
    public ArrayList<Gift> giftList;

    public CourseCustomer() {
    }

    public String getActivityId() {
        return activityId;
    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public CourseEmployee getEmployee() {
        return employee;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public String getId() {
        return id;
    }

    public int getIsCompleteBabyInfo() {
        return isCompleteBabyInfo;
    }

    public int getIsCompletePersonInfo() {
        return isCompletePersonInfo;
    }

    public int getProgress() {
        return progress;
    }

    public String getShareEmployeeId() {
        return shareEmployeeId;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public CourseUser getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public int getVirtualStatus() {
        return virtualStatus;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmployee(CourseEmployee employee) {
        this.employee = employee;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCompleteBabyInfo(int isCompleteBabyInfo) {
        this.isCompleteBabyInfo = isCompleteBabyInfo;
    }

    public void setIsCompletePersonInfo(int isCompletePersonInfo) {
        this.isCompletePersonInfo = isCompletePersonInfo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShareEmployeeId(String shareEmployeeId) {
        this.shareEmployeeId = shareEmployeeId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(CourseUser user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVirtualStatus(int virtualStatus) {
        this.virtualStatus = virtualStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar fields first, then employee and user as whole Parcelables, then the two
     * typed lists; the constructor below reads them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.userId);
        dest.writeString(this.activityId);
        dest.writeInt(this.progress);
        dest.writeInt(this.status);
        dest.writeLong(this.expireAt);
        dest.writeString(this.shareEmployeeId);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.virtualStatus);
        dest.writeInt(this.isCompletePersonInfo);
        dest.writeInt(this.isCompleteBabyInfo);
        // writeParcelable stores the class name before the object's own data and records a null in
        // its place, so readParcelable later returns null for a missing employee or user; flags is
        // passed on to the nested writers.
        dest.writeParcelable(this.employee, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.giftList);
    }

    /**
     * Read order must mirror the write order. If employee and user were swapped here but not in
     * writeToParcel, the stream's CourseEmployee data would be handed to the user field and the
     * assignment would fail with a ClassCastException.
     */
    public CourseCustomer(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.userId = in.readString();
        this.activityId = in.readString();
        this.progress = in.readInt();
        this.status = in.readInt();
        this.expireAt = in.readLong();
        this.shareEmployeeId = in.readString();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.virtualStatus = in.readInt();
        this.isCompletePersonInfo = in.readInt();
        this.isCompleteBabyInfo = in.readInt();
        // The class loader passed in resolves the class name read from the stream;
        // CourseEmployee's own loader is used so the app's class can be found.
        this.employee = in.readParcelable(CourseEmployee.class.getClassLoader());
        this.user = in.readParcelable(CourseUser.class.getClassLoader());
        // Returns null for a list that was written as null, so getCouponList and getGiftList can
        // yield null after unparceling.
        this.couponList = in.createTypedArrayList(Coupon.CREATOR);
        this.giftList = in.createTypedArrayList(Gift.CREATOR);
    }

    /**
     * Android finds this CREATOR by name whenever a Parcel rebuilds a CourseCustomer.
     */
    public static final Parcelable.Creator<CourseCustomer> CREATOR = new Parcelable
            .Creator<CourseCustomer>() {
        @Override
        public CourseCustomer createFromParcel(Parcel source) {
            return new CourseCustomer(source);
        }

        @Override
        public CourseCustomer[] newArray(int size) {
            // Allocates an array of nulls for the caller to fill.
            return new CourseCustomer[size];
        }
    };
}
