/*
 * Holds summary statistics for bargain activities, filled by fastjson from the snake_case JSON
 * keys named in the JSONField annotations, and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair: the constructor must read the same fields,
 * with the same types, in the exact order they were written, or every later field is misread. Only
 * itemCount is numeric. Every other count and rate is kept as the String the server sends, and
 * nothing here parses or checks those values.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 爱吼价活动统计
 */
public class BargainHappening implements Parcelable {

    /**
     * item_count : 总共发起活动的数量
     * view_count : 查看次数
     * join_count : 参与次数人数(发起砍价人数)
     * help_count : 助力人数(帮助砍价人数)
     * success_count : 成功次数数(助力砍价成功人数)
     * sold_count : 销售数量
     * conversion_rate : H__活动点击成交量转化率
     * success_rate : 活动成功率
     * register_count : 新注册用户数量
     */

    @JSONField(name = "item_count")
    public int itemCount;
    /**
     * From here on the fields are Strings, so a key missing from the JSON leaves the field null
     * rather than 0, and display code must handle null.
     */
    @JSONField(name = "view_count")
    public String viewCount;
    @JSONField(name = "join_count")
    public String joinCount;
    @JSONField(name = "help_count")
    public String helpCount;
    @JSONField(name = "success_count")
    public String successCount;
    @JSONField(name = "sold_count")
    public String soldCount;
    @JSONField(name = "conversion_rate")
    public String conversionRate;
    @JSONField(name = "success_rate")
    public String successRate;
    @JSONField(name = "register_count")
    public String registerCount;

    public String getConversionRate() {
        return conversionRate;
    }

    public String getHelpCount() {
        return helpCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getRegisterCount() {
        return registerCount;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setHelpCount(String helpCount) {
        this.helpCount = helpCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setRegisterCount(String registerCount) {
        this.registerCount = registerCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first and itemCount last, which differs from the declaration order.
        // Parcel.writeString accepts null, so unset fields come back as null.
        dest.writeString(this.viewCount);
        dest.writeString(this.joinCount);
        dest.writeString(this.helpCount);
        dest.writeString(this.successCount);
        dest.writeString(this.registerCount);
        dest.writeString(this.conversionRate);
        dest.writeString(this.soldCount);
        dest.writeString(this.successRate);
        dest.writeInt(this.itemCount);
    }

    /**
     * Kept explicitly because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor, and the class must still be creatable empty and filled through fields or
     * setters.
     */
    public BargainHappening() {
    }

    public BargainHappening(Parcel in) {
        // Reads in writeToParcel's order: eight strings, then the int. Reordering either side
        // shifts every value after the change.
        this.viewCount = in.readString();
        this.joinCount = in.readString();
        this.helpCount = in.readString();
        this.successCount = in.readString();
        this.registerCount = in.readString();
        this.conversionRate = in.readString();
        this.soldCount = in.readString();
        this.successRate = in.readString();
        this.itemCount = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances, and newArray lets it
     * allocate typed arrays of this class.
     */
    public static final Parcelable.Creator<BargainHappening> CREATOR = new Parcelable.Creator<BargainHappening>() {
        @Override
        public BargainHappening createFromParcel(Parcel source) {
            return new BargainHappening(source);
        }

        @Override
        public BargainHappening[] newArray(int size) {
            return new BargainHappening[size];
        }
    };
}
