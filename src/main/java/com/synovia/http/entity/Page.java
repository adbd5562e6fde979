/*
 * Holds the four paging counters that fastjson reads from the snake_case keys of a list response,
 * and passes them through a Parcel as four ints. hasMore compares the current page with the page
 * count. List screens call it after each load to decide whether load-more stays on, and read
 * getCurrentPage to work out the next page number to request.
 */
package com.synovia.http.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Paging of a list answer: which page this is (from 1; 0 before the first load), how many pages
 * and items there are, and how many items a page holds.
 */
@Keep
public class Page implements Parcelable {

    @JSONField(name = "current_page")
    public int mCurrentPage;
    @JSONField(name = "page_count")
    public int mPageCount;
    @JSONField(name = "total_count")
    public int mTotalCount;
    @JSONField(name = "per_page")
    public int mPerPage;

    public Page() {
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public void setPerPage(int perPage) {
        this.mPerPage = perPage;
    }

    /** Whether pages remain after this one. */
    public boolean hasMore() {
        // Example: page 2 of 3 gives true, and page 3 of 3 gives false. A fresh Page, with both
        // values at 0, gives false, and so does a count below the current page.
        return mPageCount > mCurrentPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order in which Page(Parcel) reads them; the two methods must change together.
        dest.writeInt(mCurrentPage);
        dest.writeInt(mPageCount);
        dest.writeInt(mTotalCount);
        dest.writeInt(mPerPage);
    }

    /**
     * Protected, so outside the class and its subclasses only same-package code such as CREATOR
     * builds a Page from a Parcel.
     */
    protected Page(Parcel in) {
        mCurrentPage = in.readInt();
        mPageCount = in.readInt();
        mTotalCount = in.readInt();
        mPerPage = in.readInt();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
