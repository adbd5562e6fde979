/*
 * Holds one page of coupons as fastjson builds it from a response with items and page keys, and
 * passes it between components as a Parcelable. The parcel holds the typed coupon list followed by
 * the Page, and the Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class CouponWrapper implements Parcelable{

    @JSONField(name = "items")
    private List<Coupon> mCouponList;
    @JSONField(name = "page")
    private Page mPage;

    public CouponWrapper() {
    }

    protected CouponWrapper(Parcel in) {
        // Each element is rebuilt by Coupon.CREATOR. A list that was null when written comes back
        // as null, not as an empty list, so getCouponList can return null after unparceling.
        mCouponList = in.createTypedArrayList(Coupon.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public List<Coupon> getCouponList() {
        return mCouponList;
    }

    /**
     * The setter repeats the field's items key, so fastjson maps the same JSON array whether it
     * fills the list through the field or through this setter.
     */
    @JSONField(name = "items")
    public void setCouponList(List<Coupon> mCouponList) {
        this.mCouponList = mCouponList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

    public static final Creator<CouponWrapper> CREATOR = new Creator<CouponWrapper>() {
        @Override
        public CouponWrapper createFromParcel(Parcel in) {
            return new CouponWrapper(in);
        }

        @Override
        public CouponWrapper[] newArray(int size) {
            return new CouponWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mCouponList);
        parcel.writeParcelable(mPage, i);
    }
}
