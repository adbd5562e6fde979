/*
 * Describes one order record: order number, ordering user id, order time, goods price and three
 * Customer objects. fastjson parses it from the keys named in each JSONField, and it moves between
 * Android components as a Parcelable. The string and long fields go into the parcel first, then
 * the three Customer objects in the order from-user, one-level, two-level. The Parcel constructor
 * must read them back in that same order.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.store.entity.Customer;

public class ProxyOrder implements Parcelable {

    @JSONField(name = "order_sn")
    public String orderCode;       //订单号

    @JSONField(name = "from_user")
    public String fromUserId;      //下单人Id

    /**
     * orderTime and goodsPrice are longs stored exactly as received; no time zone, unit or
     * currency conversion is done in this class.
     */
    @JSONField(name = "order_time")
    public long orderTime;         //订单创建时间

    @JSONField(name = "goods_price")
    public long goodsPrice;        //商品价格

    @JSONField(name = "from_user_info")
    public Customer fromUser;       //下单人信息

    @JSONField(name = "one_level_info")
    public Customer oneLevelUser;   //一级代付人信息

    @JSONField(name = "two_level_info")
    public Customer twoLevelUser;   //二级代付人信息

    public ProxyOrder() {
    }

    public Customer getFromUser() {
        return fromUser;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public Customer getOneLevelUser() {
        return oneLevelUser;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public Customer getTwoLevelUser() {
        return twoLevelUser;
    }

    public void setFromUser(Customer fromUser) {
        this.fromUser = fromUser;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOneLevelUser(Customer oneLevelUser) {
        this.oneLevelUser = oneLevelUser;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setTwoLevelUser(Customer twoLevelUser) {
        this.twoLevelUser = twoLevelUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.fromUserId);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.goodsPrice);
        // writeParcelable stores each Customer's class name before its contents. A null Customer
        // is written as a null marker that readParcelable returns as null, so a missing level
        // stays null after unparcelling.
        dest.writeParcelable(this.fromUser, flags);
        dest.writeParcelable(this.oneLevelUser, flags);
        dest.writeParcelable(this.twoLevelUser, flags);
    }

    public ProxyOrder(Parcel in) {
        this.orderCode = in.readString();
        this.fromUserId = in.readString();
        this.orderTime = in.readLong();
        this.goodsPrice = in.readLong();
        // Customer's class loader is passed so the framework can resolve the class name that
        // writeParcelable stored. The three reads must keep the order of the three writes: all
        // share one type, so a swap would silently exchange the users rather than fail.
        this.fromUser = in.readParcelable(Customer.class.getClassLoader());
        this.oneLevelUser = in.readParcelable(Customer.class.getClassLoader());
        this.twoLevelUser = in.readParcelable(Customer.class.getClassLoader());
    }

    public static final Creator<ProxyOrder> CREATOR = new Creator<ProxyOrder>() {
        @Override
        public ProxyOrder createFromParcel(Parcel source) {
            return new ProxyOrder(source);
        }

        @Override
        public ProxyOrder[] newArray(int size) {
            return new ProxyOrder[size];
        }
    };
}
