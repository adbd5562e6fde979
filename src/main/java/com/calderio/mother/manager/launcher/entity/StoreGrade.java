/*
 * Describes a store grade as an id, a name, a set of integer upper limits and a status. It is
 * filled from JSON through the @JSONField keys and passed between Android components as a
 * Parcelable. The Parcel constructor reads two strings and then ten ints in exactly the order
 * writeToParcel writes them, so the two methods must change together. Several Java field names
 * differ from their JSON keys, and only the annotation decides which key fills which field.
 */
package com.calderio.mother.manager.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店等级
 */
public class StoreGrade implements Parcelable {

	public static final Parcelable.Creator<StoreGrade> CREATOR = new Creator<StoreGrade>() {
		@Override
		public StoreGrade createFromParcel(Parcel source) {
			return new StoreGrade(source);
		}

		@Override
		public StoreGrade[] newArray(int size) {
			return new StoreGrade[size];
		}
	};

	/**
	 * A null id is carried through a parcel as null by writeString and readString.
	 */
	@JSONField(name = "id")
	private String id;

	@JSONField(name = "name")
	private String name;

	/**
	 * mm_max_items
	 */
	@JSONField(name = "mm_max_items")
	private int appMaxGoods;

	/**
	 * md_max_items
	 */
	@JSONField(name = "md_max_items")
	private int telnevikMaxGoods;

	/**
	 * max_shop_honors
	 */
	@JSONField(name = "max_shop_honors")
	private int maxHonors;

	/**
	 * max_shop_videos
	 */
	@JSONField(name = "max_shop_videos")
	private int maxVideos;

	/**
	 * max_shop_albums
	 */
	@JSONField(name = "max_shop_albums")
	private int maxAlbums;

	/**
	 * max_shop_coupons
	 */
	@JSONField(name = "max_shop_coupons")
	private int maxCoupons;

	/**
	 * max_month_coupons
	 */
	@JSONField(name = "max_month_coupons")
	private int maxMonthTimesCoupons;

	/**
	 * max_month_daodian
	 */
	@JSONField(name = "max_month_daodian")
	private int maxMonthTimesDaodian;

	/**
	 * max_ranking_accelerate
	 */
	@JSONField(name = "max_ranking_accelerate")
	private int maxMonthTimesRanking;

	/**
	 * A plain int with no constants or checks here; it stays 0 when the key is absent.
	 */
	@JSONField(name = "status")
	private int status;

	public StoreGrade() {
	}

	/**
	 * Reads id and name first, then ten ints; strings are length-prefixed in the parcel, so the
	 * int reads line up only if both strings were written first and in the same order.
	 */
	protected StoreGrade(Parcel in) {
		id = in.readString();
		name = in.readString();
		// For example, JSON {"mm_max_items": 50, "md_max_items": 20} yields appMaxGoods 50 and
		// telnevikMaxGoods 20, and those values fill the first and second int slots here.
		appMaxGoods = in.readInt();
		telnevikMaxGoods = in.readInt();
		maxHonors = in.readInt();
		maxVideos = in.readInt();
		maxAlbums = in.readInt();
		maxCoupons = in.readInt();
		maxMonthTimesCoupons = in.readInt();
		maxMonthTimesDaodian = in.readInt();
		maxMonthTimesRanking = in.readInt();
		// status is the tenth and last int; a field added later must be appended here and after
		// the status write.
		status = in.readInt();
	}

	/**
	 * flags is ignored and the layout carries no version marker, so a reader with a different
	 * field list misreads silently.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeInt(appMaxGoods);
		dest.writeInt(telnevikMaxGoods);
		dest.writeInt(maxHonors);
		dest.writeInt(maxVideos);
		dest.writeInt(maxAlbums);
		dest.writeInt(maxCoupons);
		dest.writeInt(maxMonthTimesCoupons);
		dest.writeInt(maxMonthTimesDaodian);
		dest.writeInt(maxMonthTimesRanking);
		dest.writeInt(status);
	}

	@Override
	public int describeContents() {
		// Returns 0 since only strings and ints are written, with no file descriptors.
		return 0;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAppMaxGoods() {
		return appMaxGoods;
	}

	/**
	 * Setters store limits as given; nothing in this class enforces non-negative values or checks
	 * any count against these limits.
	 */
	public void setAppMaxGoods(int appMaxGoods) {
		this.appMaxGoods = appMaxGoods;
	}

	public int getTelnevikMaxGoods() {
		return telnevikMaxGoods;
	}

	public void setTelnevikMaxGoods(int telnevikMaxGoods) {
		this.telnevikMaxGoods = telnevikMaxGoods;
	}

	public int getMaxHonors() {
		return maxHonors;
	}

	public void setMaxHonors(int maxHonors) {
		this.maxHonors = maxHonors;
	}

	public int getMaxVideos() {
		return maxVideos;
	}

	public void setMaxVideos(int maxVideos) {
		this.maxVideos = maxVideos;
	}

	public int getMaxAlbums() {
		return maxAlbums;
	}

	public void setMaxAlbums(int maxAlbums) {
		this.maxAlbums = maxAlbums;
	}

	public int getMaxCoupons() {
		return maxCoupons;
	}

	public void setMaxCoupons(int maxCoupons) {
		this.maxCoupons = maxCoupons;
	}

	public int getMaxMonthTimesCoupons() {
		return maxMonthTimesCoupons;
	}

	public void setMaxMonthTimesCoupons(int maxMonthTimesCoupons) {
		this.maxMonthTimesCoupons = maxMonthTimesCoupons;
	}

	public int getMaxMonthTimesDaodian() {
		return maxMonthTimesDaodian;
	}

	public void setMaxMonthTimesDaodian(int maxMonthTimesDaodian) {
		this.maxMonthTimesDaodian = maxMonthTimesDaodian;
	}

	public int getMaxMonthTimesRanking() {
		return maxMonthTimesRanking;
	}

	public void setMaxMonthTimesRanking(int maxMonthTimesRanking) {
		this.maxMonthTimesRanking = maxMonthTimesRanking;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
