/*
 * Holds one page of ReservationService entries and the Page that describes it, mapped by fastjson
 * from the items and page keys. It is passed between components as a Parcelable: the typed service
 * list is written first and the Page second, and the protected constructor reads them back in the
 * same order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReservationServiceWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<ReservationService> reservationServiceList;
    @JSONField(name = "page")
    private Page page;

    public ReservationServiceWrapper() {
    }


    protected ReservationServiceWrapper(Parcel in) {
        // ReservationService.CREATOR builds each element. A list that was null when written comes
        // back as null, so getReservationServiceList can return null.
        reservationServiceList = in.createTypedArrayList(ReservationService.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<ReservationServiceWrapper> CREATOR = new Creator<ReservationServiceWrapper>() {
        @Override
        public ReservationServiceWrapper createFromParcel(Parcel in) {
            return new ReservationServiceWrapper(in);
        }

        @Override
        public ReservationServiceWrapper[] newArray(int size) {
            return new ReservationServiceWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the reads in the Parcel constructor. The flags value i is
        // passed on to the Page.
        parcel.writeTypedList(reservationServiceList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReservationService> getReservationServiceList() {
        return reservationServiceList;
    }

    public void setReservationServiceList(List<ReservationService> reservationServiceList) {
        this.reservationServiceList = reservationServiceList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
