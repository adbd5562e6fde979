/*
 * Carries five unread counts keyed forum, mengbao, trade, system and merchant. fastjson fills them
 * from the keys of the same names, and the object can also pass through a Parcel. A key missing
 * from the JSON leaves its count at zero, the int default.
 */
package com.calderio.mother.manager.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UnRead implements Parcelable {

    /**
     * fastjson uses this no-argument constructor to create the object before setting fields.
     */
    public UnRead() {
    }

    /**
     * Reads the five ints in exactly the order writeToParcel writes them. Any added field must sit
     * at the same position in both methods, or every later value shifts into the wrong field.
     */
    protected UnRead(Parcel in) {
        forum = in.readInt();
        mengbao = in.readInt();
        trade = in.readInt();
        system = in.readInt();
        merchant = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(forum);
        dest.writeInt(mengbao);
        dest.writeInt(trade);
        dest.writeInt(system);
        dest.writeInt(merchant);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "forum")
    private int forum;

    @JSONField(name = "mengbao")
    private int mengbao;

    @JSONField(name = "trade")
    private int trade;

    @JSONField(name = "system")
    private int system;

    @JSONField(name = "merchant")
    private int merchant;

    public int getForum() {
        return forum;
    }

    public void setForum(int forum) {
        this.forum = forum;
    }

    public int getMengbao() {
        return mengbao;
    }

    public void setMengbao(int mengbao) {
        this.mengbao = mengbao;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getMerchant() {
        return merchant;
    }

    public void setMerchant(int merchant) {
        this.merchant = merchant;
    }
    /**
     * Android looks up this public static CREATOR field to rebuild UnRead objects and arrays from
     * a Parcel.
     */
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
