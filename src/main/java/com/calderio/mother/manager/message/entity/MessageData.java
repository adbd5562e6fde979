package com.calderio.mother.manager.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.message.entity.Message;

import java.util.List;

/**
 * Body of the message response: unread counts under "unreads" and the message list under "msg".
 */
public class MessageData implements Parcelable {

    @JSONField(name = "unreads")
    private UnRead mUnRead;

    @JSONField(name = "msg")
    private List<Message> mMessageList;

    public MessageData() {
    }

    /**
     * Reads back mUnRead, the single value that writeToParcel writes.
     */
    protected MessageData(Parcel in) {
        mUnRead = in.readParcelable(UnRead.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads only this value.
        dest.writeParcelable(mUnRead, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Message> getMessageList() {
        return mMessageList;
    }

    public void setMessageList(List<Message> messageList) {
        mMessageList = messageList;
    }

    public UnRead getUnRead() {
        return mUnRead;
    }

    public void setUnRead(UnRead unRead) {
        mUnRead = unRead;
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
