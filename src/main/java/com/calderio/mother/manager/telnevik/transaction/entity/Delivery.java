/*
 * Holds a shipment record: four strings mapped from the logistics_code, logistics_name,
 * logistics_number and order_item_ids keys, plus a Logistics object, a list of OrderGoods and a
 * DeliveryCheckStatus that carry no JSON keys. writeToParcel writes the four strings, then
 * logistics, then the goods list. The Parcel constructor reads them back in that same order.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.List;

public class Delivery implements Parcelable {
    @JSONField(name = "logistics_code")
    private String logisticsCode;

    @JSONField(name = "logistics_name")
    private String logisticsName;

    @JSONField(name = "logistics_number")
    private String logisticsNumber;

    /**
     * The item ids arrive as a single string; this class neither splits nor checks it.
     */
    @JSONField(name = "order_item_ids")
    private String orderItemIds;

    /**
     * Not written to the parcel, so a Delivery rebuilt from a Parcel has a null checkStatus.
     */
    private DeliveryCheckStatus checkStatus;

    private List<OrderGoods> totalOrderGoods;

    /**
     * Declared after totalOrderGoods but written before it; both parcel methods must keep that
     * order.
     */
    private Logistics logistics;

    public Delivery() {
    }

    /**
     * Reads in writeToParcel's order: the strings, then logistics, then the goods list.
     */
    protected Delivery(Parcel in) {
        logisticsCode = in.readString();
        logisticsName = in.readString();
        logisticsNumber = in.readString();
        orderItemIds = in.readString();
        logistics = in.readParcelable(Logistics.class.getClassLoader());
        // A goods list written as null reads back as null.
        totalOrderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logisticsCode);
        dest.writeString(logisticsName);
        dest.writeString(logisticsNumber);
        dest.writeString(orderItemIds);
        // Writes the Logistics class name and its data, so readParcelable can find
        // Logistics.CREATOR.
        dest.writeParcelable(logistics, flags);
        dest.writeTypedList(totalOrderGoods);
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors.
        return 0;
    }

    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getOrderItemIds() {
        return orderItemIds;
    }

    public void setOrderItemIds(String orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public List<OrderGoods> getTotalOrderGoods() {
        return totalOrderGoods;
    }

    public void setTotalOrderGoods(List<OrderGoods> totalOrderGoods) {
        this.totalOrderGoods = totalOrderGoods;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public DeliveryCheckStatus getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(DeliveryCheckStatus checkStatus) {
        this.checkStatus = checkStatus;
    }
}
