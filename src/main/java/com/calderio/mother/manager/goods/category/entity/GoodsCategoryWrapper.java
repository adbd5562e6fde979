/*
 * Holds one page of goods categories parsed from JSON, with the "items" array going into the list
 * and "page" into the paging data, and carries it between Android components as a Parcelable. The
 * Parcel constructor reads the fields back in the order writeToParcel writes them: list first,
 * then page.
 */
package com.calderio.mother.manager.goods.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsCategoryWrapper implements Parcelable {

	@JSONField(name="items")
	private List<GoodsCategory> mCategoryList;

	@JSONField(name="page")
	private Page mPage;

	public GoodsCategoryWrapper() {}

	/**
	 * Reads must mirror the write order in writeToParcel, and a list written as null comes back as
	 * null.
	 */
	protected GoodsCategoryWrapper(Parcel in) {
		mCategoryList = in.createTypedArrayList(GoodsCategory.CREATOR);
		mPage = in.readParcelable(Page.class.getClassLoader());
	}

	public static final Creator<GoodsCategoryWrapper> CREATOR = new Creator<GoodsCategoryWrapper>() {
		@Override
		public GoodsCategoryWrapper createFromParcel(Parcel in) {
			return new GoodsCategoryWrapper(in);
		}

		@Override
		public GoodsCategoryWrapper[] newArray(int size) {
			return new GoodsCategoryWrapper[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeTypedList(mCategoryList);
		parcel.writeParcelable(mPage, flags);
	}

	public List<GoodsCategory> getCategoryList() {
		return mCategoryList;
	}

	@JSONField(name = "items")
	public void setCategoryList(List<GoodsCategory> categoryList) {
		mCategoryList = categoryList;
	}

	public Page getPage() {
		return mPage;
	}

	public void setPage(Page page) {
		mPage = page;
	}

}
