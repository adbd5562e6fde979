/*
 * Holds a photo list and its Page, read by fastjson from the "items" and "page" keys, and can be
 * passed in a Parcel. The parcel layout is the list first and the page second. The Parcel
 * constructor and writeToParcel must keep that order, or the fields read back wrong.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

// One page of album photos with its paging info
public class AlbumPhotoWrapper implements Parcelable {

    @JSONField(name = "items")
    private List<AlbumPhoto> mAlbumPhotoList;

    @JSONField(name = "page")
    private Page mPage;

    public AlbumPhotoWrapper() {

    }

    protected AlbumPhotoWrapper(Parcel in) {
        // Reads with AlbumPhoto.CREATOR, so each element must have been written as an AlbumPhoto.
        this.mAlbumPhotoList = in.createTypedArrayList(AlbumPhoto.CREATOR);
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<AlbumPhotoWrapper> CREATOR = new Creator<AlbumPhotoWrapper>() {
        @Override
        public AlbumPhotoWrapper createFromParcel(Parcel in) {
            return new AlbumPhotoWrapper(in);
        }

        @Override
        public AlbumPhotoWrapper[] newArray(int size) {
            return new AlbumPhotoWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.mAlbumPhotoList);
        // flags are passed through so the Page is written with the same options.
        out.writeParcelable(this.mPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AlbumPhoto> getAlbumPhotoList() {
        return mAlbumPhotoList;
    }

    @JSONField(name = "items")
    public void setAlbumPhotoList(List<AlbumPhoto> mPhotoInfoList) {
        this.mAlbumPhotoList = mPhotoInfoList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }
}
