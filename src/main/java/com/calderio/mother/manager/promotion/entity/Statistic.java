/*
 * Holds one day's traffic figures (a date string plus view, visitor and order counts), taken from
 * JSON by fastjson and passed around as a Parcelable. StatisticWrapper uses it both for each
 * element of its list and for its single yesterday entry.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 统计数据的实体类
 */
public class Statistic implements Parcelable {

    @JSONField(name = "date")
    private String date;

    @JSONField(name = "view_pv")
    private int viewPv;

    @JSONField(name = "visited_uv")
    private int visitedUv;

    /**
     * The JSON key is order_user_cnt while the field is orderCnt. Renaming the field is harmless,
     * but changing the annotation would stop the value from being filled.
     */
    @JSONField(name = "order_user_cnt")
    private int orderCnt;

    public Statistic() {
    }

    /**
     * Reads date, viewPv, visitedUv and orderCnt in the same order writeToParcel writes them. The
     * three ints carry no labels in the Parcel, so the sequence alone decides which value lands
     * where.
     */
    protected Statistic(Parcel in) {
        date = in.readString();
        viewPv = in.readInt();
        visitedUv = in.readInt();
        orderCnt = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(viewPv);
        dest.writeInt(visitedUv);
        dest.writeInt(orderCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return new Statistic(in);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViewPv() {
        return viewPv;
    }

    public void setViewPv(int viewPv) {
        this.viewPv = viewPv;
    }

    public int getVisitedUv() {
        return visitedUv;
    }

    public void setVisitedUv(int visitedUv) {
        this.visitedUv = visitedUv;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }
}
