/*
 * Models one pushed message: fastjson maps its snake_case JSON keys onto the public fields, and
 * the getters and setters only expose those fields. The object moves between Android components as
 * a Parcelable. writeToParcel writes it field by field, and the Parcel constructor, which CREATOR
 * calls, rebuilds it in the same order.
 */
package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Message implements Parcelable {

    @JSONField(name = "msg_id")
    public String msgId;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "source_user_id")
    public String sourceUserId;
    @JSONField(name = "source_user_avatar")
    public String sourceUserAvatar;
    @JSONField(name = "source_user_nickname")
    public String sourceUserNickname;
    @JSONField(name = "module_id")
    public String moduleId;
    @JSONField(name = "template_id")
    public String templateId;
    @JSONField(name = "logo")
    public String logo;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "body")
    public String body;
    @JSONField(name = "url")
    public String url;
    /**
     * Stored as the long value parsed from "push_time"; this class does no unit conversion.
     */
    @JSONField(name = "push_time")
    public long pushTime;
    /**
     * Stored as the int parsed from "is_read"; nothing here limits it to particular values.
     */
    @JSONField(name = "is_read")
    public int isRead;

    public String getBody() {
        return body;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getLogo() {
        return logo;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getSourceUserAvatar() {
        return sourceUserAvatar;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getSourceUserNickname() {
        return sourceUserNickname;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setSourceUserAvatar(String sourceUserAvatar) {
        this.sourceUserAvatar = sourceUserAvatar;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setSourceUserNickname(String sourceUserNickname) {
        this.sourceUserNickname = sourceUserNickname;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: eleven strings, then the long, then the int. A new
        // field must go in at the same position here and in Message(Parcel), or every later field
        // is read from the wrong place. writeString also accepts null values.
        dest.writeString(this.msgId);
        dest.writeString(this.userId);
        dest.writeString(this.sourceUserId);
        dest.writeString(this.sourceUserAvatar);
        dest.writeString(this.sourceUserNickname);
        dest.writeString(this.moduleId);
        dest.writeString(this.templateId);
        dest.writeString(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.url);
        dest.writeLong(this.pushTime);
        dest.writeInt(this.isRead);
    }

    public Message() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order, and a null string comes back
     * as null. For example, if pushTime were read before url, the url data would be taken as the
     * long and every value after it would shift.
     */
    public Message(Parcel in) {
        this.msgId = in.readString();
        this.userId = in.readString();
        this.sourceUserId = in.readString();
        this.sourceUserAvatar = in.readString();
        this.sourceUserNickname = in.readString();
        this.moduleId = in.readString();
        this.templateId = in.readString();
        this.logo = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.url = in.readString();
        this.pushTime = in.readLong();
        this.isRead = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild Message objects through the Parcel constructor;
     * newArray supplies typed arrays when a Message array is unparcelled.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
