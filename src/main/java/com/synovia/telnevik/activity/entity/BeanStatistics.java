/*
 * Aggregates order and bean totals along with a per-staff list of BeanUserShare entries, as parsed
 * by fastjson from the keys shown above, and parcels them for Android. Three ints are written
 * first and the list last, and the Parcel constructor reads them back in that order.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BeanStatistics implements Parcelable {

    /**
     * order_num : 订单数量
     * order_amount : 订单发布总额
     * bean_amount : 总共获取恋爱豆数量
     * subuser_share : 员工分享情况
     */

    @JSONField(name = "order_num")
    public int orderNum;
    @JSONField(name = "order_amount")
    public int orderAmount;
    @JSONField(name = "bean_amount")
    public int beanAmount;
    /**
     * The field name subUserShare differs from the subuser_share key, so the annotation is what
     * binds it.
     */
    @JSONField(name = "subuser_share")
    public List<BeanUserShare> subUserShare;

    public int getBeanAmount() {
        return beanAmount;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<BeanUserShare> getSubUserShare() {
        return subUserShare;
    }

    public void setBeanAmount(int beanAmount) {
        this.beanAmount = beanAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSubUserShare(List<BeanUserShare> subUserShare) {
        this.subUserShare = subUserShare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderNum);
        dest.writeInt(this.orderAmount);
        dest.writeInt(this.beanAmount);
        // A null list is written as length -1, and createTypedArrayList turns it back into null.
        // Elements are written without class names and rebuilt through BeanUserShare.CREATOR.
        dest.writeTypedList(this.subUserShare);
    }

    /**
     * Kept because the Parcel constructor would otherwise remove Java's implicit no-argument
     * constructor.
     */
    public BeanStatistics() {
    }

    public BeanStatistics(Parcel in) {
        this.orderNum = in.readInt();
        this.orderAmount = in.readInt();
        this.beanAmount = in.readInt();
        this.subUserShare = in.createTypedArrayList(BeanUserShare.CREATOR);
    }

    public static final Parcelable.Creator<BeanStatistics> CREATOR = new Parcelable.Creator<BeanStatistics>() {
        @Override
        public BeanStatistics createFromParcel(Parcel source) {
            return new BeanStatistics(source);
        }

        @Override
        public BeanStatistics[] newArray(int size) {
            return new BeanStatistics[size];
        }
    };
}
