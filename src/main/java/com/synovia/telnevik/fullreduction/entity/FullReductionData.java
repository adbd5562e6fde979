/*
 * Holds one full-reduction activity, filled from JSON by fastjson through the JSONField key names
 * and carried between screens as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. Any field added, removed or reordered must change in both
 * places, or every later value is read into the wrong field. Two rule lists come from separate
 * keys, "rule" and "rules", and are stored and parcelled independently.
 */
package com.synovia.telnevik.fullreduction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.activity.full.entity.Rule;

import java.util.List;

public class FullReductionData implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "payment")
    public long payment;
    /**
     * Filled from the "rule" key; this is the list the rule detail screen reads through
     * getRuleList.
     */
    @JSONField(name = "rule")
    public List<Rule> ruleList;
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "activity_rule")
    public String activityRule;

    @JSONField(name = "goods_ids")
    public List<String> goodsIds;

    @JSONField(name = "order_num")
    public int orderNum;

    @JSONField(name = "payment_num")
    public int paymentNum;

    /**
     * Filled from the "rules" key, separate from ruleList.
     */
    @JSONField(name = "rules")
    public List<Rule> rulesList;

    /**
     * Unlike every other field it has no JSONField annotation, so it carries no explicit JSON key
     * name.
     */
    public String qrCode;

    /**
     * fastjson needs this no-argument constructor to create the object before it sets the fields.
     */
    public FullReductionData() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, status, three times, payment,
     * ruleList, type, activityRule, goodsIds, the two counts, rulesList, qrCode.
     */
    public FullReductionData(Parcel in) {
        id = in.readString();
        name = in.readString();
        status = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        createdAt = in.readLong();
        payment = in.readLong();
        // createTypedArrayList returns null when a null list was written, so a null ruleList
        // survives the round trip as null.
        ruleList = in.createTypedArrayList(Rule.CREATOR);
        type = in.readInt();
        activityRule = in.readString();
        // Like the typed lists, a null goodsIds is restored as null rather than as an empty list.
        goodsIds = in.createStringArrayList();
        orderNum = in.readInt();
        paymentNum = in.readInt();
        rulesList = in.createTypedArrayList(Rule.CREATOR);
        qrCode = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object, as when the rule screen calls
     * getParcelableExtra.
     */
    public static final Creator<FullReductionData> CREATOR = new Creator<FullReductionData>() {
        @Override
        public FullReductionData createFromParcel(Parcel in) {
            return new FullReductionData(in);
        }

        @Override
        public FullReductionData[] newArray(int size) {
            return new FullReductionData[size];
        }
    };

    public String getActivityRule() {
        return activityRule;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getPayment() {
        return payment;
    }

    public int getPaymentNum() {
        return paymentNum;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Rule> getRuleList() {
        return ruleList;
    }

    public List<Rule> getRulesList() {
        return rulesList;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setPaymentNum(int paymentNum) {
        this.paymentNum = paymentNum;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }

    public void setRulesList(List<Rule> rulesList) {
        this.rulesList = rulesList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(createdAt);
        dest.writeLong(payment);
        // writeTypedList writes a marker for a null list, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(ruleList);
        dest.writeInt(type);
        dest.writeString(activityRule);
        dest.writeStringList(goodsIds);
        dest.writeInt(orderNum);
        dest.writeInt(paymentNum);
        dest.writeTypedList(rulesList);
        dest.writeString(qrCode);
    }
}
