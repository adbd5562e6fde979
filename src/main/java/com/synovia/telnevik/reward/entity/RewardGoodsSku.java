/*
 * Holds one SKU record of a reward goods item, mapped from JSON keys such as "sku_id" and
 * "sales_price" by fastjson and passed between Android components as a Parcelable. Prices, profit,
 * quantities, position and the bonus values are ints, while identifiers, property texts, codes and
 * timestamps are Strings. writeToParcel and the Parcel constructor mirror each other value for
 * value over a fixed run of twenty fields that mixes Strings and ints, so both must change
 * together. The getters and setters only expose the fields.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardGoodsSku implements Parcelable {
    /**
     * skuId and id come from two distinct JSON keys, "sku_id" and "id", and are stored and
     * parcelled separately; neither is derived from the other.
     */
    @JSONField(name = "sku_id")
    public String skuId;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "item_id")
    public String itemId;

    /**
     * props and propsStr come from separate keys and are kept as raw Strings; this class never
     * parses either one.
     */
    @JSONField(name = "props")
    public String props;

    @JSONField(name = "props_str")
    public String propsStr;

    /**
     * The price, profit and bonus values are ints taken as-is from JSON, and nothing here computes
     * one from another. For example, totalBonus is stored as received, not recalculated from
     * oneGrateBonus and twoGrateBonus.
     */
    @JSONField(name = "sales_price")
    public int salesPrice;

    @JSONField(name = "wholesale_price")
    public int wholesalePrice;

    @JSONField(name = "purchase_price")
    public int purchasePrice;

    @JSONField(name = "fx_profit")
    public int fxProfit;

    /**
     * quantity, withholdQuantity and soldQuantity are independent ints; each one stays 0 when its
     * key is absent.
     */
    @JSONField(name = "quantity")
    public int quantity;

    @JSONField(name = "withhold_quantity")
    public int withholdQuantity;

    @JSONField(name = "position")
    public int position;

    @JSONField(name = "outer_id")
    public String outerId;

    @JSONField(name = "barcode")
    public String barcode;

    /**
     * Unlike RewardGoodsCategory, the timestamps here are Strings, so they are parcelled with
     * writeString and may be null.
     */
    @JSONField(name = "created_at")
    public String createdAt;

    @JSONField(name = "updated_at")
    public String updatedAt;

    @JSONField(name = "sold_quantity")
    public int soldQuantity;

    @JSONField(name = "one_grate_bonus")
    public int oneGrateBonus;

    @JSONField(name = "two_grate_bonus")
    public int twoGrateBonus;

    @JSONField(name = "total_bonus")
    public int totalBonus;

    /**
     * This no-argument constructor is what fastjson uses to create the object before it fills the
     * annotated fields.
     */
    public RewardGoodsSku() {
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getFxProfit() {
        return fxProfit;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getOneGrateBonus() {
        return oneGrateBonus;
    }

    public String getOuterId() {
        return outerId;
    }

    public int getPosition() {
        return position;
    }

    public String getProps() {
        return props;
    }

    public String getPropsStr() {
        return propsStr;
    }

    public int getPurchasePrice() {
        return purchasePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public int getTwoGrateBonus() {
        return twoGrateBonus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public int getWithholdQuantity() {
        return withholdQuantity;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFxProfit(int fxProfit) {
        this.fxProfit = fxProfit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOneGrateBonus(int oneGrateBonus) {
        this.oneGrateBonus = oneGrateBonus;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public void setPropsStr(String propsStr) {
        this.propsStr = propsStr;
    }

    public void setPurchasePrice(int purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public void setTwoGrateBonus(int twoGrateBonus) {
        this.twoGrateBonus = twoGrateBonus;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public void setWithholdQuantity(int withholdQuantity) {
        this.withholdQuantity = withholdQuantity;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is five Strings, seven ints, four Strings, then four ints. For example,
        // if a new String were written after barcode but not read at that spot, its value would be
        // read into createdAt and every later field would shift by one.
        dest.writeString(this.skuId);
        dest.writeString(this.id);
        dest.writeString(this.itemId);
        dest.writeString(this.props);
        dest.writeString(this.propsStr);
        dest.writeInt(this.salesPrice);
        dest.writeInt(this.wholesalePrice);
        dest.writeInt(this.purchasePrice);
        dest.writeInt(this.fxProfit);
        dest.writeInt(this.quantity);
        dest.writeInt(this.withholdQuantity);
        dest.writeInt(this.position);
        dest.writeString(this.outerId);
        dest.writeString(this.barcode);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeInt(this.soldQuantity);
        dest.writeInt(this.oneGrateBonus);
        dest.writeInt(this.twoGrateBonus);
        dest.writeInt(this.totalBonus);
    }

    /**
     * Reads each value with the same type and in the same position as writeToParcel wrote it.
     * Reading an int where a String was written would misalign the remaining reads, not just that
     * one field.
     */
    public RewardGoodsSku(Parcel in) {
        this.skuId = in.readString();
        this.id = in.readString();
        this.itemId = in.readString();
        this.props = in.readString();
        this.propsStr = in.readString();
        this.salesPrice = in.readInt();
        this.wholesalePrice = in.readInt();
        this.purchasePrice = in.readInt();
        this.fxProfit = in.readInt();
        this.quantity = in.readInt();
        this.withholdQuantity = in.readInt();
        this.position = in.readInt();
        this.outerId = in.readString();
        this.barcode = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.soldQuantity = in.readInt();
        this.oneGrateBonus = in.readInt();
        this.twoGrateBonus = in.readInt();
        this.totalBonus = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel;
     * its name and modifiers must not change.
     */
    public static final Parcelable.Creator<RewardGoodsSku> CREATOR = new Parcelable.Creator<RewardGoodsSku>() {
        @Override
        public RewardGoodsSku createFromParcel(Parcel source) {
            return new RewardGoodsSku(source);
        }

        @Override
        public RewardGoodsSku[] newArray(int size) {
            return new RewardGoodsSku[size];
        }
    };
}
