/*
 * Holds one page of OrderDetails together with its Page, filled by fastjson from the JSON keys
 * items and page, and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the two fields in the same order, list first, because a parcel
 * keeps no field names.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import java.util.List;

/**
 * One page of orders: the items and the paging.
 */
public class OrderDetailsWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<OrderDetails> items;
    @JSONField(name = "page")
    private Page page;

    /**
     * Kept with no arguments so fastjson can build the object before it sets the annotated fields.
     */
    public OrderDetailsWrapper() {
    }

    protected OrderDetailsWrapper(Parcel in) {
        // writeTypedList writes a null list as a -1 count, and this call then gives back null
        // rather than an empty list.
        this.items = in.createTypedArrayList(OrderDetails.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<OrderDetailsWrapper> CREATOR = new Creator<OrderDetailsWrapper>() {
        @Override
        public OrderDetailsWrapper createFromParcel(Parcel in) {
            return new OrderDetailsWrapper(in);
        }

        @Override
        public OrderDetailsWrapper[] newArray(int size) {
            return new OrderDetailsWrapper[size];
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

    public List<OrderDetails> getItems() {
        return items;
    }

    public void setItems(List<OrderDetails> items) {
        this.items = items;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
