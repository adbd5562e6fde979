/*
 * Groups a list of hourly share rows and a list of commission rows, read from the keys share_hour
 * and share_money. Both lists are parcelled with writeTypedList and rebuilt with
 * createTypedArrayList using each element type's CREATOR. The hour list must therefore be both
 * written and read first.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ShareStatisticsDetailData implements Parcelable {

    /**
     * Either list stays null when its key is missing, and a null list survives a parcel round trip
     * as null.
     */
    @JSONField(name = "share_hour")
    public List<ShareHourData> shareHourData;

    @JSONField(name = "share_money")
    public List<ShareMoneyData> shareMoneyData;

    public List<ShareHourData> getShareHourData() {
        return shareHourData;
    }

    public void setShareHourData(List<ShareHourData> shareHourData) {
        this.shareHourData = shareHourData;
    }

    public List<ShareMoneyData> getShareMoneyData() {
        return shareMoneyData;
    }

    public void setShareMoneyData(List<ShareMoneyData> shareMoneyData) {
        this.shareMoneyData = shareMoneyData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.shareHourData);
        dest.writeTypedList(this.shareMoneyData);
    }

    public ShareStatisticsDetailData() {
    }

    public ShareStatisticsDetailData(Parcel in) {
        // Each call reads a length and then that many elements, so reading the money list first
        // would misparse both lists.
        this.shareHourData = in.createTypedArrayList(ShareHourData.CREATOR);
        this.shareMoneyData = in.createTypedArrayList(ShareMoneyData.CREATOR);
    }

    public static final Creator<ShareStatisticsDetailData> CREATOR = new Creator<ShareStatisticsDetailData>() {
        @Override
        public ShareStatisticsDetailData createFromParcel(Parcel source) {
            return new ShareStatisticsDetailData(source);
        }

        @Override
        public ShareStatisticsDetailData[] newArray(int size) {
            return new ShareStatisticsDetailData[size];
        }
    };
}
