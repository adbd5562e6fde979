/*
 * Describes one order record together with three customers: the one under from_user_info and two
 * more under one_level_info and two_level_info. fastjson maps each JSON key to a field and turns
 * the nested objects into Customer instances. The parcel methods copy the four scalar fields first
 * and then the three Customer objects, in a fixed order that the constructor repeats.
 */
package com.calderio.mother.manager.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.calderio.mother.manager.telnevik.store.entity.Customer;

public class ProxyOrder implements Parcelable{
    @JSONField(name = "order_sn")
    private String orderCode;
    @JSONField(name = "from_user")
    private String fromUserId;
    /**
     * orderTime and goodsPrice are long primitives, so they default to 0 when the JSON omits them;
     * a 0 can mean either a missing key or a real zero.
     */
    @JSONField(name = "order_time")
    private long orderTime;
    @JSONField(name = "goods_price")
    private long goodsPrice;
    @JSONField(name = "from_user_info")
    private Customer fromUser;
    @JSONField(name = "one_level_info")
    private Customer oneLevelUser;
    @JSONField(name = "two_level_info")
    private Customer twoLevelUser;

    public ProxyOrder() {
    }

    /**
     * Each Customer is read with Customer's class loader, because readParcelable resolves the
     * class from the name stored in the parcel. If a null was written for any of the three, it
     * comes back as null, and the other customers are not shifted.
     */
    protected ProxyOrder(Parcel in) {
        orderCode = in.readString();
        fromUserId = in.readString();
        orderTime = in.readLong();
        goodsPrice = in.readLong();
        fromUser = in.readParcelable(Customer.class.getClassLoader());
        oneLevelUser = in.readParcelable(Customer.class.getClassLoader());
        twoLevelUser = in.readParcelable(Customer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderCode);
        dest.writeString(fromUserId);
        dest.writeLong(orderTime);
        dest.writeLong(goodsPrice);
        // writeParcelable stores the class name before the object's own data and accepts null. The
        // three customers are found only by position, so the order in which they are written here
        // must match the constructor.
        dest.writeParcelable(fromUser, flags);
        dest.writeParcelable(oneLevelUser, flags);
        dest.writeParcelable(twoLevelUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProxyOrder> CREATOR = new Creator<ProxyOrder>() {
        @Override
        public ProxyOrder createFromParcel(Parcel in) {
            return new ProxyOrder(in);
        }

        @Override
        public ProxyOrder[] newArray(int size) {
            return new ProxyOrder[size];
        }
    };

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Customer getFromUser() {
        return fromUser;
    }

    public void setFromUser(Customer fromUser) {
        this.fromUser = fromUser;
    }

    public Customer getOneLevelUser() {
        return oneLevelUser;
    }

    public void setOneLevelUser(Customer oneLevelUser) {
        this.oneLevelUser = oneLevelUser;
    }

    public Customer getTwoLevelUser() {
        return twoLevelUser;
    }

    public void setTwoLevelUser(Customer twoLevelUser) {
        this.twoLevelUser = twoLevelUser;
    }
}
