/*
 * Holds one page of ReservationCard items and its Page, filled by fastjson from the items and page
 * keys. As a Parcelable it writes the typed list and then the Page, and the Parcel constructor
 * reads them back in that order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReservationCardWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<ReservationCard> reservationCardList;
    @JSONField(name = "page")
    private Page page;

    public ReservationCardWrapper() {
    }


    protected ReservationCardWrapper(Parcel in) {
        // ReservationCard.CREATOR builds each element. A list that was null when written comes
        // back as null.
        reservationCardList = in.createTypedArrayList(ReservationCard.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags value i is passed on to the Page so that it writes with the same flags.
        parcel.writeTypedList(reservationCardList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReservationCard> getReservationCardList() {
        return reservationCardList;
    }

    public void setReservationCardList(List<ReservationCard> reservationCardList) {
        this.reservationCardList = reservationCardList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * CREATOR is declared after the instance methods, but as a static field it is set when the
     * class loads, before any unparceling uses it.
     */
    public static final Creator<ReservationCardWrapper> CREATOR = new Creator<ReservationCardWrapper>() {
        @Override
        public ReservationCardWrapper createFromParcel(Parcel in) {
            return new ReservationCardWrapper(in);
        }

        @Override
        public ReservationCardWrapper[] newArray(int size) {
            return new ReservationCardWrapper[size];
        }
    };
}
