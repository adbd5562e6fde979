/*
 * Holds one page of GiftTrends items, which are stored in the field userList, together with a
 * Page. fastjson fills both from the items and page keys. The object travels between components as
 * a Parcelable: the typed list is written first and the Page second.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GiftTrendsWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<GiftTrends> userList;
    @JSONField(name = "page")
    private Page page;

    public GiftTrendsWrapper() {
    }


    /**
     * The list then the page are read here, which is exactly what writeToParcel writes. A field
     * added on one side must be added on the other at the same position.
     */
    protected GiftTrendsWrapper(Parcel in) {
        // GiftTrends.CREATOR builds each element. If the list was null when written, it comes back
        // as null.
        userList = in.createTypedArrayList(GiftTrends.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<GiftTrendsWrapper> CREATOR = new Creator<GiftTrendsWrapper>() {
        @Override
        public GiftTrendsWrapper createFromParcel(Parcel in) {
            return new GiftTrendsWrapper(in);
        }

        @Override
        public GiftTrendsWrapper[] newArray(int size) {
            return new GiftTrendsWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags value i is passed on so that the Page writes itself with the same flags.
        parcel.writeTypedList(userList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<GiftTrends> getUserList() {
        return userList;
    }

    public void setUserList(List<GiftTrends> userList) {
        this.userList = userList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
