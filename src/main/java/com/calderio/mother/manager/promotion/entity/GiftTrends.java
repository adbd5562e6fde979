/*
 * Holds one entry of the store gift trends as the server sends it. fastjson fills it through the
 * JSON names, and it is passed on as a Parcelable. Its fields and Parcel layout match
 * CustomerProtential, with obtainMode in place of count.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One customer in the store gift trends: type 2 came for the store gift (obtain_mode 1 by themselves, 2 given by the shop), type 1 asked about goods; when (Unix seconds), the customer and their phone.
 */
public class GiftTrends implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "type")
    private int type;
    /**
     * Carries meaning only for type 2 entries; when the key is absent, it stays at 0.
     */
    @JSONField(name = "obtain_mode")
    private int obtainMode;
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "mobile")
    private String mobile;
    /**
     * Unix seconds, so multiply by 1000 before comparing with millisecond clocks.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "user")
    private StoreUser user;

    public GiftTrends() {
    }

    /**
     * Reads id, type, obtainMode, userId, mobile, createdAt and then user, the order writeToParcel
     * uses. The two leading ints must keep the same order on both sides, or type and obtainMode
     * swap.
     */
    protected GiftTrends(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.obtainMode = in.readInt();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.createdAt = in.readLong();
        // StoreUser's class loader lets the Parcel locate its CREATOR; a null user comes back as
        // null.
        this.user = in.readParcelable(StoreUser.class.getClassLoader());
    }

    public static final Creator<GiftTrends> CREATOR = new Creator<GiftTrends>() {
        @Override
        public GiftTrends createFromParcel(Parcel in) {
            return new GiftTrends(in);
        }

        @Override
        public GiftTrends[] newArray(int size) {
            return new GiftTrends[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeInt(this.obtainMode);
        out.writeString(this.userId);
        out.writeString(this.mobile);
        out.writeLong(this.createdAt);
        out.writeParcelable(this.user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getObtainMode() {
        return obtainMode;
    }

    public void setObtainMode(int obtainMode) {
        this.obtainMode = obtainMode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public StoreUser getUser() {
        return user;
    }

    public void setUser(StoreUser user) {
        this.user = user;
    }
}
