/*
 * Push message entity holding function, cmd and action strings. fastjson reads them from keys of
 * the same names, and the entity can be passed through Parcels.
 */
package com.synovia.base.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 推送消息实体.
 */
public class Message implements Parcelable {

    @JSONField(name = "function")
    public String function;
    @JSONField(name = "cmd")
    public String cmd;
    @JSONField(name = "action")
    public String action;

    public Message() {
        // Nothing to do.
    }

    public String getAction() {
        return action;
    }

    public String getCmd() {
        return cmd;
    }

    public String getFunction() {
        return function;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes function, cmd and action in that order, and the Parcel constructor reads them in the
     * same order. Adding a field means changing both at the same position. Null values survive the
     * round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.function);
        dest.writeString(this.cmd);
        dest.writeString(this.action);
    }

    public Message(Parcel in) {
        this.function = in.readString();
        this.cmd = in.readString();
        this.action = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
