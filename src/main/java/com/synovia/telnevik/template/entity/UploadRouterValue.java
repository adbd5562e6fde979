/*
 * Holds the target details of an uploaded jump: object type, page type, goods type, an object id
 * string and an object type name, matched to snake_case JSON keys by fastjson. It mirrors the
 * first four parcelled fields of DisplayRouterValue in the same order. It adds objectTypeName last
 * and has none of the nested activity, category or goods payloads.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadRouterValue implements Parcelable {

    @JSONField(name = "object_type")
    public int objectType;

    @JSONField(name = "page_type")
    public int pageType;

    /**
     * Declared third but parcelled last, after goodsType, in both the constructor and
     * writeToParcel.
     */
    @JSONField(name = "object_type_name")
    public String objectTypeName;

    @JSONField(name = "object_ids")
    public String objectIds;

    @JSONField(name = "goods_type")
    public int goodsType;

    public UploadRouterValue() {
    }

    /**
     * The read order, objectType, pageType, objectIds, goodsType, objectTypeName, differs from the
     * declaration order. It must match writeToParcel exactly, since Parcel values carry no names.
     */
    public UploadRouterValue(Parcel in) {
        objectType = in.readInt();
        pageType = in.readInt();
        objectIds = in.readString();
        goodsType = in.readInt();
        objectTypeName = in.readString();
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getObjectIds() {
        return objectIds;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public int getPageType() {
        return pageType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setObjectIds(String objectIds) {
        this.objectIds = objectIds;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setObjectTypeName(String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Framework hook used when UploadRouter reads its nested value and when arrays of this type
     * are needed.
     */
    public static final Creator<UploadRouterValue> CREATOR = new Creator<UploadRouterValue>() {
        @Override
        public UploadRouterValue createFromParcel(Parcel in) {
            return new UploadRouterValue(in);
        }

        @Override
        public UploadRouterValue[] newArray(int size) {
            return new UploadRouterValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(objectType);
        dest.writeInt(pageType);
        dest.writeString(objectIds);
        dest.writeInt(goodsType);
        dest.writeString(objectTypeName);
    }
}
