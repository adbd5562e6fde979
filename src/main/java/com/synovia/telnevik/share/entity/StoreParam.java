/*
 * Parcelable holder for one shop code that fastjson binds to both the "shopCode" and "shop_code"
 * JSON keys. Each setter copies its value into both fields, so the two stay equal. The parcel
 * methods write and read the two fields in one fixed order.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreParam implements Parcelable {

    @JSONField(name = "shopCode")
    public String hashCode;
    @JSONField(name = "shop_code")
    public String hash_code;

    public StoreParam() {
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getHash_code() {
        return hash_code;
    }

    /**
     * Sets both fields, so either key carries the same value; for example, setHashCode("A1")
     * leaves hashCode and hash_code both "A1".
     */
    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
        this.hash_code = hashCode;
    }

    public void setHash_code(String hash_code) {
        this.hash_code = hash_code;
        this.hashCode = hash_code;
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
        // The Parcel constructor reads hashCode first and hash_code second, so this order must
        // match it.
        dest.writeString(this.hashCode);
        dest.writeString(this.hash_code);
    }

    public StoreParam(Parcel in) {
        this.hashCode = in.readString();
        this.hash_code = in.readString();
    }

    public static final Creator<StoreParam> CREATOR = new Creator<StoreParam>() {
        @Override
        public StoreParam createFromParcel(Parcel source) {
            return new StoreParam(source);
        }

        @Override
        public StoreParam[] newArray(int size) {
            return new StoreParam[size];
        }
    };
}
