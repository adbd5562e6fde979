/*
 * Holds the details of a Telnevik shop, with names, images, limits, status flags, a start and end
 * time, contacts and QR code fields, as fastjson reads them from JSON; ShopInfo carries one as a
 * nested value. As a Parcelable, writeToParcel writes strings, ints, two longs and a string list
 * in one fixed order. The Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Telnevik shop info.
 */
public class TelnevikShopInfo implements Parcelable {

    /**
     * Telnevik shop id.
     */
    @JSONField(name = "shop_id")
    public String shopId;

    /**
     * Telnevik shop name.
     */
    @JSONField(name = "shop_name")
    public String shopName;

    /**
     * Banner picture url.
     */
    @JSONField(name = "banner")
    public String banner;

    /**
     * Hash code.
     */
    @JSONField(name = "hash_code")
    public String hashCode;

    /**
     * Item limit.
     */
    @JSONField(name = "item_limit")
    public int itemLimit;

    /**
     * Telnevik shop status.
     */
    @JSONField(name = "status")
    public int status;

    /**
     * Current store usage status.
     */
    @JSONField(name = "use_status")
    public int useStatus;

    /**
     * Start time.
     */
    @JSONField(name = "start_time")
    public long startTime;

    /**
     * End time.
     */
    @JSONField(name = "end_time")
    public long endTime;

    /**
     * Whether permanent.
     */
    @JSONField(name = "is_permanent")
    public int isPermanent;

    /**
     * Contact list.
     */
    @JSONField(name = "contact")
    public List<String> contact;

    /**
     * QR code.
     */
    @JSONField(name = "qr_code")
    public String qrcode;

    /**
     * Shop QR code.
     */
    @JSONField(name = "shop_qrcode")
    public String shopQrcode;

    /**
     * WeChat ID.
     */
    @JSONField(name = "wechat_id")
    public String wechatId;

    /**
     * Strings and the contact list start null; the ints and both longs start at 0 until JSON
     * parsing or the setters fill them.
     */
    public TelnevikShopInfo() {
    }

    public String getBanner() {
        return banner;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public List<String> getContact() {
        return contact;
    }

    /**
     * The long comes straight from the JSON end_time value; this class applies no unit conversion.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the String field hashCode; that field does not affect Object.hashCode(), which this
     * class does not override.
     */
    public String getHashCode() {
        return hashCode;
    }

    /**
     * Raw int from the JSON is_permanent key; this class neither interprets it nor relates it to
     * the two times.
     */
    public int getIsPermanent() {
        return isPermanent;
    }

    public int getItemLimit() {
        return itemLimit;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShopQrcode() {
        return shopQrcode;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setContact(List<String> contact) {
        this.contact = contact;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setIsPermanent(int isPermanent) {
        this.isPermanent = isPermanent;
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShopQrcode(String shopQrcode) {
        this.shopQrcode = shopQrcode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: four strings, three ints, two longs, one int, the contact list, then
        // three strings. The constructor reads the same sequence by position.
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.banner);
        dest.writeString(this.hashCode);
        dest.writeInt(this.itemLimit);
        dest.writeInt(this.status);
        dest.writeInt(this.useStatus);
        // Each long takes eight bytes in the parcel; reading either with readInt would leave the
        // rest misaligned.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.isPermanent);
        // Written as a count followed by the strings; a null list reads back as null.
        dest.writeStringList(this.contact);
        dest.writeString(this.qrcode);
        dest.writeString(this.shopQrcode);
        dest.writeString(this.wechatId);
    }

    /**
     * Mirrors writeToParcel; ShopInfo reaches this constructor through CREATOR when it reads its
     * nested value.
     */
    public TelnevikShopInfo(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.banner = in.readString();
        this.hashCode = in.readString();
        this.itemLimit = in.readInt();
        this.status = in.readInt();
        this.useStatus = in.readInt();
        // startTime is read before endTime, matching their write order; reversing one side alone
        // would swap the two times.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.isPermanent = in.readInt();
        // Returns a new ArrayList, or null when a null list was written.
        this.contact = in.createStringArrayList();
        this.qrcode = in.readString();
        this.shopQrcode = in.readString();
        this.wechatId = in.readString();
    }

    /**
     * Android finds this static field by name, both here and when ShopInfo calls readParcelable
     * with this class's loader.
     */
    public static final Creator<TelnevikShopInfo> CREATOR = new Creator<TelnevikShopInfo>() {
        @Override
        public TelnevikShopInfo createFromParcel(Parcel source) {
            return new TelnevikShopInfo(source);
        }

        @Override
        public TelnevikShopInfo[] newArray(int size) {
            return new TelnevikShopInfo[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
