/*
 * Holds sales and participation figures read from JSON, plus a list of PinStepStat entries, and
 * passes them between components as a Parcelable. Most counts and the conversion rate stay as
 * strings exactly as the JSON sends them, while the two money figures are longs, and nothing here
 * parses or checks them. writeToParcel and the Parcel constructor share one fixed field order, and
 * the nested list depends on PinStepStat's own layout.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PinStepHappening implements Parcelable {

    /**
     * The count and rate fields are strings, so whatever text the JSON holds passes through
     * unchanged. Comparing or summing them needs parsing elsewhere, and a key missing from the
     * JSON leaves its field null.
     */
    @JSONField(name = "sold_count")
    public String soldCount;

    @JSONField(name = "sold_money")
    public long soldMoney;

    @JSONField(name = "success_count")
    public String successCount;

    @JSONField(name = "join_count")
    public String joinCount;

    @JSONField(name = "return_money")
    public long returnMoney;

    @JSONField(name = "view_count")
    public String viewCount;

    @JSONField(name = "conversion_rate")
    public String conversionRate;

    /**
     * The JSON key stair_total differs from the field name. fastjson matches on the annotation, so
     * renaming the field is harmless, but changing the key string breaks the mapping.
     */
    @JSONField(name = "stair_total")
    public List<PinStepStat> pinStepStats;

    @JSONField(name = "item_count")
    public String itemCount;

    /**
     * fastjson creates the object here and then fills the annotated fields.
     */
    public PinStepHappening() {
    }

    public String getConversionRate() {
        return conversionRate;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public List<PinStepStat> getPinStepStats() {
        return pinStepStats;
    }

    public long getReturnMoney() {
        return returnMoney;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setPinStepStats(List<PinStepStat> pinStepStats) {
        this.pinStepStats = pinStepStats;
    }

    public void setReturnMoney(long returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.soldCount);
        dest.writeLong(this.soldMoney);
        dest.writeString(this.successCount);
        dest.writeString(this.joinCount);
        dest.writeLong(this.returnMoney);
        dest.writeString(this.viewCount);
        dest.writeString(this.conversionRate);
        // The list sits between conversionRate and itemCount in the stream. A null list is written
        // as -1 and read back as null.
        dest.writeTypedList(this.pinStepStats);
        dest.writeString(this.itemCount);
    }

    public PinStepHappening(Parcel in) {
        this.soldCount = in.readString();
        this.soldMoney = in.readLong();
        this.successCount = in.readString();
        this.joinCount = in.readString();
        this.returnMoney = in.readLong();
        this.viewCount = in.readString();
        this.conversionRate = in.readString();
        // Each element is rebuilt through PinStepStat.CREATOR, which reads two ints per entry. No
        // class names are stored, so this call alone fixes the element type.
        this.pinStepStats = in.createTypedArrayList(PinStepStat.CREATOR);
        this.itemCount = in.readString();
    }

    public static final Creator<PinStepHappening> CREATOR = new Creator<PinStepHappening>() {
        @Override
        public PinStepHappening createFromParcel(Parcel source) {
            return new PinStepHappening(source);
        }

        @Override
        public PinStepHappening[] newArray(int size) {
            return new PinStepHappening[size];
        }
    };
}
