/*
 * Holds one message-list response. fastjson fills the message data from the "data" key and the
 * paging info from "page", and the object can also travel in a Parcel. The Parcel constructor
 * reads the two fields in the order writeToParcel writes them, so changing one order without the
 * other breaks unparcelling.
 */
package com.calderio.mother.manager.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

public class MessageDataWrapper implements Parcelable {

    @JSONField(name = "data")
    private MessageData mMessageData;

    @JSONField(name = "page")
    private Page mPage;

    /**
     * fastjson needs this no-argument constructor to create the object before setting its fields.
     */
    public MessageDataWrapper() {
    }

    protected MessageDataWrapper(Parcel in) {
        // Each read uses its own type's class loader, and a null field written by writeParcelable
        // comes back as null.
        mMessageData = in.readParcelable(MessageData.class.getClassLoader());
        mPage = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mMessageData, flags);
        dest.writeParcelable(mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MessageData getMessageData() {
        return mMessageData;
    }

    public void setMessageData(MessageData messageData) {
        mMessageData = messageData;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public static final Parcelable.Creator<MessageDataWrapper> CREATOR = new Parcelable.Creator<MessageDataWrapper>() {
        @Override
        public MessageDataWrapper createFromParcel(Parcel source) {
            return new MessageDataWrapper(source);
        }

        @Override
        public MessageDataWrapper[] newArray(int size) {
            return new MessageDataWrapper[size];
        }
    };
}
