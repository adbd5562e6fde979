/*
 * Holds a member count and a price and makes the pair Parcelable, so it can be passed between
 * Android components.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class name: TuanRule
 *
 */
public class TuanRule implements Parcelable {

    /**
     * Used by the framework to rebuild instances; it delegates to the Parcel constructor below.
     */
    public static final Creator<TuanRule> CREATOR = new Creator<TuanRule>() {
        @Override
        public TuanRule createFromParcel(Parcel source) {
            return new TuanRule(source);
        }

        @Override
        public TuanRule[] newArray(int size) {
            return new TuanRule[size];
        }
    };

    public int memberNumber;
    public long price;

    public TuanRule() {
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public long getPrice() {
        return price;
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first, then the long. The Parcel constructor reads them back in the
        // same order, so changing one side alone would misread the data.
        dest.writeInt(this.memberNumber);
        dest.writeLong(this.price);
    }

    public TuanRule(Parcel in) {
        this.memberNumber = in.readInt();
        this.price = in.readLong();
    }

}
