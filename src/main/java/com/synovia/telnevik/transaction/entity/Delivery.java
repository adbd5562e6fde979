package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import app.goods.state.SelectState;

import java.util.List;

/**
 * 订单配送信息
 */
public class Delivery implements Parcelable {

    /**
     * 快递公司编码
     */
    @JSONField(name = "logistics_code")
    public String logisticsCode;

    /**
     * 快递公司名称
     */
    @JSONField(name = "logistics_name")
    public String logisticsName;

    /**
     * 快递单号
     */
    @JSONField(name = "logistics_number")
    public String logisticsNumber;

    /**
     * 快递商品项id
     */
    @JSONField(name = "order_item_ids")
    public String orderItemIds;

    /**
     * 物流轨迹信息
     */
    public Logistics logistics;

    /**
     * 此次发货快递下 的商品
     */
    public List<OrderGoods> totalOrderGoods;

    /**
     * 处理相关，商品发送快递时是否被选中
     */
    public SelectState checkStatus;

    public SelectState getCheckStatus() {
        return checkStatus;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    /**
     * Returns the item ids as the single string from order_item_ids; this class does not split or
     * parse it.
     */
    public String getOrderItemIds() {
        return orderItemIds;
    }

    public List<OrderGoods> getTotalOrderGoods() {
        return totalOrderGoods;
    }

    /**
     * This value is held only in memory and does not survive parcelling.
     */
    public void setCheckStatus(SelectState checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setOrderItemIds(String orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setTotalOrderGoods(List<OrderGoods> totalOrderGoods) {
        this.totalOrderGoods = totalOrderGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logisticsCode);
        dest.writeString(this.logisticsName);
        dest.writeString(this.logisticsNumber);
        dest.writeString(this.orderItemIds);
        // Written with its class name so readParcelable can recreate it; a null Logistics is
        // written as null and read back as null.
        dest.writeParcelable(this.logistics, flags);
        // The goods list follows the Logistics object, and the constructor reads it last with
        // OrderGoods.CREATOR.
        dest.writeTypedList(this.totalOrderGoods);
    }

    public Delivery() {
    }

    /**
     * Leaves checkStatus unset, because writeToParcel never writes it.
     */
    public Delivery(Parcel in) {
        this.logisticsCode = in.readString();
        this.logisticsName = in.readString();
        this.logisticsNumber = in.readString();
        this.orderItemIds = in.readString();
        this.logistics = in.readParcelable(Logistics.class.getClassLoader());
        this.totalOrderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
    }

    public static final Parcelable.Creator<Delivery> CREATOR = new Parcelable.Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel source) {
            return new Delivery(source);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };
}
