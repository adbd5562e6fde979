/*
 * Pairs one MessageData object (JSON key "data") with its Page info (key "page") so the pair can
 * be passed as a Parcelable. The data is written before the page and read back in the same order.
 * Each read uses that class's own class loader so the nested Parcelable can be resolved.
 */
package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

public class MessageDataWrapper implements Parcelable {

    @JSONField(name = "data")
    public MessageData mMessageData;
    @JSONField(name = "page")
    public Page mPage;

    public MessageData getMessageData() {
        return mMessageData;
    }

    public Page getPage() {
        return mPage;
    }

    public void setMessageData(MessageData messageData) {
        mMessageData = messageData;
    }

    public void setPage(Page page) {
        mPage = page;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name along with the object, so a null field is written
        // as null and readParcelable returns null for it.
        dest.writeParcelable(this.mMessageData, flags);
        dest.writeParcelable(this.mPage, flags);
    }

    public MessageDataWrapper() {
    }

    public MessageDataWrapper(Parcel in) {
        this.mMessageData = in.readParcelable(MessageData.class.getClassLoader());
        this.mPage = in.readParcelable(Page.class.getClassLoader());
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
