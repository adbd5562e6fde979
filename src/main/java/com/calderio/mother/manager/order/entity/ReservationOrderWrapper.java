/*
 * Holds one page of ReservationOrder items plus its Page, filled by fastjson from items and page
 * and parcelled as a pair. Each order in the list, including its nested service list, is written
 * through ReservationOrder.writeToParcel and rebuilt through ReservationOrder.CREATOR.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import java.util.List;

/**
 * One page of reservation card orders: the items and the paging.
 */
public class ReservationOrderWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<ReservationOrder> items;
    @JSONField(name = "page")
    private Page page;

    public ReservationOrderWrapper() {
    }

    /**
     * The list is read before the page because writeToParcel writes it first; reversing either
     * side breaks the read.
     */
    protected ReservationOrderWrapper(Parcel in) {
        this.items = in.createTypedArrayList(ReservationOrder.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<ReservationOrderWrapper> CREATOR = new Creator<ReservationOrderWrapper>() {
        @Override
        public ReservationOrderWrapper createFromParcel(Parcel in) {
            return new ReservationOrderWrapper(in);
        }

        @Override
        public ReservationOrderWrapper[] newArray(int size) {
            return new ReservationOrderWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.items);
        out.writeParcelable(this.page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself; it is null when the JSON had no items or when a null list
     * was parcelled.
     */
    public List<ReservationOrder> getItems() {
        return items;
    }

    public void setItems(List<ReservationOrder> items) {
        this.items = items;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
