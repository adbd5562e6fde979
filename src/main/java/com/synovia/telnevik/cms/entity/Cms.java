/*
 * Holds a CMS page group parsed from JSON by fastjson (a name, a list of page entries and one
 * detail entry) and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the three fields in the same order: name, list, then detail.
 */
package com.synovia.telnevik.cms.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Cms implements Parcelable {

    @JSONField(name = "name")
    public String name;
    @JSONField(name = "cms_page_list")
    public List<CmsDetail> mCmsList;
    @JSONField(name = "cms_page_detail")
    public CmsDetail mCmsDetail;

    public Cms() {
    }

    public CmsDetail getCmsDetail() {
        return mCmsDetail;
    }

    public List<CmsDetail> getCmsList() {
        return mCmsList;
    }

    public String getName() {
        return name;
    }

    public void setCmsDetail(CmsDetail cmsDetail) {
        mCmsDetail = cmsDetail;
    }

    public void setCmsList(List<CmsDetail> cmsList) {
        mCmsList = cmsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor, which rebuilds
        // each element through CmsDetail.CREATOR.
        dest.writeTypedList(this.mCmsList);
        dest.writeParcelable(this.mCmsDetail, flags);
    }

    public Cms(Parcel in) {
        this.name = in.readString();
        this.mCmsList = in.createTypedArrayList(CmsDetail.CREATOR);
        // Reads the detail with CmsDetail's class loader, matching writeParcelable, which stores
        // the class name ahead of the data.
        this.mCmsDetail = in.readParcelable(CmsDetail.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild Cms objects, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Cms> CREATOR = new Parcelable.Creator<Cms>() {
        @Override
        public Cms createFromParcel(Parcel source) {
            return new Cms(source);
        }

        @Override
        public Cms[] newArray(int size) {
            return new Cms[size];
        }
    };
}
