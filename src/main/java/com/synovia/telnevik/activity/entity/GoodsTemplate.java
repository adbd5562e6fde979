/*
 * Describes a goods template: name, category, brand, tag price, main image, spec flag, sort order,
 * a rich-text description with its images, the SKU list and the sell point. The data arrives from
 * JSON through @JSONField keys. It can also pass between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor walking the fourteen fields in one shared order. Nested
 * SKUs travel through Sku's own CREATOR, so this class depends on Sku writing and reading itself
 * consistently.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

/**
 * 商品信息模板
 */
public class GoodsTemplate implements Parcelable {
    /**
     * Kept as a String, so ids are compared as text, not as numbers.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name; //商品名称
    @JSONField(name = "cid")
    public String cid; //商品所属分类
    @JSONField(name = "cat_name")
    public String catName; //商品分类名称
    @JSONField(name = "brand_id")
    public String brandId; //商品品牌
    @JSONField(name = "brand_name")
    public String brandName; //商品品牌名称
    @JSONField(name = "standard_price")
    public long standardPrice;//吊牌价
    @JSONField(name = "pic_url")
    public String picUrl; //商品主图
    @JSONField(name = "has_sku")
    public int hasSku;//是否使用规格
    @JSONField(name = "sort_order")
    public int sortOrder; //排序
    @JSONField(name = "desc")
    public String desc; //图文描述
    @JSONField(name = "imgs")
    public List<String> imgs; //图文描述图片
    @JSONField(name = "skus")
    public List<Sku> mSkuList;
    @JSONField(name = "sell_point")
    public String sellPoint;

    /**
     * Leaves the strings and lists null and the numbers zero until JSON mapping or the setters
     * fill them.
     */
    public GoodsTemplate() {

    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCatName() {
        return catName;
    }

    public String getCid() {
        return cid;
    }

    public String getDesc() {
        return desc;
    }

    public int getHasSku() {
        return hasSku;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this template.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Sku> getSkuList() {
        return mSkuList;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getStandardPrice() {
        return standardPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setSkuList(List<Sku> skuList) {
        mSkuList = skuList;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStandardPrice(long standardPrice) {
        this.standardPrice = standardPrice;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cid);
        dest.writeString(this.catName);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeLong(this.standardPrice);
        dest.writeString(this.picUrl);
        dest.writeInt(this.hasSku);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.desc);
        // writeStringList writes a length before the strings and uses -1 for null. A null imgs
        // list therefore reads back as null, and an empty one reads back as empty.
        dest.writeStringList(this.imgs);
        // Each Sku writes itself in turn; as with imgs, a null list is recorded as length -1 and
        // reads back as null.
        dest.writeTypedList(this.mSkuList);
        dest.writeString(this.sellPoint);
    }

    public GoodsTemplate(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cid = in.readString();
        this.catName = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.standardPrice = in.readLong();
        this.picUrl = in.readString();
        this.hasSku = in.readInt();
        this.sortOrder = in.readInt();
        this.desc = in.readString();
        // createStringArrayList yields an ArrayList, or null, whatever List type was originally
        // written.
        this.imgs = in.createStringArrayList();
        // Sku.CREATOR must read exactly what each Sku wrote. If it does not, the sellPoint read
        // that follows is misplaced.
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.sellPoint = in.readString();
    }

    /**
     * Rebuilds templates from a Parcel through the Parcel constructor.
     */
    public static final Creator<GoodsTemplate> CREATOR = new Creator<GoodsTemplate>() {
        @Override
        public GoodsTemplate createFromParcel(Parcel source) {
            return new GoodsTemplate(source);
        }

        @Override
        public GoodsTemplate[] newArray(int size) {
            return new GoodsTemplate[size];
        }
    };
}
