/*
 * Carries one message count plus a flag for whether it is shown, read from the JSON keys "count"
 * and "show"; the parcel form is the int followed by the flag as one byte.
 */
package com.calderio.mother.manager.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息统计
 */
public class MessageCount implements Parcelable {

    public static final Creator<MessageCount> CREATOR = new Creator<MessageCount>() {
        @Override
        public MessageCount createFromParcel(Parcel source) {
            return new MessageCount(source);
        }

        @Override
        public MessageCount[] newArray(int size) {
            return new MessageCount[size];
        }
    };

    /**
     * Stays 0 when the JSON omits "count".
     */
    @JSONField(name = "count")
    private int count = 0;

    /**
     * Defaults to true, so an object missing the "show" key counts as shown.
     */
    @JSONField(name = "show")
    private boolean show = true;

    public MessageCount() {
    }

    protected MessageCount(Parcel in) {
        count = in.readInt();
        // Any nonzero byte reads back as true; this read must stay after the int read.
        show = in.readByte() != 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Returns the same shared CREATOR instance on every call.
     */
    public static Creator<MessageCount> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (show ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
