package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Bundles a message list with the unread counts, from the JSON keys "msg" and "unreads".
 */
public class MessageData implements Parcelable {

    @JSONField(name = "msg")
    public List<Message> mMessageList;
    @JSONField(name = "unreads")
    public UnRead mUnRead;

    public List<Message> getMessageList() {
        return mMessageList;
    }

    public UnRead getUnRead() {
        return mUnRead;
    }

    public void setMessageList(List<Message> messageList) {
        mMessageList = messageList;
    }

    public void setUnRead(UnRead unRead) {
        mUnRead = unRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mUnRead, flags);
    }

    public MessageData() {
    }

    public MessageData(Parcel in) {
        // UnRead's class loader is passed so readParcelable can locate UnRead.CREATOR when
        // rebuilding the nested object.
        this.mUnRead = in.readParcelable(UnRead.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageData> CREATOR = new Parcelable.Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel source) {
            return new MessageData(source);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
}
