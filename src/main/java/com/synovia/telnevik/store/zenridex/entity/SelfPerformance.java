/*
 * Holds one sales-summary record. fastjson fills its five fields from the JSON keys given in the
 * @JSONField names, and the record moves between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must list the fields in the same order, because a Parcel stores
 * values by position and keeps no field names.
 */
package com.synovia.telnevik.store.zenridex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SelfPerformance implements Parcelable {

    @JSONField(name = "sale_money")
    public long saleMoney;
    @JSONField(name = "pay_money")
    public long payMoney;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "refund_money")
    public long refundMoney;

    public SelfPerformance() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public long getRefundMoney() {
        return refundMoney;
    }

    public long getSaleMoney() {
        return saleMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public void setRefundMoney(long refundMoney) {
        this.refundMoney = refundMoney;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are among the parcelled
        // fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is saleMoney, payMoney, id, name, refundMoney, and the Parcel
        // constructor reads in that same order. Adding or moving a field needs the same edit in
        // both places, or values shift into the wrong fields.
        dest.writeLong(this.saleMoney);
        dest.writeLong(this.payMoney);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.refundMoney);
    }

    public SelfPerformance(Parcel in) {
        this.saleMoney = in.readLong();
        this.payMoney = in.readLong();
        this.id = in.readString();
        this.name = in.readString();
        this.refundMoney = in.readLong();
    }

    public static final Creator<SelfPerformance> CREATOR = new Creator<SelfPerformance>() {
        @Override
        public SelfPerformance createFromParcel(Parcel source) {
            return new SelfPerformance(source);
        }

        @Override
        public SelfPerformance[] newArray(int size) {
            return new SelfPerformance[size];
        }
    };
}
