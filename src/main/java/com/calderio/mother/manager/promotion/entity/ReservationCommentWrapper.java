/*
 * Holds one page of ReservationComment items with its Page, filled by fastjson from the items and
 * page keys. Between components it travels as a Parcelable that writes the typed comment list
 * first and the Page second, and the Parcel constructor reads them back in that order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReservationCommentWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<ReservationComment> commentList;
    @JSONField(name = "page")
    private Page page;

    public ReservationCommentWrapper() {
    }


    protected ReservationCommentWrapper(Parcel in) {
        // Each comment is rebuilt through ReservationComment.CREATOR. A null list comes back as
        // null, so getCommentList can return null.
        commentList = in.createTypedArrayList(ReservationComment.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<ReservationCommentWrapper> CREATOR = new Creator<ReservationCommentWrapper>() {
        @Override
        public ReservationCommentWrapper createFromParcel(Parcel in) {
            return new ReservationCommentWrapper(in);
        }

        @Override
        public ReservationCommentWrapper[] newArray(int size) {
            return new ReservationCommentWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the reads in the Parcel constructor. The flags value i is
        // passed on to the Page.
        parcel.writeTypedList(commentList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReservationComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ReservationComment> commentList) {
        this.commentList = commentList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
