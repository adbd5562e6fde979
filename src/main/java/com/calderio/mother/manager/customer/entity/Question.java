/*
 * Holds a customer's question to a shop and the shop's reply. It includes ids, the question and
 * reply text, an int status, created and reply timestamps, both avatars, and a nick name. fastjson
 * maps it from JSON by the @JSONField keys, and it round-trips through a Parcel field by field in
 * a fixed order.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Question implements Parcelable {

	@JSONField(name = "id")
	private String id;
	@JSONField(name = "shop_id")
	private String shopId;
	@JSONField(name = "user_id")
	private String userId;
	@JSONField(name = "question")
	private String question;
	@JSONField(name = "reply")
	private String reply;
	/**
	 * The status is a raw int, and no meaning is given to its values here.
	 */
	@JSONField(name = "status")
	private int status;
	/**
	 * The field names differ from the JSON keys here, so the annotation alone carries the mapping.
	 * Renaming the field is safe, but changing the key is not.
	 */
	@JSONField(name = "created_at")
	private long createDate;
	@JSONField(name = "reply_at")
	private long replyDate;
	@JSONField(name = "user_avatar")
	private String userAvatar;
	@JSONField(name = "shop_avatar")
	private String shopAvatar;
	@JSONField(name = "nick_name")
	private String nickName;

	/**
	 * fastjson needs this no-arg constructor to create the object before setting fields.
	 */
	public Question() {
	}

	/**
	 * Reads eleven values in the exact order writeToParcel writes them. Strings and longs in the
	 * wrong slots would be misread.
	 */
	protected Question(Parcel in) {
		id = in.readString();
		shopId = in.readString();
		userId = in.readString();
		question = in.readString();
		reply = in.readString();
		status = in.readInt();
		createDate = in.readLong();
		replyDate = in.readLong();
		userAvatar = in.readString();
		shopAvatar = in.readString();
		nickName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any new field must be written at the same position that the protected constructor reads
		// it.
		dest.writeString(id);
		dest.writeString(shopId);
		dest.writeString(userId);
		dest.writeString(question);
		dest.writeString(reply);
		dest.writeInt(status);
		dest.writeLong(createDate);
		dest.writeLong(replyDate);
		dest.writeString(userAvatar);
		dest.writeString(shopAvatar);
		dest.writeString(nickName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * QuestionWrapper uses this CREATOR through createTypedArrayList to rebuild its list.
	 */
	public static final Creator<Question> CREATOR = new Creator<Question>() {
		@Override
		public Question createFromParcel(Parcel in) {
			return new Question(in);
		}

		@Override
		public Question[] newArray(int size) {
			return new Question[size];
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public long getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(long replyDate) {
		this.replyDate = replyDate;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getShopAvatar() {
		return shopAvatar;
	}

	public void setShopAvatar(String shopAvatar) {
		this.shopAvatar = shopAvatar;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
