/*
 * Holds one page of ReservationCustomer entries and the Page that describes them, mapped by
 * fastjson from the items and page keys. It is passed between components as a Parcelable: the
 * typed list is written first and the Page second, and the protected constructor reads them back
 * in the same order through CREATOR.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ReservationCustomerWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<ReservationCustomer> reservationCustomerList;
    @JSONField(name = "page")
    private Page page;

    public ReservationCustomerWrapper() {
    }


    protected ReservationCustomerWrapper(Parcel in) {
        // ReservationCustomer.CREATOR rebuilds each element. A list that was null when written is
        // read back as null rather than as an empty list.
        reservationCustomerList = in.createTypedArrayList(ReservationCustomer.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<ReservationCustomerWrapper> CREATOR = new Creator<ReservationCustomerWrapper>() {
        @Override
        public ReservationCustomerWrapper createFromParcel(Parcel in) {
            return new ReservationCustomerWrapper(in);
        }

        @Override
        public ReservationCustomerWrapper[] newArray(int size) {
            return new ReservationCustomerWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list is written before the page to match the reads above. The flags value i is
        // passed on to the Page.
        parcel.writeTypedList(reservationCustomerList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReservationCustomer> getReservationCustomerList() {
        return reservationCustomerList;
    }

    public void setReservationCustomerList(List<ReservationCustomer> reservationCustomerList) {
        this.reservationCustomerList = reservationCustomerList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
