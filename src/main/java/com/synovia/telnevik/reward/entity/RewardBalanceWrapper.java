/*
 * Pairs a list of RewardBalance records (JSON "items") with its Page paging data, for fastjson
 * mapping and Parcel transport. The list is parceled through RewardBalance's own code, and the
 * Page is restored with Page's class loader so that its type can be found when it is read back.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class RewardBalanceWrapper implements Parcelable {

    @JSONField(name = "items")
    public List<RewardBalance> rewardData;
    @JSONField(name = "page")
    public Page page;

    public RewardBalanceWrapper() {
    }

    public Page getPage() {
        return page;
    }

    public List<RewardBalance> getRewardData() {
        return rewardData;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setRewardData(List<RewardBalance> rewardData) {
        this.rewardData = rewardData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list-then-page order must match the constructor below. A null list is written as a
        // count of -1 and read back as null.
        dest.writeTypedList(this.rewardData);
        dest.writeParcelable(this.page, flags);
    }

    public RewardBalanceWrapper(Parcel in) {
        this.rewardData = in.createTypedArrayList(RewardBalance.CREATOR);
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<RewardBalanceWrapper> CREATOR = new Creator<RewardBalanceWrapper>() {
        @Override
        public RewardBalanceWrapper createFromParcel(Parcel source) {
            return new RewardBalanceWrapper(source);
        }

        @Override
        public RewardBalanceWrapper[] newArray(int size) {
            return new RewardBalanceWrapper[size];
        }
    };
}
