/*
 * Wraps one page of RefundOrder items and its Page for fastjson parsing from the keys items and
 * page, and parcels them as a pair. The list is written before the page and must be read back in
 * that order, with RefundOrder.CREATOR rebuilding each element.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import java.util.List;

/**
 * One page of refunds: the items and the paging.
 */
public class RefundOrderWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<RefundOrder> items;
    @JSONField(name = "page")
    private Page page;

    public RefundOrderWrapper() {
    }

    /**
     * A list written as null comes back null rather than empty, so callers of getItems must handle
     * both.
     */
    protected RefundOrderWrapper(Parcel in) {
        this.items = in.createTypedArrayList(RefundOrder.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<RefundOrderWrapper> CREATOR = new Creator<RefundOrderWrapper>() {
        @Override
        public RefundOrderWrapper createFromParcel(Parcel in) {
            return new RefundOrderWrapper(in);
        }

        @Override
        public RefundOrderWrapper[] newArray(int size) {
            return new RefundOrderWrapper[size];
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
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<RefundOrder> getItems() {
        return items;
    }

    public void setItems(List<RefundOrder> items) {
        this.items = items;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
