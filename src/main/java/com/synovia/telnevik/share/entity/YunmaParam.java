/*
 * Parcelable pair of a shop ID and an active share ID, bound to the "shopId" and "activeShareId"
 * JSON keys by fastjson annotations. The two fields are independent. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class YunmaParam implements Parcelable {

    @JSONField(name = "shopId")
    public String shopId;
    @JSONField(name = "activeShareId")
    public String activeShareId;

    public YunmaParam() {
    }

    public String getActiveShareId() {
        return activeShareId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setActiveShareId(String activeShareId) {
        this.activeShareId = activeShareId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implement Parcelable
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as shopId then activeShareId, the order the Parcel constructor reads them in;
        // reordering only one side would swap the two values.
        dest.writeString(this.shopId);
        dest.writeString(this.activeShareId);
    }

    public YunmaParam(Parcel in) {
        this.shopId = in.readString();
        this.activeShareId = in.readString();
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel; newArray only allocates the
     * array, so every slot starts out null.
     */
    public static final Creator<YunmaParam> CREATOR = new Creator<YunmaParam>() {
        @Override
        public YunmaParam createFromParcel(Parcel source) {
            return new YunmaParam(source);
        }

        @Override
        public YunmaParam[] newArray(int size) {
            return new YunmaParam[size];
        }
    };
}
