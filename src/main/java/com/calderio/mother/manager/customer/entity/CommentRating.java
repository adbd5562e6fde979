/*
 * Holds a shop's comment rating summary: an average score, counts for scores one to five, a total
 * count, the latest comment's id and content, and two timestamps. fastjson fills it using the
 * @JSONField key names. It is Parcelable so it can be passed between Android components. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so adding or
 * moving a field means changing both places in step.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CommentRating implements Parcelable {

	@JSONField(name = "avg_score")
	private float avgScore;
	@JSONField(name = "created_at")
	private long createdAt;
	/**
	 * The JSON key must match the payload spelling exactly, or fastjson leaves the field null.
	 */
	@JSONField(name = "lastest_content")
	private String lastestContent;
	@JSONField(name = "lastest_id")
	private String lastestId;
	/**
	 * Each scoreNCount is a separate int. Nothing here relates them to totalCount.
	 */
	@JSONField(name = "score1_count")
	private int score1Count;
	@JSONField(name = "score2_count")
	private int score2Count;
	@JSONField(name = "score3_count")
	private int score3Count;
	@JSONField(name = "score4_count")
	private int score4Count;
	@JSONField(name = "score5_count")
	private int score5Count;
	@JSONField(name = "shop_id")
	private String shopId;
	@JSONField(name = "total_count")
	private int totalCount;
	@JSONField(name = "updated_at")
	private long updatedAt;

	/**
	 * fastjson builds the object through this no-arg constructor and then applies the annotated
	 * fields.
	 */
	public CommentRating() {
	}

	public float getAvgScore() {
		return avgScore;
	}

	public void setAvgScore(float avgScore) {
		this.avgScore = avgScore;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public String getLastestContent() {
		return lastestContent;
	}

	public void setLastestContent(String lastestContent) {
		this.lastestContent = lastestContent;
	}

	public String getLastestId() {
		return lastestId;
	}

	public void setLastestId(String lastestId) {
		this.lastestId = lastestId;
	}

	public int getScore1Count() {
		return score1Count;
	}

	public void setScore1Count(int score1Count) {
		this.score1Count = score1Count;
	}

	public int getScore2Count() {
		return score2Count;
	}

	public void setScore2Count(int score2Count) {
		this.score2Count = score2Count;
	}

	public int getScore3Count() {
		return score3Count;
	}

	public void setScore3Count(int score3Count) {
		this.score3Count = score3Count;
	}

	public int getScore4Count() {
		return score4Count;
	}

	public void setScore4Count(int score4Count) {
		this.score4Count = score4Count;
	}

	public int getScore5Count() {
		return score5Count;
	}

	public void setScore5Count(int score5Count) {
		this.score5Count = score5Count;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * The read order must mirror writeToParcel, or values land in the wrong fields. For example,
	 * the float and long at the start must stay first.
	 */
	protected CommentRating(Parcel in) {
		avgScore = in.readFloat();
		createdAt = in.readLong();
		lastestContent = in.readString();
		lastestId = in.readString();
		score1Count = in.readInt();
		score2Count = in.readInt();
		score3Count = in.readInt();
		score4Count = in.readInt();
		score5Count = in.readInt();
		shopId = in.readString();
		totalCount = in.readInt();
		updatedAt = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, final int flags) {
		// The write order here defines the parcel layout that the protected constructor reads
		// back.
		dest.writeFloat(avgScore);
		dest.writeLong(createdAt);
		dest.writeString(lastestContent);
		dest.writeString(lastestId);
		dest.writeInt(score1Count);
		dest.writeInt(score2Count);
		dest.writeInt(score3Count);
		dest.writeInt(score4Count);
		dest.writeInt(score5Count);
		dest.writeString(shopId);
		dest.writeInt(totalCount);
		dest.writeLong(updatedAt);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	/**
	 * Parcel reading code needs this CREATOR to rebuild instances and arrays of this type.
	 */
	public static final Parcelable.Creator<CommentRating> CREATOR
			= new Parcelable.Creator<CommentRating>() {
		public CommentRating createFromParcel(Parcel in) {
			return new CommentRating(in);
		}

		public CommentRating[] newArray(int size) {
			return new CommentRating[size];
		}
	};
}
