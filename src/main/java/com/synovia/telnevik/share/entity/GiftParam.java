/*
 * Holds an id plus two spellings each of a shop code and of safe_code/safeCode, and flattens all
 * five strings into an Android Parcel. Unlike the other classes here it has no JSONField
 * annotations, so no JSON key names are fixed in this code. Each setter writes only its own field,
 * and nothing here keeps the paired fields equal.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftParam implements Parcelable {

    public String id;
    public String shopCode;
    public String shop_code;
    public String safe_code;
    public String safeCode;

    public GiftParam() {
    }

    public String getId() {
        return id;
    }

    public String getSafeCode() {
        return safeCode;
    }

    public String getSafe_code() {
        return safe_code;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSafeCode(String safeCode) {
        this.safeCode = safeCode;
    }

    public void setSafe_code(String safe_code) {
        this.safe_code = safe_code;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    /**
     * Writes safe_code before safeCode, the reverse of the shopCode-then-shop_code order just
     * above. The constructor mirrors this exact sequence, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shopCode);
        dest.writeString(this.shop_code);
        dest.writeString(this.safe_code);
        dest.writeString(this.safeCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GiftParam(Parcel in) {
        this.id = in.readString();
        this.shopCode = in.readString();
        this.shop_code = in.readString();
        this.safe_code = in.readString();
        this.safeCode = in.readString();
    }

    public static final Creator<GiftParam> CREATOR = new Creator<GiftParam>() {
        @Override
        public GiftParam createFromParcel(Parcel source) {
            return new GiftParam(source);
        }

        @Override
        public GiftParam[] newArray(int size) {
            return new GiftParam[size];
        }
    };
}
