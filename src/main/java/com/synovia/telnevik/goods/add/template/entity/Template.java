/*
 * Carries one goods template: the ids and names of its category and brand, a main picture, a
 * price, a sort key, a description, a list of SKUs and further picture URLs. fastjson fills it
 * from JSON using the key in each JSONField annotation, and Android can pass it between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order and with the same types, because a parcel stores no field names.
 */
package com.synovia.telnevik.goods.add.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.ArrayList;

public class Template implements Parcelable {

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays when reading
     * from a Parcel.
     */
    public static final Parcelable.Creator<Template> CREATOR = new Parcelable.Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel source) {
            return new Template(source);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

    /**
     * Several JSON keys differ from the field names (cid, cat_name, pic_url, desc, skus, imgs).
     * Renaming a Java field leaves parsing intact, but changing an annotation's name changes which
     * JSON key is read.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "cid")
    public String cateId;
    @JSONField(name = "cat_name")
    public String cateName;
    @JSONField(name = "brand_id")
    public String brandId;
    @JSONField(name = "brand_name")
    public String brandName;
    @JSONField(name = "pic_url")
    public String image;
    @JSONField(name = "standard_price")
    public long price;
    @JSONField(name = "sort_order")
    public String sort;
    @JSONField(name = "desc")
    public String des;
    @JSONField(name = "skus")
    public ArrayList<Sku> mSkuList;
    @JSONField(name = "imgs")
    public ArrayList<String> images;

    /**
     * The no-argument constructor lets fastjson create the object; every field stays null or zero
     * until it is set.
     */
    public Template() {
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public ArrayList<Sku> getSkuList() {
        return mSkuList;
    }

    public String getSort() {
        return sort;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSkuList(ArrayList<Sku> mSkuList) {
        this.mSkuList = mSkuList;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format: id, name, cateId, cateName, brandId, brandName,
        // image, price, sort, des, SKU list, picture list. A new field must be added at the same
        // position in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.image);
        dest.writeLong(this.price);
        dest.writeString(this.sort);
        dest.writeString(this.des);
        // writeTypedList and writeStringList record a null list as null, so a null list comes back
        // null rather than empty.
        dest.writeTypedList(this.mSkuList);
        dest.writeStringList(this.images);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; a mismatch would shift every later
     * value into the wrong field.
     */
    public Template(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cateId = in.readString();
        this.cateName = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.image = in.readString();
        this.price = in.readLong();
        this.sort = in.readString();
        this.des = in.readString();
        // SKUs are rebuilt with Sku's own CREATOR, so Sku's read and write must stay matched as
        // well.
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.images = in.createStringArrayList();
    }
}
