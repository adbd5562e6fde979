/*
 * Carries one page of proxy orders plus summary figures (total orders, income, this month's order
 * count), decoded from JSON by fastjson through the @JSONField keys and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads the fields in exactly the order they are written, so the two must change
 * together.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ProxyOrderWrapper implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates, so every slot
     * of the returned array is null.
     */
    public static final Creator<ProxyOrderWrapper> CREATOR = new Creator<ProxyOrderWrapper>() {
        @Override
        public ProxyOrderWrapper createFromParcel(Parcel source) {
            return new ProxyOrderWrapper(source);
        }

        @Override
        public ProxyOrderWrapper[] newArray(int size) {
            return new ProxyOrderWrapper[size];
        }
    };

    @JSONField(name = "total_order")
    public int allorderCount;

    @JSONField(name = "income")
    public long income; //收入

    @JSONField(name = "current_month_order")
    public int monthOrderCount;   //本月订单数

    @JSONField(name = "page")
    public Page mPage;

    @JSONField(name = "items")
    public List<ProxyOrder> mProxyOrderList;


    public ProxyOrderWrapper() {
    }


    public int getAllorderCount() {
        return allorderCount;
    }

    public long getIncome() {
        return income;
    }

    public int getMonthOrderCount() {
        return monthOrderCount;
    }

    public Page getPage() {
        return mPage;
    }

    public List<ProxyOrder> getProxyOrderList() {
        return mProxyOrderList;
    }

    public void setAllorderCount(int allorderCount) {
        this.allorderCount = allorderCount;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setMonthOrderCount(int monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setProxyOrderList(List<ProxyOrder> proxyOrderList) {
        mProxyOrderList = proxyOrderList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is list, page, income, total count, then monthly count. The Parcel holds
        // no field names, so reordering here without the same change in the constructor scrambles
        // the values.
        dest.writeTypedList(this.mProxyOrderList);
        dest.writeParcelable(this.mPage, flags);
        dest.writeLong(this.income);
        dest.writeInt(this.allorderCount);
        dest.writeInt(this.monthOrderCount);
    }

    public ProxyOrderWrapper(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so mProxyOrderList can
        // still be null after the round trip.
        this.mProxyOrderList = in.createTypedArrayList(ProxyOrder.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
        this.income = in.readLong();
        this.allorderCount = in.readInt();
        this.monthOrderCount = in.readInt();

    }
}
