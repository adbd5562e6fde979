/*
 * Describes one goods item as fastjson reads it from JSON and as it travels between components in
 * a Parcel. Five fields come from annotated JSON keys. selectedStatus has no JSON key annotation,
 * but it is parceled too, so its value survives passing the object in an Intent or Bundle. The
 * parcel order is three strings, an int, a long and an int, and the constructor and writeToParcel
 * must keep that order identical.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
* 商品数据类
* */

public class Goods implements Parcelable{

    /**
    * 商品Id
    * */
    @JSONField(name = "id")
    private String itemId;
    /**
    * 商品名称
    * */
    @JSONField(name = "name")
    private String itemName;
    /**
     * 图片地址
     * */
    @JSONField(name = "pic_url")
    private String picUrl;
    /**
     * 是否是虚拟商品
     * */
    @JSONField(name = "is_virtual")
    private int isVirtual;
    /**
     * 金额（分）
     * */
    @JSONField(name = "sales_price")
    private long price;
    /**
     * 选中状态
     */
    private int selectedStatus;

    public Goods() {
    }

    protected Goods(Parcel in) {
        itemId = in.readString();
        itemName = in.readString();
        picUrl = in.readString();
        isVirtual = in.readInt();
        // price is read as a long to match writeLong. Reading it as an int would misalign
        // selectedStatus, which comes after it.
        price = in.readLong();
        // selectedStatus is read last because it is written last. Objects built with the no-arg
        // constructor start with 0.
        selectedStatus = in.readInt();
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemId);
        parcel.writeString(itemName);
        parcel.writeString(picUrl);
        parcel.writeInt(isVirtual);
        parcel.writeLong(price);
        parcel.writeInt(selectedStatus);
    }
}
