/*
 * Groups a statistics response: a single Statistic under yesterday_cnt and a list of Statistic
 * under list, both built by fastjson and both carried through Parcelable.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 统计数据的包装实体类
 */

public class StatisticWrapper implements Parcelable {

    @JSONField(name = "yesterday_cnt")
    private Statistic yeseterStatistic;

    @JSONField(name = "list")
    private List<Statistic> statisticList;

    public StatisticWrapper() {
    }

    protected StatisticWrapper(Parcel in) {
        // readParcelable needs a class loader to find Statistic's CREATOR from the class name that
        // writeParcelable stored. A null yeseterStatistic is written as a null marker and read
        // back as null.
        yeseterStatistic = in.readParcelable(Statistic.class.getClassLoader());
        statisticList = in.createTypedArrayList(Statistic.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(yeseterStatistic, flags);
        // writeTypedList stores only the items, without their class names, so the reading side has
        // to name Statistic.CREATOR explicitly. This list must also stay after the single
        // Statistic to keep reads aligned.
        dest.writeTypedList(statisticList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatisticWrapper> CREATOR = new Creator<StatisticWrapper>() {
        @Override
        public StatisticWrapper createFromParcel(Parcel in) {
            return new StatisticWrapper(in);
        }

        @Override
        public StatisticWrapper[] newArray(int size) {
            return new StatisticWrapper[size];
        }
    };

    public Statistic getYeseterStatistic() {
        return yeseterStatistic;
    }

    public void setYeseterStatistic(Statistic yeseterStatistic) {
        this.yeseterStatistic = yeseterStatistic;
    }

    public List<Statistic> getStatisticList() {
        return statisticList;
    }

    public void setStatisticList(List<Statistic> statisticList) {
        this.statisticList = statisticList;
    }
}
