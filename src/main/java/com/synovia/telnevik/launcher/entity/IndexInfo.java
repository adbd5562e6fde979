/*
 * Holds three home-page sections that fastjson parses from the keys daily_knowledge, notice and
 * sales_situation, and passes them between components as a Parcelable. Each section is written as
 * a nested Parcelable.
 */
package com.synovia.telnevik.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IndexInfo implements Parcelable {
    @JSONField(name = "daily_knowledge")
    public Knowledge mKnowledge;

    @JSONField(name = "notice")
    public Notice mNotice;

    @JSONField(name = "sales_situation")
    public Upcoming mUpcoming;

    public IndexInfo() {
    }

    public Knowledge getKnowledge() {
        return mKnowledge;
    }

    public Notice getNotice() {
        return mNotice;
    }

    public Upcoming getUpcoming() {
        return mUpcoming;
    }

    public void setKnowledge(Knowledge knowledge) {
        mKnowledge = knowledge;
    }

    public void setNotice(Notice notice) {
        mNotice = notice;
    }

    public void setUpcoming(Upcoming upcoming) {
        mUpcoming = upcoming;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mKnowledge, flags);
        dest.writeParcelable(this.mNotice, flags);
        dest.writeParcelable(this.mUpcoming, flags);
    }

    public IndexInfo(Parcel in) {
        // Reads must follow the write order in writeToParcel: knowledge, then notice, then
        // upcoming. Each read uses its own class's loader so the nested CREATOR can be found, and
        // a section written as null comes back as null.
        this.mKnowledge = in.readParcelable(Knowledge.class.getClassLoader());
        this.mNotice = in.readParcelable(Notice.class.getClassLoader());
        this.mUpcoming = in.readParcelable(Upcoming.class.getClassLoader());
    }

    public static final Creator<IndexInfo> CREATOR = new Creator<IndexInfo>() {
        @Override
        public IndexInfo createFromParcel(Parcel source) {
            return new IndexInfo(source);
        }

        @Override
        public IndexInfo[] newArray(int size) {
            return new IndexInfo[size];
        }
    };
}
