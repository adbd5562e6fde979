/*
 * Holds one comment as the server sends it. fastjson fills it through the JSON names, and it is
 * passed on as a Parcelable whose constructor reads the eight fields in the order writeToParcel
 * writes them.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A customer's comment on a reserved service: who, the score (1-5), the text, the shop's reply and when (Unix seconds).
 */
public class ReservationComment implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * Links the comment by id to what was reserved, as content_id does in ReservationCustomer; no
     * name travels with it here.
     */
    @JSONField(name = "content_id")
    private String contentId;
    @JSONField(name = "user_name")
    private String userName;
    @JSONField(name = "avatar")
    private String avatar;
    /**
     * A missing key leaves the score at 0, outside the 1-5 range.
     */
    @JSONField(name = "score")
    private int score;
    @JSONField(name = "content")
    private String content;
    /**
     * Stays null when the JSON has no reply key; writeString and readString carry the null through
     * the parcel.
     */
    @JSONField(name = "reply")
    private String reply;
    /**
     * Unix seconds.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public ReservationComment() {
    }

    protected ReservationComment(Parcel in) {
        this.id = in.readString();
        this.contentId = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        // The int score sits between the avatar and content strings on both sides; moving it on
        // one side only would misread every field after it.
        this.score = in.readInt();
        this.content = in.readString();
        this.reply = in.readString();
        this.createdAt = in.readLong();
    }

    public static final Creator<ReservationComment> CREATOR = new Creator<ReservationComment>() {
        @Override
        public ReservationComment createFromParcel(Parcel in) {
            return new ReservationComment(in);
        }

        @Override
        public ReservationComment[] newArray(int size) {
            return new ReservationComment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.contentId);
        out.writeString(this.userName);
        out.writeString(this.avatar);
        out.writeInt(this.score);
        out.writeString(this.content);
        out.writeString(this.reply);
        out.writeLong(this.createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
