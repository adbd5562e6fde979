/*
 * Holds one item entry that fastjson binds from JSON: the item's id, picture and name, a quantity
 * and sales price, a list of Sku entries, and a nested ActivityContent taken from the extend key.
 * Android components pass it to one another as a Parcelable. writeToParcel writes eight scalar
 * fields, then the Sku list as a typed list, then the nested content, and the Parcel constructor
 * reads them in the same order. CREATOR sends each incoming parcel to that constructor.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

public class AgainInfo implements Parcelable {

    @JSONField(name = "module")
    public int module;
    /**
     * JSON keys that start with item_ bind to Java fields that start with goods, so a search of
     * the Java source by JSON key will not find these fields.
     */
    @JSONField(name = "item_id")
    public String goodsId;
    @JSONField(name = "item_pic")
    public String goodsPic;
    @JSONField(name = "item_name")
    public String goodsName;
    @JSONField(name = "quantity")
    public int quantity;
    @JSONField(name = "sales_price")
    public long salesPrice;
    @JSONField(name = "is_virtual")
    public int isVirtual;
    @JSONField(name = "template_id")
    public String templateId;
    /**
     * fastjson builds one Sku for each element of the skus array, and the list stays null when the
     * key is absent.
     */
    @JSONField(name = "skus")
    public List<Sku> mSkuList;
    @JSONField(name = "extend")
    public ActivityContent mActivity;

    public AgainInfo() {
    }

    public ActivityContent getActivity() {
        return mActivity;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getModule() {
        return module;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public List<Sku> getSkuList() {
        return mSkuList;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setActivity(ActivityContent activity) {
        mActivity = activity;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSkuList(List<Sku> skuList) {
        mSkuList = skuList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.module);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsPic);
        dest.writeString(this.goodsName);
        dest.writeInt(this.quantity);
        dest.writeLong(this.salesPrice);
        dest.writeInt(this.isVirtual);
        dest.writeString(this.templateId);
        // writeTypedList stores a length and then each Sku without its class name, or a null
        // marker when the list is null. On reading, every element is rebuilt by Sku.CREATOR, and a
        // null list comes back as null.
        dest.writeTypedList(this.mSkuList);
        dest.writeParcelable(this.mActivity, flags);
    }

    public AgainInfo(Parcel in) {
        this.module = in.readInt();
        this.goodsId = in.readString();
        this.goodsPic = in.readString();
        this.goodsName = in.readString();
        this.quantity = in.readInt();
        this.salesPrice = in.readLong();
        this.isVirtual = in.readInt();
        this.templateId = in.readString();
        // createTypedArrayList returns a new ArrayList, so after unparcelling mSkuList is an
        // ArrayList, whatever List type it held before.
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.mActivity = in.readParcelable(ActivityContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<AgainInfo> CREATOR = new Parcelable.Creator<AgainInfo>() {
        @Override
        public AgainInfo createFromParcel(Parcel source) {
            return new AgainInfo(source);
        }

        @Override
        public AgainInfo[] newArray(int size) {
            return new AgainInfo[size];
        }
    };
}
