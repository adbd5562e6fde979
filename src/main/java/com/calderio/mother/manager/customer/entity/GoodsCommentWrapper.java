/*
 * Holds one page of goods comments as fastjson decodes it, with the "items" list and the "page"
 * metadata. It is Parcelable, writing the list and then the page and reading them back in the same
 * order.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsCommentWrapper implements Parcelable {

	/**
	 * Public as well as reachable through getCommentList and setCommentList, so it can be changed
	 * from either path.
	 */
	@JSONField(name = "items")
	public List<GoodsComment> mCommentList;
	@JSONField(name = "page")
	private Page mPage;

	public GoodsCommentWrapper() {
	}

	protected GoodsCommentWrapper(Parcel in) {
		// The list comes before the page, matching writeToParcel. GoodsComment.CREATOR rebuilds
		// each element.
		mCommentList = in.createTypedArrayList(GoodsComment.CREATOR);
		// Page's own class loader is passed so readParcelable can find its CREATOR.
		mPage = in.readParcelable(Page.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(mCommentList);
		dest.writeParcelable(mPage, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GoodsCommentWrapper> CREATOR = new Creator<GoodsCommentWrapper>() {
		@Override
		public GoodsCommentWrapper createFromParcel(Parcel in) {
			return new GoodsCommentWrapper(in);
		}

		@Override
		public GoodsCommentWrapper[] newArray(int size) {
			return new GoodsCommentWrapper[size];
		}
	};

	public List<GoodsComment> getCommentList() {
		return mCommentList;
	}

	public void setCommentList(List<GoodsComment> mCommentList) {
		this.mCommentList = mCommentList;
	}

	public Page getPage() {
		return mPage;
	}

	public void setPage(Page mPage) {
		this.mPage = mPage;
	}
}
