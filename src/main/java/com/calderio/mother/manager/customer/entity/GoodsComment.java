/*
 * Holds one goods comment parsed by fastjson, whose JSONField names map snake_case keys such as
 * item_id and created_at onto the public fields. It also travels between Android components as a
 * Parcelable. The fields are public and also have getters and setters, so both routes reach the
 * same state. writeToParcel and the Parcel constructor must handle the twelve fields in the same
 * order and with the same types, and CREATOR is how Android rebuilds instances.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 一条商品评价：买家、评分、内容与图片，以及店铺的回复
 */
public class GoodsComment implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "item_id")
    public String itemId;
    @JSONField(name = "item_title")
    public String itemTitle;
    @JSONField(name = "item_image")
    public String itemImage;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "user_avatar")
    public String userAvatar;
    /**
     * A primitive, so a missing key leaves 0; createdAt and replyAt behave the same way.
     */
    @JSONField(name = "score")
    public int score;
    @JSONField(name = "content")
    public String content;
    /**
     * May be null when the JSON has no images. The Parcel round trip keeps that null, because
     * writeStringList writes -1 for null and createStringArrayList returns null for it.
     */
    @JSONField(name = "images")
    public List<String> images;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "reply")
    public String reply;
    @JSONField(name = "reply_at")
    public long replyAt;

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove the default one,
     * which fastjson uses to create instances before it fills the fields.
     */
    public GoodsComment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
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
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor reads it back field by
        // field, so a new field must go at the same spot in both, or every later read shifts.
        dest.writeString(this.id);
        dest.writeString(this.itemId);
        dest.writeString(this.itemTitle);
        dest.writeString(this.itemImage);
        dest.writeString(this.nickName);
        dest.writeString(this.userAvatar);
        dest.writeInt(this.score);
        dest.writeString(this.content);
        dest.writeStringList(this.images);
        dest.writeLong(this.createdAt);
        dest.writeString(this.reply);
        dest.writeLong(this.replyAt);
    }

    protected GoodsComment(Parcel in) {
        this.id = in.readString();
        this.itemId = in.readString();
        this.itemTitle = in.readString();
        this.itemImage = in.readString();
        this.nickName = in.readString();
        this.userAvatar = in.readString();
        this.score = in.readInt();
        this.content = in.readString();
        // createStringArrayList builds a new ArrayList, so the unparceled list is separate from
        // the sender's.
        this.images = in.createStringArrayList();
        this.createdAt = in.readLong();
        this.reply = in.readString();
        this.replyAt = in.readLong();
    }

    /**
     * Parcelable requires this static field; Android finds it by name to rebuild GoodsComment
     * instances and arrays.
     */
    public static final Creator<GoodsComment> CREATOR = new Creator<GoodsComment>() {
        @Override
        public GoodsComment createFromParcel(Parcel source) {
            return new GoodsComment(source);
        }

        @Override
        public GoodsComment[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills.
            return new GoodsComment[size];
        }
    };
}
