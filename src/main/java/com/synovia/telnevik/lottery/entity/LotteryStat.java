/*
 * Holds aggregate figures for a lottery (uv, winner and participant counts) plus the list of
 * LotteryPrize summaries. It is read from JSON through fastjson and passed between Android
 * components as a Parcelable. The three ints and then the typed prize list go into the parcel in a
 * fixed order that the Parcel constructor mirrors.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LotteryStat implements Parcelable {

    public static final Creator<LotteryStat> CREATOR = new Creator<LotteryStat>() {
        @Override
        public LotteryStat createFromParcel(Parcel source) {
            return new LotteryStat(source);
        }

        @Override
        public LotteryStat[] newArray(int size) {
            return new LotteryStat[size];
        }
    };

    /**
     * The annotation binds this field to the JSON key "uv".
     */
    @JSONField(name = "uv")
    public int uv;
    @JSONField(name = "luck_user_num")
    public int luckUserNum;
    @JSONField(name = "draw_user_num")
    public int drawUserNum;
    /**
     * Filled from the JSON key "prize", in the singular, even though it holds a list.
     */
    @JSONField(name = "prize")
    public List<LotteryPrize> mPrizeList;

    public LotteryStat() {
    }

    public int getDrawUserNum() {
        return drawUserNum;
    }

    public int getLuckUserNum() {
        return luckUserNum;
    }

    public List<LotteryPrize> getPrizeList() {
        return mPrizeList;
    }

    public int getUv() {
        return uv;
    }

    public void setDrawUserNum(int drawUserNum) {
        this.drawUserNum = drawUserNum;
    }

    public void setLuckUserNum(int luckUserNum) {
        this.luckUserNum = luckUserNum;
    }

    public void setPrizeList(List<LotteryPrize> prizeList) {
        mPrizeList = prizeList;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written last with writeTypedList, which records a null list as -1 so that it
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uv);
        dest.writeInt(this.luckUserNum);
        dest.writeInt(this.drawUserNum);
        dest.writeTypedList(this.mPrizeList);
    }

    /**
     * Reads the three ints in write order, then rebuilds the list with LotteryPrize.CREATOR, so
     * LotteryPrize's parcel format also matters here.
     */
    public LotteryStat(Parcel in) {
        this.uv = in.readInt();
        this.luckUserNum = in.readInt();
        this.drawUserNum = in.readInt();
        this.mPrizeList = in.createTypedArrayList(LotteryPrize.CREATOR);
    }

}
