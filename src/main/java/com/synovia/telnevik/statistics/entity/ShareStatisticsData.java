/*
 * Top-level sharing statistics: averages for shares, orders and money, plus a list of
 * SharePercentItem slices. fastjson fills it from the keys average_share_num, average_order_num,
 * average_money and share_percent. The parcel form is two strings, then an int, then the typed
 * list. The Parcel constructor reads them back in that order and uses SharePercentItem.CREATOR for
 * the list entries.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 分享统计
 */
public class ShareStatisticsData implements Parcelable {

    /**
     * The two averages arrive as strings and are kept as the JSON text, so they must be parsed
     * before any arithmetic.
     */
    @JSONField(name = "average_share_num")
    public String averageShareNum;

    @JSONField(name = "average_order_num")
    public String averageOrderNum;

    /**
     * Unlike the two averages above, this one is an int.
     */
    @JSONField(name = "average_money")
    public int averageMoney;

    /**
     * Null when share_percent is absent from the JSON.
     */
    @JSONField(name = "share_percent")
    public List<SharePercentItem> sharePercentList;

    public String getAverageShareNum() {
        return averageShareNum;
    }

    public void setAverageShareNum(String averageShareNum) {
        this.averageShareNum = averageShareNum;
    }

    public String getAverageOrderNum() {
        return averageOrderNum;
    }

    public void setAverageOrderNum(String averageOrderNum) {
        this.averageOrderNum = averageOrderNum;
    }

    public int getAverageMoney() {
        return averageMoney;
    }

    public void setAverageMoney(int averageMoney) {
        this.averageMoney = averageMoney;
    }

    public List<SharePercentItem> getSharePercentList() {
        return sharePercentList;
    }

    public void setSharePercentList(List<SharePercentItem> sharePercentList) {
        this.sharePercentList = sharePercentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.averageShareNum);
        dest.writeString(this.averageOrderNum);
        dest.writeInt(this.averageMoney);
        // A null list is written as a marker and comes back as null, while an empty list comes
        // back as an empty ArrayList.
        dest.writeTypedList(this.sharePercentList);
    }

    public ShareStatisticsData() {
    }

    public ShareStatisticsData(Parcel in) {
        this.averageShareNum = in.readString();
        this.averageOrderNum = in.readString();
        this.averageMoney = in.readInt();
        this.sharePercentList = in.createTypedArrayList(SharePercentItem.CREATOR);
    }

    public static final Creator<ShareStatisticsData> CREATOR = new Creator<ShareStatisticsData>() {
        @Override
        public ShareStatisticsData createFromParcel(Parcel source) {
            return new ShareStatisticsData(source);
        }

        @Override
        public ShareStatisticsData[] newArray(int size) {
            return new ShareStatisticsData[size];
        }
    };
}
