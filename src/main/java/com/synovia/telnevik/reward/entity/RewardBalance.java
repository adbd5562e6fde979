/*
 * Holds one reward-balance record that fastjson maps from JSON through the field annotations, and
 * that can be written to an Android Parcel. writeToParcel and the Parcel constructor move the
 * eight fields in one fixed order. CREATOR is what Android uses to rebuild instances or arrays
 * from a Parcel.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardBalance implements Parcelable {

    @JSONField(name = "id")
    public String id;                   // ID
    @JSONField(name = "user_name")
    public String userName;             // 会员姓名
    @JSONField(name = "amount")
    public int amount;                  // 现金奖励余额
    @JSONField(name = "status")
    public int status;                  // 状态
    @JSONField(name = "alipay_account")
    public String alipayAccount;        // 支付宝账号
    @JSONField(name = "wechat_account")
    public String wechatAccount;        // 微信账号
    @JSONField(name = "remit_time")
    public long remitTime;              // 汇款时间
    @JSONField(name = "created_at")
    public long createdAt;              // 创建时间

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one keeps an empty instance constructible for code that fills the fields afterwards.
     */
    public RewardBalance() {
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public int getAmount() {
        return amount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public long getRemitTime() {
        return remitTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemitTime(long remitTime) {
        this.remitTime = remitTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    @Override
    public int describeContents() {
        // Zero: no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, and a Parcel stores no field names. If id and userName
        // were swapped on one side only, their values would silently trade places. Mixing up an
        // int and a long would shift every later field.
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeInt(this.amount);
        dest.writeInt(this.status);
        dest.writeString(this.alipayAccount);
        dest.writeString(this.wechatAccount);
        dest.writeLong(this.remitTime);
        dest.writeLong(this.createdAt);
    }

    /**
     * Must read in writeToParcel's exact order, field for field.
     */
    public RewardBalance(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.amount = in.readInt();
        this.status = in.readInt();
        this.alipayAccount = in.readString();
        this.wechatAccount = in.readString();
        this.remitTime = in.readLong();
        this.createdAt = in.readLong();
    }

    public static final Creator<RewardBalance> CREATOR = new Creator<RewardBalance>() {
        @Override
        public RewardBalance createFromParcel(Parcel source) {
            return new RewardBalance(source);
        }

        @Override
        public RewardBalance[] newArray(int size) {
            // Allocates only; every slot starts null.
            return new RewardBalance[size];
        }
    };
}
