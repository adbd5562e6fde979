/*
 * Holds a bucket name and an endpoint that fastjson fills from JSON, and that can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the two
 * strings in the same order, and CREATOR rebuilds instances from that order.
 */
package com.synovia.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Bucket implements Parcelable {
    @JSONField(name = "bucket")
    public String bucket;
    @JSONField(name = "endpoint")
    public String endpoint;

    public Bucket() {
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in this order, bucket first and then endpoint, so both
        // places must change together.
        dest.writeString(this.bucket);
        dest.writeString(this.endpoint);
    }

    public Bucket(Parcel in) {
        this.bucket = in.readString();
        this.endpoint = in.readString();
    }

    public static final Creator<Bucket> CREATOR = new Creator<Bucket>() {
        @Override
        public Bucket createFromParcel(Parcel source) {
            return new Bucket(source);
        }

        @Override
        public Bucket[] newArray(int size) {
            return new Bucket[size];
        }
    };
}
