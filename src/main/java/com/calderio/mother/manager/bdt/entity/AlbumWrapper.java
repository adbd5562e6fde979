/*
 * Wraps one "items" list of Albums and its "page" Page for fastjson, and is Parcelable. The list
 * is written before the page and read back in the same order, so reordering only one side would
 * mismatch them.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class AlbumWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<Albums> mAlbumsList;

    @JSONField(name = "page")
    private Page mPage;

    public AlbumWrapper() {

    }

    protected AlbumWrapper(Parcel in) {
        // A null list survives the round trip: writeTypedList stores a marker for it, and
        // createTypedArrayList turns that marker back into null.
        this.mAlbumsList = in.createTypedArrayList(Albums.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<AlbumWrapper> CREATOR = new Creator<AlbumWrapper>() {
        @Override
        public AlbumWrapper createFromParcel(Parcel in) {
            return new AlbumWrapper(in);
        }

        @Override
        public AlbumWrapper[] newArray(int size) {
            return new AlbumWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.mAlbumsList);
        out.writeParcelable(this.mPage, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public List<Albums> getAlbumsList() {
        return mAlbumsList;
    }

    @JSONField(name = "items")
    public void setAlbumsList(List<Albums> mAlbumsList) {
        this.mAlbumsList = mAlbumsList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

}
