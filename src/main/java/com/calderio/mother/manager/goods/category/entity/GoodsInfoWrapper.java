/*
 * Holds one page of goods entries from a JSON response, with "items" going into the list and
 * "page" into the paging data, and moves it between Android components as a Parcelable whose read
 * and write order must match. CategoryGoodsActivity takes the list and the page from it after each
 * goods-list request.
 */
package com.calderio.mother.manager.goods.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class GoodsInfoWrapper implements Parcelable {

	@JSONField(name="items")
	private List<GoodsInfo> mGoodsInfoList;

	@JSONField(name="page")
	private Page mPage;

	public GoodsInfoWrapper() {}

	protected GoodsInfoWrapper(Parcel in) {
		mGoodsInfoList = in.createTypedArrayList(GoodsInfo.CREATOR);
		mPage = in.readParcelable(Page.class.getClassLoader());
	}

	public static final Creator<GoodsInfoWrapper> CREATOR = new Creator<GoodsInfoWrapper>() {
		@Override
		public GoodsInfoWrapper createFromParcel(Parcel in) {
			return new GoodsInfoWrapper(in);
		}

		@Override
		public GoodsInfoWrapper[] newArray(int size) {
			return new GoodsInfoWrapper[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeTypedList(mGoodsInfoList);
		parcel.writeParcelable(mPage, i);
	}

	public List<GoodsInfo> getGoodsInfoList() {
		return mGoodsInfoList;
	}

	/**
	 * The setter repeats the "items" name, so JSON parsed through the setter fills the same field
	 * as the annotated field.
	 */
	@JSONField(name = "items")
	public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
		mGoodsInfoList = goodsInfoList;
	}

	public Page getPage() {
		return mPage;
	}

	public void setPage(Page page) {
		mPage = page;
	}

}
