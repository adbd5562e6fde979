/*
 * A queue ticket parsed from JSON by fastjson and passed between Android components as a
 * Parcelable. The JSON key "number" fills code and "mobile" fills phone. The parcel constructor
 * reads the four strings in the order writeToParcel writes them, so a field added to one must go
 * in at the same position in the other.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Code implements Parcelable {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "number")
    private String code;

    @JSONField(name = "mobile")
    private String phone;

    @JSONField(name = "service_name")
    private String serviceName;

    public Code() {
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.phone);
        dest.writeString(this.serviceName);
    }

    /**
     * Null strings come back as null, because Parcel writes and reads strings with a null marker.
     */
    protected Code(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.phone = in.readString();
        this.serviceName = in.readString();
    }

    public static final Parcelable.Creator<Code> CREATOR = new Parcelable.Creator<Code>() {
        @Override
        public Code createFromParcel(Parcel source) {
            return new Code(source);
        }

        @Override
        public Code[] newArray(int size) {
            return new Code[size];
        }
    };
}
