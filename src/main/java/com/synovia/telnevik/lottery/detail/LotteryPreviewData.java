/*
 * Holds a draw preview result, made of a draw count, a status and a prize list. fastjson fills it
 * through the mapped keys, and it can be passed between Android components as a Parcelable.
 */
package com.synovia.telnevik.lottery.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LotteryPreviewData implements Parcelable {

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates, with every
     * slot null.
     */
    public static final Creator<LotteryPreviewData> CREATOR = new Creator<LotteryPreviewData>() {
        @Override
        public LotteryPreviewData createFromParcel(Parcel source) {
            return new LotteryPreviewData(source);
        }

        @Override
        public LotteryPreviewData[] newArray(int size) {
            return new LotteryPreviewData[size];
        }
    };
    /**
     * The JSONField names are the JSON keys, so draw_num in the payload lands in drawNum.
     */
    @JSONField(name = "draw_num")
    public int drawNum;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "prizes")
    public List<PreviewPrize> prizes;

    /**
     * Leaves every field at its default: 0 for both ints and null for prizes.
     */
    public LotteryPreviewData() {
    }

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }

    public List<PreviewPrize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<PreviewPrize> prizes) {
        this.prizes = prizes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as drawNum, status then prizes. The Parcel constructor must read in exactly this order.
        dest.writeInt(this.drawNum);
        dest.writeInt(this.status);
        dest.writeList(this.prizes);
    }

    public LotteryPreviewData(Parcel in) {
        this.drawNum = in.readInt();
        this.status = in.readInt();
        // The PreviewPrize class loader lets readArrayList rebuild the prize elements that
        // writeList stored.
        this.prizes = in.readArrayList(PreviewPrize.class.getClassLoader());
    }
}
