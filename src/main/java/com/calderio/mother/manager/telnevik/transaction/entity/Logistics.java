/*
 * Holds a tracking record read from JSON: a company name and code, a number, a status, a list of
 * LogisticsItem entries, a list of LogisticsGoods and an address. It also keeps an isSelected flag
 * that is set only through its setter. writeToParcel writes the seven JSON fields in declaration
 * order, and the Parcel constructor reads them in the same order; isSelected is not parcelled.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Logistics implements Parcelable {
    @JSONField(name = "company")
    private String company;

    /**
     * Mapped from the JSON key com; its accessors are getCom and setCom, not getCompanyCode.
     */
    @JSONField(name = "com")
    private String companyCode;

    @JSONField(name = "no")
    private String no;

    @JSONField(name = "status")
    private int status;

    /**
     * The JSON key list holds LogisticsItem entries while items holds LogisticsGoods; swapping the
     * keys would put the data in the wrong list.
     */
    @JSONField(name = "list")
    private List<LogisticsItem> logisticsItems;

    @JSONField(name = "items")
    private List<LogisticsGoods> goodsItems;

    @JSONField(name = "address")
    private String address;

    private boolean isSelected;

    public Logistics() {
    }

    /**
     * Order must match writeToParcel; each list written as null reads back as null.
     */
    protected Logistics(Parcel in) {
        company = in.readString();
        companyCode = in.readString();
        no = in.readString();
        // A bare int; nothing here limits its values.
        status = in.readInt();
        logisticsItems = in.createTypedArrayList(LogisticsItem.CREATOR);
        goodsItems = in.createTypedArrayList(LogisticsGoods.CREATOR);
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(company);
        dest.writeString(companyCode);
        dest.writeString(no);
        dest.writeInt(status);
        dest.writeTypedList(logisticsItems);
        dest.writeTypedList(goodsItems);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors.
        return 0;
    }

    public static final Creator<Logistics> CREATOR = new Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel in) {
            return new Logistics(in);
        }

        @Override
        public Logistics[] newArray(int size) {
            return new Logistics[size];
        }
    };

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCom() {
        return companyCode;
    }

    public void setCom(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LogisticsGoods> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<LogisticsGoods> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public List<LogisticsItem> getLogisticsItems() {
        return logisticsItems;
    }

    public void setLogisticsItems(List<LogisticsItem> logisticsItems) {
        this.logisticsItems = logisticsItems;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
