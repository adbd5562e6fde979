/*
 * Describes an upload target as a bucket name and an endpoint, both filled from JSON keys of the
 * same names. It moves between components as a Parcel that holds the two strings, bucket first and
 * endpoint second.
 */
package com.calderio.mother.manager.base.task.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Bucket implements Parcelable {
    @JSONField(name = "bucket")
    private String bucket;

    @JSONField(name = "endpoint")
    private String endpoint;

    /**
     * Reads bucket and then endpoint, matching writeToParcel. The two must stay in the same order:
     * both are plain strings, so a swap would fill the wrong fields without any error.
     */
    protected Bucket(Parcel in) {
        bucket = in.readString();
        endpoint = in.readString();
    }

    public Bucket() {
    }

    public static final Creator<Bucket> CREATOR = new Creator<Bucket>() {
        @Override
        public Bucket createFromParcel(Parcel in) {
            return new Bucket(in);
        }

        @Override
        public Bucket[] newArray(int size) {
            return new Bucket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucket);
        dest.writeString(endpoint);
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
