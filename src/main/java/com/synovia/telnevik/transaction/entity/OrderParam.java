/*
 * Holds five int flags, order type and date settings, three selection positions, two indexes, a
 * customer id and a VIP flag, and passes them between Android components as a Parcelable. Nothing
 * here computes anything: each getter or setter touches one public field. The Parcel methods copy
 * all fifteen fields in a shared order that differs from the declaration order. Unlike the other
 * entities, no field carries a JSON annotation.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderParam implements Parcelable {

    /**
     * These five ints start at 0. The class only stores and parcels them and puts no range on
     * their values.
     */
    public int mIsMiao;
    public int mIsTuan;
    public int mIsZhuan;
    public int mIsBargain;
    public int mIsGroupBack;

    /**
     * Unlike the other ints, these two and the three position fields below start at -1, so a fresh
     * instance is not all zeros. A parcel round trip keeps a -1 because it is written like any
     * other int.
     */
    public int mShippingType = -1;
    public int mOrderDate = -1;

    public int mActivityPos = -1;
    public int mShippingPos = -1;
    public int mOrderDatePos = -1;

    public int mOrderType;
    public String mCustomerId;
    public boolean mIsVip;

    /**
     * These two indexes start at 0 and are parcelled last, after the VIP byte.
     */
    public int currentMaterialIndex;
    public int currentVirtualIndex;

    /**
     * The field initialisers still run, so the -1 defaults above apply to an instance built here.
     */
    public OrderParam() {
    }

    public int getActivityPos() {

        return mActivityPos;
    }

    public int getCurrentMaterialIndex() {
        return currentMaterialIndex;
    }

    public int getCurrentVirtualIndex() {
        return currentVirtualIndex;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public int getIsBargain() {
        return mIsBargain;
    }

    public int getIsGroupBack() {
        return mIsGroupBack;
    }

    public int getIsMiao() {
        return mIsMiao;
    }

    public int getIsTuan() {
        return mIsTuan;
    }

    public int getIsZhuan() {
        return mIsZhuan;
    }

    public int getOrderDate() {
        return mOrderDate;
    }

    public int getOrderDatePos() {
        return mOrderDatePos;
    }

    public int getOrderType() {
        return mOrderType;
    }

    public int getShippingPos() {
        return mShippingPos;
    }

    public int getShippingType() {
        return mShippingType;
    }

    public boolean isVip() {
        return mIsVip;
    }

    public void setActivityPos(int activityPos) {
        mActivityPos = activityPos;
    }

    public void setCurrentMaterialIndex(int currentMaterialIndex) {
        this.currentMaterialIndex = currentMaterialIndex;
    }

    public void setCurrentVirtualIndex(int currentVirtualIndex) {
        this.currentVirtualIndex = currentVirtualIndex;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setIsBargain(int isBargain) {
        mIsBargain = isBargain;
    }

    public void setIsGroupBack(int isGroupBack) {
        mIsGroupBack = isGroupBack;
    }

    public void setIsMiao(int isMiao) {
        mIsMiao = isMiao;
    }

    public void setIsTuan(int isTuan) {
        mIsTuan = isTuan;
    }

    public void setIsZhuan(int isZhuan) {
        mIsZhuan = isZhuan;
    }

    public void setOrderDate(int orderDate) {
        mOrderDate = orderDate;
    }

    public void setOrderDatePos(int orderDatePos) {
        mOrderDatePos = orderDatePos;
    }

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setShippingPos(int shippingPos) {
        mShippingPos = shippingPos;
    }


    public void setShippingType(int shippingType) {
        mShippingType = shippingType;
    }

    public void setVip(boolean vip) {
        mIsVip = vip;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * mActivityPos is written between mShippingType and mOrderDate, out of declaration order. The
     * Parcel constructor reads it at the same place, so both methods must change together if a
     * field is added or moved.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mIsMiao);
        parcel.writeInt(this.mIsTuan);
        parcel.writeInt(this.mIsZhuan);
        parcel.writeInt(this.mIsBargain);
        parcel.writeInt(this.mIsGroupBack);
        parcel.writeInt(this.mShippingType);
        parcel.writeInt(this.mActivityPos);
        parcel.writeInt(this.mOrderDate);
        parcel.writeInt(this.mShippingPos);
        parcel.writeInt(this.mOrderDatePos);
        parcel.writeInt(this.mOrderType);
        parcel.writeString(this.mCustomerId);
        // mIsVip goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        parcel.writeByte(this.mIsVip ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.currentMaterialIndex);
        parcel.writeInt(this.currentVirtualIndex);
    }


    /**
     * Found by name when an OrderParam is unparcelled; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<OrderParam> CREATOR = new Creator<OrderParam>() {
        @Override
        public OrderParam createFromParcel(Parcel parcel) {
            return new OrderParam(parcel);
        }

        @Override
        public OrderParam[] newArray(int i) {
            return new OrderParam[i];
        }
    };

    /**
     * The -1 initialisers run first, but each of the fifteen reads overwrites them in the writer's
     * order.
     */
    public OrderParam(Parcel parcel) {
        this.mIsMiao = parcel.readInt();
        this.mIsTuan = parcel.readInt();
        this.mIsZhuan = parcel.readInt();
        this.mIsBargain = parcel.readInt();
        this.mIsGroupBack = parcel.readInt();
        this.mShippingType = parcel.readInt();
        this.mActivityPos = parcel.readInt();
        this.mOrderDate = parcel.readInt();
        this.mShippingPos = parcel.readInt();
        this.mOrderDatePos = parcel.readInt();
        this.mOrderType = parcel.readInt();
        this.mCustomerId = parcel.readString();
        this.mIsVip = parcel.readByte() != 0;
        this.currentMaterialIndex = parcel.readInt();
        this.currentVirtualIndex = parcel.readInt();
    }
}
