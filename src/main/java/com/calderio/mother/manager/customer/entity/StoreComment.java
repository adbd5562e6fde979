/*
 * Holds one store comment, with no goods or image fields. It is mapped from JSON by fastjson
 * through its JSONField names and passed between components as a Parcelable. StoreCommentAdapter
 * reads the id, avatar, nick name, score, content, creation time and reply through the getters.
 * writeToParcel and the Parcel constructor handle the eight fields in one fixed order.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 一条店铺评价：买家、评分、内容，以及店铺的回复
 */
public class StoreComment implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "user_avatar")
    public String userAvatar;
    /**
     * A primitive, so this field, createdAt and replyAt stay 0 when the JSON lacks them.
     */
    @JSONField(name = "score")
    public int score;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * Null or empty means no reply yet; StoreCommentAdapter passes reply mode 1 in that case and 3
     * otherwise.
     */
    @JSONField(name = "reply")
    public String reply;
    @JSONField(name = "reply_at")
    public long replyAt;

    /**
     * Kept explicit because the Parcel constructor would otherwise hide the default one, which
     * fastjson uses to create instances.
     */
    public StoreComment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public long getReplyAt() {
        return replyAt;
    }

    public void setReplyAt(long replyAt) {
        this.replyAt = replyAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly; a mismatch shifts every later read.
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.userAvatar);
        dest.writeInt(this.score);
        dest.writeString(this.content);
        dest.writeLong(this.createdAt);
        dest.writeString(this.reply);
        dest.writeLong(this.replyAt);
    }

    protected StoreComment(Parcel in) {
        this.id = in.readString();
        this.nickName = in.readString();
        this.userAvatar = in.readString();
        this.score = in.readInt();
        this.content = in.readString();
        this.createdAt = in.readLong();
        this.reply = in.readString();
        this.replyAt = in.readLong();
    }

    /**
     * Android rebuilds StoreComment instances from a Parcel through this static field.
     */
    public static final Creator<StoreComment> CREATOR = new Creator<StoreComment>() {
        @Override
        public StoreComment createFromParcel(Parcel source) {
            return new StoreComment(source);
        }

        @Override
        public StoreComment[] newArray(int size) {
            return new StoreComment[size];
        }
    };
}
