/*
 * Holds per-shop freight settings bound from JSON by fastjson, whose @JSONField names map keys
 * such as free_amount and wuliu_company onto camelCase fields. It also travels between Android
 * components as a Parcelable: the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The two unannotated fields, formatCompanyNames and logisticsComList,
 * are left out of the parcel. A copy rebuilt through CREATOR therefore has them null until a
 * caller sets them again.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 店铺运费设置
 */
public class Freight implements Parcelable {

    /**
     * id : ""
     * shop_id : ””
     * free_amount : 0
     * fixed_price : 0
     * wuliu_company : “顺丰，EMS"
     * wuliu_other : ""
     * remark : ””
     * created_at : 0
     * updated_at : 0
     * wuliu_company_json : ""
     */
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "shop_id")
    private String shopId;
    @JSONField(name = "free_amount")
    private int freeAmount;
    @JSONField(name = "fixed_price")
    private int fixedPrice;
    /**
     * deliveryCompany keeps the raw wuliu_company text, and deliveryCompanyJson keeps the separate
     * wuliu_company_json key; nothing in this class derives one from the other.
     */
    @JSONField(name = "wuliu_company")
    private String deliveryCompany;
    @JSONField(name = "wuliu_other")
    private String deliveryOther;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "updated_at")
    private long updatedAt;
    @JSONField(name = "wuliu_company_json")
    private String deliveryCompanyJson;

    private String formatCompanyNames;
    /**
     * Kept alongside the raw strings above but, like formatCompanyNames, never written to the
     * Parcel, so it reads back null after a round trip.
     */
    private List<LogisticsCom> logisticsComList;

    /**
     * No-argument constructor that lets fastjson create an empty instance before filling the
     * fields.
     */
    public Freight() {
    }

    /**
     * Reads the ten parcelled fields in writeToParcel's sequence: two strings, two ints, three
     * strings, two longs, then one string. Adding, removing or reordering a field on only one side
     * misreads every value after it.
     */
    protected Freight(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        freeAmount = in.readInt();
        fixedPrice = in.readInt();
        deliveryCompany = in.readString();
        deliveryOther = in.readString();
        remark = in.readString();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        deliveryCompanyJson = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(int freeAmount) {
        this.freeAmount = freeAmount;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getDeliveryOther() {
        return deliveryOther;
    }

    public void setDeliveryOther(String deliveryOther) {
        this.deliveryOther = deliveryOther;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeliveryCompanyJson() {
        return deliveryCompanyJson;
    }

    public void setDeliveryCompanyJson(String deliveryCompanyJson) {
        this.deliveryCompanyJson = deliveryCompanyJson;
    }

    public String getFormatCompanyNames() {
        return formatCompanyNames;
    }

    public void setFormatCompanyNames(String formatCompanyNames) {
        this.formatCompanyNames = formatCompanyNames;
    }

    public List<LogisticsCom> getLogisticsComList() {
        return logisticsComList;
    }

    public void setLogisticsComList(List<LogisticsCom> logisticsComList) {
        this.logisticsComList = logisticsComList;
    }

    @Override
    public int describeContents() {
        // Zero, since none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeInt(freeAmount);
        dest.writeInt(fixedPrice);
        dest.writeString(deliveryCompany);
        dest.writeString(deliveryOther);
        dest.writeString(remark);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeString(deliveryCompanyJson);
    }

    /**
     * Android finds this static field by name to rebuild Freight objects from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<Freight> CREATOR = new Creator<Freight>() {
        @Override
        public Freight createFromParcel(Parcel in) {
            return new Freight(in);
        }

        @Override
        public Freight[] newArray(int size) {
            return new Freight[size];
        }
    };
}
