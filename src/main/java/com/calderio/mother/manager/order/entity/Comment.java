/*
 * Carries one comment between two forms. fastjson fills the fields from the keys named in each
 * JSONField. Android Parcels copy the five fields as three strings, an int and a long.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * The buyer's comment on an order's goods: score (1-5), text, time, and the store's reply.
 */
public class Comment implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "score")
    private int score;
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "reply")
    private String reply;

    public Comment() {
    }

    /**
     * Reads in exactly writeToParcel's order: id, score, content, createdAt, reply. A change to
     * one side must be made to the other, or every later value shifts into the wrong field.
     */
    protected Comment(Parcel in) {
        this.id = in.readString();
        this.score = in.readInt();
        this.content = in.readString();
        this.createdAt = in.readLong();
        this.reply = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a Comment from a Parcel.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The strings may be null; writeString and readString carry null through unchanged.
        out.writeString(this.id);
        out.writeInt(this.score);
        out.writeString(this.content);
        out.writeLong(this.createdAt);
        out.writeString(this.reply);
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
}
