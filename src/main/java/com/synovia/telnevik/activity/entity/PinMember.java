/*
 * Holds one participant's record as read from JSON through fastjson's @JSONField key mapping, and
 * carries it between Android components as a Parcelable. The public fields are the whole state,
 * and the getters and setters only read and write them. writeToParcel and the Parcel constructor
 * must visit the fields in the same order, or a round trip will not restore them.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PinMember implements Parcelable {

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "nick_name")
    public String nickName;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "mobile")
    public String mobile;

    @JSONField(name = "num")
    public int num;

    @JSONField(name = "sold_money")
    public long soldMoney;

    @JSONField(name = "is_master")
    public int isMaster;

    @JSONField(name = "order_id")
    public String orderId;

    @JSONField(name = "type")
    public int type;

    /**
     * fastjson builds the object through this no-argument constructor and then assigns the mapped
     * fields.
     */
    public PinMember() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of four strings, int, long, int, string, int is the wire format. The
        // Parcel constructor reads the same sequence, so adding or reordering a field on one side
        // only shifts every later read.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeInt(this.num);
        dest.writeLong(this.soldMoney);
        dest.writeInt(this.isMaster);
        dest.writeString(this.orderId);
        dest.writeInt(this.type);
    }

    /**
     * Values carry no type tags, so each one lands in whatever field reads it at that position.
     * Null strings written above come back as null.
     */
    public PinMember(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.num = in.readInt();
        this.soldMoney = in.readLong();
        this.isMaster = in.readInt();
        this.orderId = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object, and
     * PinMemberWrapper passes it directly to createTypedArrayList.
     */
    public static final Creator<PinMember> CREATOR = new Creator<PinMember>() {
        @Override
        public PinMember createFromParcel(Parcel source) {
            return new PinMember(source);
        }

        @Override
        public PinMember[] newArray(int size) {
            return new PinMember[size];
        }
    };
}
