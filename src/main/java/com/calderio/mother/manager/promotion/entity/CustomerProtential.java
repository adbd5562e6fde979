/*
 * Holds one potential-customer row as the server sends it. fastjson fills it through the JSON
 * names, and it is passed on as a Parcelable. The Parcel constructor reads the seven fields in the
 * order writeToParcel writes them, and the nested StoreUser is written and read as a Parcelable of
 * its own.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A potential customer: what they did in the shop (type 1 viewed the shop, 2 viewed goods, 3 asked about goods, 4 followed the shop, 5 put goods in the cart, 6 took a coupon without using it), how often and last when (Unix seconds), who and their phone.
 */
public class CustomerProtential implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * Expected to be one of the six action codes listed above; the code here passes any other
     * value through without checking it.
     */
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "count")
    private int count;
    /**
     * Unix seconds, so it must be multiplied by 1000 before it is compared with millisecond clocks
     * such as System.currentTimeMillis.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "user")
    private StoreUser user;

    public CustomerProtential() {
    }

    protected CustomerProtential(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.count = in.readInt();
        this.createdAt = in.readLong();
        // Passing StoreUser's class loader lets the Parcel find that class's CREATOR. A user that
        // was null when written with writeParcelable is read back as null.
        this.user = in.readParcelable(StoreUser.class.getClassLoader());
    }

    public static final Creator<CustomerProtential> CREATOR = new Creator<CustomerProtential>() {
        @Override
        public CustomerProtential createFromParcel(Parcel in) {
            return new CustomerProtential(in);
        }

        @Override
        public CustomerProtential[] newArray(int size) {
            return new CustomerProtential[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeString(this.userId);
        out.writeString(this.mobile);
        out.writeInt(this.count);
        out.writeLong(this.createdAt);
        // Passes the same flags on, so the nested StoreUser is written under the caller's rules.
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
