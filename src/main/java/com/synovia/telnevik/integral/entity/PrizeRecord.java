/*
 * Holds one row of a prize-claim list, with the claimer's nickname and mobile, the gift's name and
 * picture, the points consumed and a status. It copies those seven values to and from a Parcel in
 * one fixed order.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PrizeRecord implements Parcelable {

    public static final Creator<PrizeRecord> CREATOR = new Creator<PrizeRecord>() {
        @Override
        public PrizeRecord createFromParcel(Parcel in) {
            return new PrizeRecord(in);
        }

        @Override
        public PrizeRecord[] newArray(int size) {
            return new PrizeRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, nickName, giftPic, giftName, mobile, consumePoint, status, which
     * matches the field declarations below. The Parcel constructor must read the same sequence
     * with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.giftPic);
        dest.writeString(this.giftName);
        dest.writeString(this.mobile);
        dest.writeInt(this.consumePoint);
        dest.writeInt(this.status);
    }

    public PrizeRecord(Parcel in) {
        this.id = in.readString();
        this.nickName = in.readString();
        this.giftPic = in.readString();
        this.giftName = in.readString();
        this.mobile = in.readString();
        this.consumePoint = in.readInt();
        this.status = in.readInt();
    }

    /**
     * id and status carry no JSONField name, so fastjson matches them by their own names in the
     * JSON.
     */
    public String id;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "gift_pic")
    public String giftPic;
    @JSONField(name = "gift_name")
    public String giftName;
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * This class parses consume_point into an int, while IntegralPrize keeps the same key as a
     * String. Here a missing key leaves it at 0 rather than null.
     */
    @JSONField(name = "consume_point")
    public int consumePoint;
    public int status;

    public PrizeRecord() {
    }

    public int getConsumePoint() {
        return consumePoint;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public void setConsumePoint(int consumePoint) {
        this.consumePoint = consumePoint;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
