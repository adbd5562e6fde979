/*
 * Plain holder for a share type code, an id, a QR code string, three text strings and an int
 * banner resource, which travels through Android's Parcel mechanism. writeToParcel and the Parcel
 * constructor form a pair: they must handle the seven values in one shared order, which differs
 * from the order the fields are declared in.
 */
package com.synovia.telnevik.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CShareData implements Parcelable {
    public int shareType;
    public String id;
    public String qrCode;
    public String title;
    public String content;
    public String subContent;
    public int bannerResource;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBannerResource() {
        return bannerResource;
    }

    public void setBannerResource(int bannerResource) {
        this.bannerResource = bannerResource;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special marshalling flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is shareType, id, title, content, subContent, qrCode, bannerResource. qrCode
        // goes sixth although it is declared second, and the Parcel constructor must mirror this
        // exact sequence or every later value lands in the wrong field.
        dest.writeInt(this.shareType);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.subContent);
        dest.writeString(this.qrCode);
        dest.writeInt(this.bannerResource);
    }

    public CShareData() {
    }

    public CShareData(Parcel in) {
        // Reads the values back in the sequence writeToParcel wrote them, and a string written as
        // null is read back as null.
        this.shareType = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.subContent = in.readString();
        this.qrCode = in.readString();
        this.bannerResource = in.readInt();
    }

    /**
     * The framework looks up this static CREATOR field to rebuild instances from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CShareData> CREATOR = new Parcelable.Creator<CShareData>() {
        @Override
        public CShareData createFromParcel(Parcel source) {
            return new CShareData(source);
        }

        @Override
        public CShareData[] newArray(int size) {
            return new CShareData[size];
        }
    };
}
