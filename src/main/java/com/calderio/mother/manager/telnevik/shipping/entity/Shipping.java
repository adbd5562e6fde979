/*
 * Carries one template between JSON, the screens and Parcels. Area prices live in feeJson and are
 * parsed lazily into a cached list. setFeeJson drops that cache, so the next getSubItemList call
 * reparses. Parcels write the cached list, parsing it first if needed. A restored object therefore
 * keeps in-memory edits to the prices even though feeJson still holds the older text.
 */
package com.calderio.mother.manager.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A shipping (postage) template: name, valuation (0 by weight with area prices, 1 an older kind
 * that can't be edited here), the goods using it, and its area prices, sent and read as the JSON
 * text "fee_json_str" (the first item is the base price of all other areas).
 */
public class Shipping implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "valuation")
    private int valuation;
    @JSONField(name = "goods_num")
    private int goodsCount;
    @JSONField(name = "fee_json_str")
    private String feeJson;

    /**
     * Cache of the parsed prices, never sent or read as JSON; null means not parsed yet.
     */
    @JSONField(serialize = false, deserialize = false)
    private List<SubItem> subItemList;

    public Shipping() {
    }

    protected Shipping(Parcel in) {
        id = in.readString();
        name = in.readString();
        status = in.readInt();
        valuation = in.readInt();
        goodsCount = in.readInt();
        feeJson = in.readString();
        // Read in the same order writeToParcel writes. The written list is never null, so a
        // restored object has a list and does not reparse feeJson.
        subItemList = in.createTypedArrayList(SubItem.CREATOR);
    }

    public static final Creator<Shipping> CREATOR = new Creator<Shipping>() {
        @Override
        public Shipping createFromParcel(Parcel in) {
            return new Shipping(in);
        }

        @Override
        public Shipping[] newArray(int size) {
            return new Shipping[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(valuation);
        dest.writeInt(goodsCount);
        dest.writeString(feeJson);
        // Uses the getter rather than the field, so an unparsed feeJson is parsed before writing
        // and the list never goes out null.
        dest.writeTypedList(getSubItemList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValuation() {
        return valuation;
    }

    public void setValuation(int valuation) {
        this.valuation = valuation;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getFeeJson() {
        return feeJson;
    }

    public void setFeeJson(String feeJson) {
        this.feeJson = feeJson;
        // Clearing the cache keeps the list in step with the new text.
        this.subItemList = null;
    }

    /** The area prices read from fee_json_str; changes to the list stay with this object. */
    @JSONField(serialize = false, deserialize = false)
    public List<SubItem> getSubItemList() {
        if (subItemList == null) {
            // Null or empty text yields no parse at all, and both that case and a null parse
            // result end up as an empty list.
            List<SubItem> parsed = feeJson == null || feeJson.isEmpty() ? null : JSON.parseArray(feeJson, SubItem.class);
            // The list is kept, so later calls return the same object and edits to it persist
            // until setFeeJson replaces the text.
            subItemList = parsed == null ? new ArrayList<SubItem>() : parsed;
        }
        return subItemList;
    }
}
