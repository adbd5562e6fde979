/*
 * Describes an activity template that fastjson binds from JSON, including a nested detail object
 * and a nested goods template, and that Android components pass to one another as a Parcelable.
 * writeToParcel writes the string and int fields first, then the two booleans as single bytes,
 * then the two nested objects. The Parcel constructor must read them back in that same sequence.
 * CREATOR hands each incoming parcel to that constructor.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityTemplate implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "label")
    public String label;
    /**
     * The JSON key item_template_id binds to goodsTemplateId and stock_code binds to purchaseCode,
     * so for these two fields the JSON name and the Java name differ.
     */
    @JSONField(name = "item_template_id")
    public String goodsTemplateId;
    @JSONField(name = "stock_code")
    public String purchaseCode;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "activity_type")
    public int activityType;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "is_enable")
    public boolean isEnable;
    @JSONField(name = "is_in_shop_group")
    public boolean isInShopGroup;
    /**
     * Both nested types must be Parcelable because writeToParcel passes them to writeParcelable.
     * Either field stays null when the JSON leaves it out.
     */
    @JSONField(name = "template_detail")
    public ActtivityTemplateDetail mDetail;
    @JSONField(name = "item_template")
    public GoodsTemplate goodsTemplate;

    public ActivityTemplate() {
    }

    public int getActivityType() {
        return activityType;
    }

    public ActtivityTemplateDetail getDetail() {
        return mDetail;
    }

    public GoodsTemplate getGoodsTemplate() {
        return goodsTemplate;
    }

    public String getGoodsTemplateId() {
        return goodsTemplateId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isInShopGroup() {
        return isInShopGroup;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setDetail(ActtivityTemplateDetail mDetail) {
        this.mDetail = mDetail;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier;
     * setInShopGroup works the same way.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setGoodsTemplate(GoodsTemplate goodsTemplate) {
        this.goodsTemplate = goodsTemplate;
    }

    public void setGoodsTemplateId(String goodsTemplateId) {
        this.goodsTemplateId = goodsTemplateId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInShopGroup(boolean inShopGroup) {
        isInShopGroup = inShopGroup;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.picUrl);
        dest.writeString(this.label);
        dest.writeString(this.goodsTemplateId);
        dest.writeString(this.purchaseCode);
        dest.writeString(this.name);
        dest.writeInt(this.activityType);
        dest.writeInt(this.status);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInShopGroup ? (byte) 1 : (byte) 0);
        // writeParcelable also records the nested object's class name, and it writes a null marker
        // for a null field so that readParcelable can restore null.
        dest.writeParcelable(this.mDetail, flags);
        dest.writeParcelable(this.goodsTemplate, flags);
    }

    public ActivityTemplate(Parcel in) {
        this.id = in.readString();
        this.picUrl = in.readString();
        this.label = in.readString();
        this.goodsTemplateId = in.readString();
        this.purchaseCode = in.readString();
        this.name = in.readString();
        this.activityType = in.readInt();
        this.status = in.readInt();
        this.isEnable = in.readByte() != 0;
        this.isInShopGroup = in.readByte() != 0;
        // Each nested read passes the class loader of its own type so the platform can resolve the
        // class name stored in the parcel. These two reads follow the order of the two
        // writeParcelable calls.
        this.mDetail = in.readParcelable(ActtivityTemplateDetail.class.getClassLoader());
        this.goodsTemplate = in.readParcelable(GoodsTemplate.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityTemplate> CREATOR = new Parcelable.Creator<ActivityTemplate>() {
        @Override
        public ActivityTemplate createFromParcel(Parcel source) {
            return new ActivityTemplate(source);
        }

        @Override
        public ActivityTemplate[] newArray(int size) {
            return new ActivityTemplate[size];
        }
    };
}
