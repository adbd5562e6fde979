/*
 * Aggregates one customer's full detail from the JSON object with keys user_info, address_info,
 * baby_info and vip_card_info, plus a creation time and a relation id. In the parcel, user info,
 * address info and VIP info travel as nested parcelables with their class names. The baby list
 * travels as a typed list and is rebuilt through BabyInfo.CREATOR. writeToParcel and the Parcel
 * constructor handle the six fields in the same order and must change together.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户详情明细
 */

public class CustomerDetail implements Parcelable {

    @JSONField(name = "user_info")
    public CustomerUserInfo userInfo;      // 用户信息

    @JSONField(name = "address_info")
    public CustomerAddress addressInfo;    // 地址信息

    @JSONField(name = "baby_info")
    public List<BabyInfo> babyInfo;        // 宝宝信息

    @JSONField(name = "vip_card_info")
    public VipCardInfo vipCardInfo;        // VIP 信息

    @JSONField(name = "created_at")
    public long createdAt;                 // 创建时间

    @JSONField(name = "relation_id")
    public String relationId;              // 关系 ID

    /**
     * fastjson creates the empty object with this constructor and then fills the nested entities
     * from the JSON.
     */
    public CustomerDetail() {
    }

    public CustomerAddress getAddressInfo() {
        return addressInfo;
    }

    public List<BabyInfo> getBabyInfo() {
        return babyInfo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getRelationId() {
        return relationId;
    }

    public CustomerUserInfo getUserInfo() {
        return userInfo;
    }

    public VipCardInfo getVipCardInfo() {
        return vipCardInfo;
    }

    public void setAddressInfo(CustomerAddress addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBabyInfo(List<BabyInfo> babyInfo) {
        this.babyInfo = babyInfo;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setUserInfo(CustomerUserInfo userInfo) {
        this.userInfo = userInfo;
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
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.addressInfo, flags);
        // A typed list stores no class names, so the reader must name the element type. A null
        // list stays null and an empty list stays empty.
        dest.writeTypedList(this.babyInfo);
        dest.writeParcelable(this.vipCardInfo, flags);
        dest.writeLong(this.createdAt);
        dest.writeString(this.relationId);
    }

    /**
     * Each nested read passes that type's own class loader so that the class name stored in the
     * parcel can be resolved. The sequence matches writeToParcel: user, address, babies, VIP,
     * createdAt, relationId.
     */
    public CustomerDetail(Parcel in) {
        this.userInfo = in.readParcelable(CustomerUserInfo.class.getClassLoader());
        this.addressInfo = in.readParcelable(CustomerAddress.class.getClassLoader());
        this.babyInfo = in.createTypedArrayList(BabyInfo.CREATOR);
        this.vipCardInfo = in.readParcelable(VipCardInfo.class.getClassLoader());
        this.createdAt = in.readLong();
        this.relationId = in.readString();
    }

    public static final Parcelable.Creator<CustomerDetail> CREATOR = new Parcelable.Creator<CustomerDetail>() {
        @Override
        public CustomerDetail createFromParcel(Parcel source) {
            return new CustomerDetail(source);
        }

        @Override
        public CustomerDetail[] newArray(int size) {
            return new CustomerDetail[size];
        }
    };
}
