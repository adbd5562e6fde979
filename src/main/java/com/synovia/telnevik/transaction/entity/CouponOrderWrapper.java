package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * 卡劵订单列表包装
 */
public class CouponOrderWrapper implements Parcelable {

    /**
     * 卡劵订单列表
     */
    @JSONField(name = "items")
    public List<Order> orderList;

    /**
     * 分页信息
     */
    @JSONField(name = "page")
    public Page page;


    public List<Order> getOrderList() {
        return orderList;
    }

    public Page getPage() {
        return page;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.orderList);
        // writeParcelable records the concrete class name before the data, so the reader needs a
        // class loader that can find Page; a null page is written as null and read back as null.
        dest.writeParcelable(this.page, flags);
    }

    public CouponOrderWrapper() {
    }

    public CouponOrderWrapper(Parcel in) {
        this.orderList = in.createTypedArrayList(Order.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<CouponOrderWrapper> CREATOR = new Creator<CouponOrderWrapper>() {
        @Override
        public CouponOrderWrapper createFromParcel(Parcel source) {
            return new CouponOrderWrapper(source);
        }

        @Override
        public CouponOrderWrapper[] newArray(int size) {
            return new CouponOrderWrapper[size];
        }
    };
}
