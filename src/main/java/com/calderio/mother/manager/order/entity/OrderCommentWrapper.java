/*
 * Holds one page of order comments: the items list of OrderComment entries and a Page object, both
 * bound by fastjson from the items and page keys. It parcels the list first, through
 * writeTypedList, then the Page, and reads them back in that order.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class OrderCommentWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<OrderComment> mCommentList;
    @JSONField(name = "page")
    private Page mPage;

    public OrderCommentWrapper() {
    }

    /**
     * createTypedArrayList rebuilds each element with OrderComment.CREATOR, and a null list reads
     * back as null. Page is restored with its own class's loader.
     */
    protected OrderCommentWrapper(Parcel in) {
        mCommentList = in.createTypedArrayList(OrderComment.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCommentList);
        dest.writeParcelable(mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCommentWrapper> CREATOR = new Creator<OrderCommentWrapper>() {
        @Override
        public OrderCommentWrapper createFromParcel(Parcel in) {
            return new OrderCommentWrapper(in);
        }

        @Override
        public OrderCommentWrapper[] newArray(int size) {
            return new OrderCommentWrapper[size];
        }
    };

    public List<OrderComment> getCommentList() {
        return mCommentList;
    }

    @JSONField(name = "items")
    public void setCommentList(List<OrderComment> commentList) {
        this.mCommentList = commentList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        this.mPage = page;
    }
}
