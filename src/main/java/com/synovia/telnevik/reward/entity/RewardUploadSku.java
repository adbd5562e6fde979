/*
 * Holds one SKU's id and two integer bonus values. fastjson fills them from snake_case JSON keys,
 * and Android passes the object between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (skuId, oneGrateBonus, twoGrateBonus), and
 * CREATOR calls that constructor when Android rebuilds the object.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardUploadSku implements Parcelable {

    @JSONField(name = "sku_id")
    public String skuId;
    @JSONField(name = "one_grate_bonus")
    public int oneGrateBonus;
    @JSONField(name = "two_grate_bonus")
    public int twoGrateBonus;


    public int getOneGrateBonus() {
        return oneGrateBonus;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getTwoGrateBonus() {
        return twoGrateBonus;
    }

    public void setOneGrateBonus(int oneGrateBonus) {
        this.oneGrateBonus = oneGrateBonus;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTwoGrateBonus(int twoGrateBonus) {
        this.twoGrateBonus = twoGrateBonus;
    }


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuId);
        dest.writeInt(this.oneGrateBonus);
        dest.writeInt(this.twoGrateBonus);
    }

    public RewardUploadSku() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reordering either side
     * alone shifts later values into the wrong fields.
     */
    public RewardUploadSku(Parcel in) {
        this.skuId = in.readString();
        this.oneGrateBonus = in.readInt();
        this.twoGrateBonus = in.readInt();
    }

    public static final Creator<RewardUploadSku> CREATOR = new Creator<RewardUploadSku>() {
        @Override
        public RewardUploadSku createFromParcel(Parcel source) {
            return new RewardUploadSku(source);
        }

        @Override
        public RewardUploadSku[] newArray(int size) {
            // Gives a null-filled array of the requested length, as Parcelable.Creator requires.
            return new RewardUploadSku[size];
        }
    };
}
