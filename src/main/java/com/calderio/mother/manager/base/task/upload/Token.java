/*
 * Holds upload credentials parsed from JSON. The id key maps to accessKey, secret maps to
 * accessSecret, token maps to accessToken, and expiration maps to a long. The object is passed
 * between components as a Parcel and turned back into JSON by toString.
 */
package com.calderio.mother.manager.base.task.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class Token implements Parcelable {

    @JSONField(name = "id")
    private String accessKey;

    @JSONField(name = "secret")
    private String accessSecret;

    @JSONField(name = "expiration")
    private long expiration;


    @JSONField(name = "token")
    private String accessToken;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Reads in the order writeToParcel writes: accessKey, accessSecret, expiration as a long, then
     * accessToken. Because the long sits between strings, a mismatch in order shifts every later
     * read.
     */
    protected Token(Parcel in) {
        accessKey = in.readString();
        accessSecret = in.readString();
        expiration = in.readLong();
        accessToken = in.readString();
    }

    public Token() {
    }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessKey);
        dest.writeString(accessSecret);
        dest.writeLong(expiration);
        dest.writeString(accessToken);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
