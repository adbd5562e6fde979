/*
 * Holds one page of CustomerProtential entries plus its Page, mapped by fastjson from the items
 * and page keys of a response. As a Parcelable it writes the typed list and then the Page, and the
 * protected constructor reads them back in that order through CREATOR.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class CustomerProtentialWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<CustomerProtential> customerList;
    @JSONField(name = "page")
    private Page page;

    public CustomerProtentialWrapper() {
    }


    protected CustomerProtentialWrapper(Parcel in) {
        // A null list written by writeTypedList is read back as null rather than as an empty list,
        // so getCustomerList can return null.
        customerList = in.createTypedArrayList(CustomerProtential.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<CustomerProtentialWrapper> CREATOR = new Creator<CustomerProtentialWrapper>() {
        @Override
        public CustomerProtentialWrapper createFromParcel(Parcel in) {
            return new CustomerProtentialWrapper(in);
        }

        @Override
        public CustomerProtentialWrapper[] newArray(int size) {
            return new CustomerProtentialWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list is written before the page because the Parcel constructor depends on this
        // order. The flags value i is passed on to the Page.
        parcel.writeTypedList(customerList);
        parcel.writeParcelable(page, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CustomerProtential> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerProtential> customerList) {
        this.customerList = customerList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
