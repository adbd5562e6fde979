/*
 * One time-of-day bucket of sharing statistics: the hour label and two counts, shareNum and
 * orderNum, read from the keys hour, share_num and order_num. ShareStatisticsDetailData holds a
 * list of these and rebuilds them through CREATOR when it is unparcelled.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 分享统计-分享时间
 */
public class ShareHourData implements Parcelable {

    @JSONField(name = "hour")
    public String hour;

    @JSONField(name = "share_num")
    public int shareNum;

    @JSONField(name = "order_num")
    public int orderNum;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hour);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.orderNum);
    }

    public ShareHourData() {
    }

    public ShareHourData(Parcel in) {
        this.hour = in.readString();
        this.shareNum = in.readInt();
        this.orderNum = in.readInt();
    }

    public static final Creator<ShareHourData> CREATOR = new Creator<ShareHourData>() {
        @Override
        public ShareHourData createFromParcel(Parcel source) {
            return new ShareHourData(source);
        }

        @Override
        public ShareHourData[] newArray(int size) {
            return new ShareHourData[size];
        }
    };
}
