package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 订单客户统计信息
 */
public class CustomerStat implements Parcelable {

    /**
     * 访问用户
     */
    @JSONField(name = "visit_user")
    public int visitUser;

    /**
     * 注册用户
     */
    @JSONField(name = "register_user")
    public int registerUser;

    /**
     * 老客户
     */
    @JSONField(name = "old_user")
    public int oldUser;

    /**
     * 支付用户
     */
    @JSONField(name = "pay_user")
    public int payUser;

    /**
     * 打开页
     */
    @JSONField(name = "open_page")
    public int openPage;

    /**
     * 访问列表
     */
    @JSONField(name = "visit_user_list")
    public List<StatUser> mUserVisitList;

    /**
     * 注册列表
     */
    @JSONField(name = "register_user_list")
    public List<StatUser> mUserRegisterList;

    /**
     * 用户分层
     */
    @JSONField(name = "customer_layered")
    public List<StatUserLayer> mUserLayerList;

    public int getOldUser() {
        return oldUser;
    }

    public int getOpenPage() {
        return openPage;
    }

    public int getPayUser() {
        return payUser;
    }

    public int getRegisterUser() {
        return registerUser;
    }

    /**
     * The getters and setters for the list fields drop the m prefix the fields carry; the JSON
     * keys come from the field annotations.
     */
    public List<StatUserLayer> getUserLayerList() {
        return mUserLayerList;
    }

    public List<StatUser> getUserRegisterList() {
        return mUserRegisterList;
    }

    public List<StatUser> getUserVisitList() {
        return mUserVisitList;
    }

    public int getVisitUser() {
        return visitUser;
    }

    public void setOldUser(int oldUser) {
        this.oldUser = oldUser;
    }

    public void setOpenPage(int openPage) {
        this.openPage = openPage;
    }

    public void setPayUser(int payUser) {
        this.payUser = payUser;
    }

    public void setRegisterUser(int registerUser) {
        this.registerUser = registerUser;
    }

    public void setUserLayerList(List<StatUserLayer> userLayerList) {
        this.mUserLayerList = userLayerList;
    }

    public void setUserRegisterList(List<StatUser> userRegisterList) {
        this.mUserRegisterList = userRegisterList;
    }

    public void setUserVisitList(List<StatUser> userVisitList) {
        this.mUserVisitList = userVisitList;
    }

    public void setVisitUser(int visitUser) {
        this.visitUser = visitUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five ints go first, in the order visit, register, old, pay, open page, and the
        // constructor must read them identically.
        dest.writeInt(this.visitUser);
        dest.writeInt(this.registerUser);
        dest.writeInt(this.oldUser);
        dest.writeInt(this.payUser);
        dest.writeInt(this.openPage);
        // Each list is written as its length, or -1 for null, followed by its elements, so empty
        // and null lists stay distinct after a round trip.
        dest.writeTypedList(this.mUserVisitList);
        dest.writeTypedList(this.mUserRegisterList);
        dest.writeTypedList(this.mUserLayerList);
    }

    public CustomerStat() {
    }

    /**
     * Called through CREATOR when a CustomerStat is read from a parcel.
     */
    public CustomerStat(Parcel in) {
        this.visitUser = in.readInt();
        this.registerUser = in.readInt();
        this.oldUser = in.readInt();
        this.payUser = in.readInt();
        this.openPage = in.readInt();
        this.mUserVisitList = in.createTypedArrayList(StatUser.CREATOR);
        this.mUserRegisterList = in.createTypedArrayList(StatUser.CREATOR);
        // The last list is the only one with StatUserLayer elements, so it takes that type's
        // CREATOR.
        this.mUserLayerList = in.createTypedArrayList(StatUserLayer.CREATOR);
    }

    public static final Creator<CustomerStat> CREATOR = new Creator<CustomerStat>() {
        @Override
        public CustomerStat createFromParcel(Parcel source) {
            return new CustomerStat(source);
        }

        @Override
        public CustomerStat[] newArray(int size) {
            return new CustomerStat[size];
        }
    };
}
