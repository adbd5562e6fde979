/*
 * Pairs one page of RefundOrder entries from the "items" array with the response's "page" object,
 * in the same shape as the other list wrappers. It parcels the list first, then the page.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.RefundOrder;

import java.util.List;

public class RefundOrderWrapper implements Parcelable {
    @JSONField(name = "items")
    private List<RefundOrder> orderData;

    @JSONField(name = "page")
    private Page page;

    public RefundOrderWrapper() {
    }

    protected RefundOrderWrapper(Parcel in) {
        // Elements are rebuilt through RefundOrder.CREATOR from another package, so a correct
        // round trip depends on that class reading its fields in the order it writes them. A null
        // list comes back as null.
        orderData = in.createTypedArrayList(RefundOrder.CREATOR);
        // Page's class loader lets readParcelable find the class that writeParcelable recorded.
        page = in.readParcelable(Page.class.getClassLoader());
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

    public List<RefundOrder> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<RefundOrder> orderData) {
        this.orderData = orderData;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orderData);
        dest.writeParcelable(page, flags);
    }
}
