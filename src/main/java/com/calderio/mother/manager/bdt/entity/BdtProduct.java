/*
 * A product record that fastjson fills from keys such as shop_id, name, id, price and quantity. It
 * also has an isChecked flag with no JSON key. writeToParcel and the Parcel constructor move the
 * ten fields in one fixed order: four strings, two ints, two strings, one int and a byte. Any
 * change to one side must be made to the other.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BdtProduct implements Parcelable {

    @JSONField(name = "shop_id")
    private String storeId;

    @JSONField(name = "shop_name")
    private String storeName;

    @JSONField(name = "name")
    private String goodsName;

    @JSONField(name = "id")
    private String goodsId;

    /**
     * Kept as an int; nothing here scales or converts it.
     */
    @JSONField(name = "price")
    private int price;

    @JSONField(name = "quantity")
    private int quantity;

    @JSONField(name = "key_props_str")
    private String keyPro;

    @JSONField(name = "props_str")
    private String propsStr;

    /**
     * An int flag taken as given from JSON; only its getter and setter touch it here.
     */
    @JSONField(name = "is_virtual")
    private int isVirtual;

    /**
     * Has no JSONField name, but it is still written to the parcel as a single byte.
     */
    private boolean isChecked;

    public BdtProduct() {

    }

    protected BdtProduct(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.goodsName = in.readString();
        this.goodsId = in.readString();
        this.price = in.readInt();
        this.quantity = in.readInt();
        this.keyPro = in.readString();
        this.propsStr = in.readString();
        this.isVirtual = in.readInt();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false, so true
        // is written as 1 and read back as true.
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<BdtProduct> CREATOR = new Creator<BdtProduct>() {
        @Override
        public BdtProduct createFromParcel(Parcel in) {
            return new BdtProduct(in);
        }

        @Override
        public BdtProduct[] newArray(int size) {
            return new BdtProduct[size];
        }
    };

    /**
     * The writes must line up with the constructor's reads. price is the fifth value and quantity
     * the sixth, so swapping them here alone would swap them on read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.storeId);
        out.writeString(this.storeName);
        out.writeString(this.goodsName);
        out.writeString(this.goodsId);
        out.writeInt(this.price);
        out.writeInt(this.quantity);
        out.writeString(this.keyPro);
        out.writeString(this.propsStr);
        out.writeInt(this.isVirtual);
        out.writeByte((byte) (this.isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getKeyPro() {
        return keyPro;
    }

    public void setKeyPro(String keyPro) {
        this.keyPro = keyPro;
    }

    public String getPropsStr() {
        return propsStr;
    }

    public void setPropsStr(String propsStr) {
        this.propsStr = propsStr;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
