/*
 * Holds one logistics record decoded from JSON: the company, com and no strings, a status int, a
 * list of LogisticsItem entries, a list of LogisticsGoods entries, and an address. The two lists
 * are parceled through LogisticsItem.CREATOR and LogisticsGoods.CREATOR, so each nested class's
 * field order applies inside this one. isSelected lives only in memory and is set by callers.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Logistics implements Parcelable {

    @JSONField(name = "company")
    public String company;
    @JSONField(name = "com")
    public String com;
    @JSONField(name = "no")
    public String no;
    @JSONField(name = "status")
    public int status;
    /**
     * The JSON key list feeds logisticsItems while the key items feeds goodsItems; swapping the
     * two annotations would send each array into the wrong element type.
     */
    @JSONField(name = "list")
    public List<LogisticsItem> logisticsItems;
    @JSONField(name = "items")
    public List<LogisticsGoods> goodsItems;
    @JSONField(name = "address")
    public String address;
    /**
     * isSelected has no JSONField and is not written by writeToParcel, so an instance rebuilt from
     * a Parcel always starts with false, whatever the sender held.
     */
    public boolean isSelected;

    public Logistics() {
    }

    public String getAddress() {
        return address;
    }

    public String getCom() {
        return com;
    }

    public String getCompany() {
        return company;
    }

    public List<LogisticsGoods> getGoodsItems() {
        return goodsItems;
    }

    public List<LogisticsItem> getLogisticsItems() {
        return logisticsItems;
    }

    public String getNo() {
        return no;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setGoodsItems(List<LogisticsGoods> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public void setLogisticsItems(List<LogisticsItem> logisticsItems) {
        this.logisticsItems = logisticsItems;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company);
        dest.writeString(this.com);
        dest.writeString(this.no);
        dest.writeInt(this.status);
        // The two typed lists are written in the same order in which the constructor reads them
        // with their matching CREATORs; reading goodsItems first would decode LogisticsItem data
        // as LogisticsGoods.
        dest.writeTypedList(this.logisticsItems);
        dest.writeTypedList(this.goodsItems);
        dest.writeString(this.address);
    }

    public Logistics(Parcel in) {
        this.company = in.readString();
        this.com = in.readString();
        this.no = in.readString();
        this.status = in.readInt();
        // createTypedArrayList returns null when the writer recorded a null list, so callers must
        // handle a null list as well as an empty one.
        this.logisticsItems = in.createTypedArrayList(LogisticsItem.CREATOR);
        this.goodsItems = in.createTypedArrayList(LogisticsGoods.CREATOR);
        this.address = in.readString();
    }

    public static final Creator<Logistics> CREATOR = new Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel source) {
            return new Logistics(source);
        }

        @Override
        public Logistics[] newArray(int size) {
            return new Logistics[size];
        }
    };
}
