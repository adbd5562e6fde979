/*
 * Holds unread counts for five message categories, parsed from the JSON keys forum, mengbao,
 * trade, system and merchant, and passes them between components as a Parcelable.
 */
package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UnRead implements Parcelable {

    @JSONField(name = "forum")
    public int forum;
    @JSONField(name = "mengbao")
    public int mengbao;
    @JSONField(name = "trade")
    public int trade;
    @JSONField(name = "system")
    public int system;
    @JSONField(name = "merchant")
    public int merchant;

    public int getForum() {
        return forum;
    }

    public int getMengbao() {
        return mengbao;
    }

    public int getMerchant() {
        return merchant;
    }

    public int getSystem() {
        return system;
    }

    public int getTrade() {
        return trade;
    }

    public void setForum(int forum) {
        this.forum = forum;
    }

    public void setMengbao(int mengbao) {
        this.mengbao = mengbao;
    }

    public void setMerchant(int merchant) {
        this.merchant = merchant;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are plain ints, so only their order tells them apart: forum, mengbao,
        // trade, system, merchant. Swapping two writes here without the same swap in
        // UnRead(Parcel) would quietly give each category the other's count. For example, trade 3
        // and system 0 would come back as trade 0 and system 3.
        dest.writeInt(this.forum);
        dest.writeInt(this.mengbao);
        dest.writeInt(this.trade);
        dest.writeInt(this.system);
        dest.writeInt(this.merchant);
    }

    public UnRead() {
    }

    /**
     * Must mirror the write order in writeToParcel exactly.
     */
    public UnRead(Parcel in) {
        this.forum = in.readInt();
        this.mengbao = in.readInt();
        this.trade = in.readInt();
        this.system = in.readInt();
        this.merchant = in.readInt();
    }

    public static final Parcelable.Creator<UnRead> CREATOR = new Parcelable.Creator<UnRead>() {
        @Override
        public UnRead createFromParcel(Parcel source) {
            return new UnRead(source);
        }

        @Override
        public UnRead[] newArray(int size) {
            return new UnRead[size];
        }
    };
}
