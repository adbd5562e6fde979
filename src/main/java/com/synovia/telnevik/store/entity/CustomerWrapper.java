/*
 * Represents one customer entry in a paged list: the relation id, the customer and superior ids,
 * the creation time, both Customer objects, VIP card info and a baby count. fastjson fills it from
 * the keys in each @JSONField, and CustomerPageWrapper rebuilds lists of it through CREATOR.
 * writeToParcel writes three strings, a long, three nested parcelables and an int, and the Parcel
 * constructor reads them in that same order.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 顾客文档
 */

public class CustomerWrapper implements Parcelable {

    @JSONField(name = "id")
    public String id;              // 关系表 ID
    @JSONField(name = "user_id")
    public String userId;          // 用户 ID
    @JSONField(name = "superior_id")
    public String superUserId;     // 上级用户 ID
    @JSONField(name = "created_at")
    public long createdAt;         // 创建时间
    @JSONField(name = "user_info")
    public Customer user;          // 用户信息
    @JSONField(name = "superior_info")
    public Customer superUser;     // 上级用户
    /**
     * vipInfo and babyCount are matched exactly as written, in camel case, unlike the snake_case
     * keys above; each annotation value must equal the key in the JSON.
     */
    @JSONField(name = "vipInfo")
    public VipCardInfo vipCardInfo;        // Vip 信息
    @JSONField(name = "babyCount")
    public int babyCount;          // 宝宝数量

    /**
     * fastjson creates the empty object with this constructor before setting fields.
     */
    public CustomerWrapper() {
    }

    public int getBabyCount() {
        return babyCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public Customer getSuperUser() {
        return superUser;
    }

    public String getSuperUserId() {
        return superUserId;
    }

    public Customer getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public VipCardInfo getVipCardInfo() {
        return vipCardInfo;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuperUser(Customer superUser) {
        this.superUser = superUser;
    }

    public void setSuperUserId(String superUserId) {
        this.superUserId = superUserId;
    }

    public void setUser(Customer user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipCardInfo(VipCardInfo vipCardInfo) {
        this.vipCardInfo = vipCardInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.superUserId);
        dest.writeLong(this.createdAt);
        // user and superUser are both Customer, so only the matching sequence in the constructor
        // keeps them apart. Swapping one side would exchange them without failing.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.superUser, flags);
        dest.writeParcelable(this.vipCardInfo, flags);
        dest.writeInt(this.babyCount);
    }

    public CustomerWrapper(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.superUserId = in.readString();
        this.createdAt = in.readLong();
        this.user = in.readParcelable(Customer.class.getClassLoader());
        this.superUser = in.readParcelable(Customer.class.getClassLoader());
        // VipCardInfo's class loader resolves the class name that writeParcelable stored for the
        // nested object.
        this.vipCardInfo = in.readParcelable(VipCardInfo.class.getClassLoader());
        this.babyCount = in.readInt();
    }

    public static final Parcelable.Creator<CustomerWrapper> CREATOR = new Parcelable.Creator<CustomerWrapper>() {
        @Override
        public CustomerWrapper createFromParcel(Parcel source) {
            return new CustomerWrapper(source);
        }

        @Override
        public CustomerWrapper[] newArray(int size) {
            return new CustomerWrapper[size];
        }
    };
}
