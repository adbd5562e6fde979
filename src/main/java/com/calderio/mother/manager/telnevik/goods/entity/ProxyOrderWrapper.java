/*
 * Holds one page of ProxyOrder results plus summary figures: income, the total order count and the
 * current month's order count. fastjson fills it from the keys in the annotations. The parcel
 * methods write the list, the page and the three numbers in the order the Parcel constructor reads
 * them back.
 */
package com.calderio.mother.manager.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class ProxyOrderWrapper implements Parcelable{
    @JSONField(name = "items")
    private List<ProxyOrder> mProxyOrderList;
    @JSONField(name = "page")
    private Page mPage;
    @JSONField(name = "income")
    private long income;
    @JSONField(name = "total_order")
    private int allorderCount;
    @JSONField(name = "current_month_order")
    private int monthOrderCount;

    public ProxyOrderWrapper() {
    }

    /**
     * The list is rebuilt through ProxyOrder.CREATOR, which in turn rebuilds each nested Customer;
     * a null list comes back as null, not as an empty list.
     */
    protected ProxyOrderWrapper(Parcel in) {
        mProxyOrderList = in.createTypedArrayList(ProxyOrder.CREATOR);
        mPage = in.readParcelable(Page.class.getClassLoader());
        income = in.readLong();
        allorderCount = in.readInt();
        monthOrderCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mProxyOrderList);
        dest.writeParcelable(mPage, flags);
        // income is written with writeLong and the counts with writeInt, and the constructor must
        // use the matching reads. For example, reading income with readInt would take only half of
        // its bytes and shift both counts.
        dest.writeLong(income);
        dest.writeInt(allorderCount);
        dest.writeInt(monthOrderCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProxyOrderWrapper> CREATOR = new Creator<ProxyOrderWrapper>() {
        @Override
        public ProxyOrderWrapper createFromParcel(Parcel in) {
            return new ProxyOrderWrapper(in);
        }

        @Override
        public ProxyOrderWrapper[] newArray(int size) {
            return new ProxyOrderWrapper[size];
        }
    };

    public List<ProxyOrder> getProxyOrderList() {
        return mProxyOrderList;
    }

    public void setProxyOrderList(List<ProxyOrder> proxyOrderList) {
        mProxyOrderList = proxyOrderList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public int getAllorderCount() {
        return allorderCount;
    }

    public void setAllorderCount(int allorderCount) {
        this.allorderCount = allorderCount;
    }

    public int getMonthOrderCount() {
        return monthOrderCount;
    }

    public void setMonthOrderCount(int monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }
}
