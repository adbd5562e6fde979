/*
 * Carries the store comment list response that StoreCommentActivity reads. The "items" field holds
 * the comments for one page and the "page" field holds the paging object that becomes the
 * activity's next cursor. It is Parcelable, with the list written before the page and read back in
 * that order.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class StoreCommentWrapper implements Parcelable {

    /**
     * StoreCommentActivity either keeps this list as its own or appends all of it to its existing
     * list, depending on the page.
     */
    @JSONField(name = "items")
    public List<StoreComment> mCommentList;
    /**
     * StoreCommentActivity assigns this object directly to its mPage, so a missing "page" key
     * leaves that cursor null.
     */
    @JSONField(name = "page")
    private Page mPage;

    public StoreCommentWrapper() {}

    public List<StoreComment> getCommentList() {
        return mCommentList;
    }

    public void setCommentList(List<StoreComment> mCommentList) {
        this.mCommentList = mCommentList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

    protected StoreCommentWrapper(Parcel in) {
        // StoreComment.CREATOR rebuilds each element, and the list must be read before the page.
        mCommentList = in.createTypedArrayList(StoreComment.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        dest.writeTypedList(mCommentList);
        // The page goes second, matching the read order in the protected constructor.
        dest.writeParcelable(mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StoreCommentWrapper> CREATOR
            = new Parcelable.Creator<StoreCommentWrapper>() {
        public StoreCommentWrapper createFromParcel(Parcel in) {
            return new StoreCommentWrapper(in);
        }

        public StoreCommentWrapper[] newArray(int size) {
            return new StoreCommentWrapper[size];
        }
    };
}
