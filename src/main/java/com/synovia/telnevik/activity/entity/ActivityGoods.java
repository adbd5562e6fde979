/*
 * Holds one marketing goods record that fastjson fills from server JSON and that Android carries
 * between components as a Parcelable. Each @JSONField ties a public field to a JSON key, and
 * several fields also accept alternate keys, so payloads that name the same value differently land
 * in one field. Five fields declare no JSON key but still travel in the parcel. writeToParcel and
 * the Parcel constructor walk one shared field sequence, and CREATOR connects that constructor to
 * Android's unparceling. The getters and setters only read and write the public fields.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

/**
 * 营销商品详情
 */

public class ActivityGoods implements Parcelable {

    /**
     * Fastjson sets these public fields from the key in each annotation, and the accessors below
     * read and write the same fields, so a value set through either route is seen by both.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "bargain_id")
    public String bargainId;
    @JSONField(name = "bargain_type")
    public int bargainType;
    @JSONField(name = "groupon_id")
    public String grouponId;
    /**
     * When parsing, either goods_id or item_id fills this field; when serializing, fastjson writes
     * only the primary name goods_id.
     */
    @JSONField(name = "goods_id", alternateNames = {"item_id"})
    public String goodsId;
    /**
     * Three keys map here on parse: goods_name, item_name and name, so any one of them in a
     * payload fills goodsName.
     */
    @JSONField(name = "goods_name", alternateNames = {"item_name", "name"})
    public String goodsName;
    /**
     * Parsing accepts goods_thumb or thumbnail_url; output uses goods_thumb.
     */
    @JSONField(name = "goods_thumb", alternateNames = {"thumbnail_url"})
    public String goodsThumb;
    /**
     * The primary key is item_type even though the field is named goodsType, so serialized JSON
     * carries item_type and parsing also accepts goods_type.
     */
    @JSONField(name = "item_type", alternateNames = {"goods_type"})
    public int goodsType;
    /**
     * This field and the two after it keep an m prefix, but their getters and setters drop it, for
     * example getPicUrl and setPicUrl.
     */
    @JSONField(name = "pic_url")
    public String mPicUrl;
    @JSONField(name = "activity_data_url")
    public String mActivityDataUrl;
    @JSONField(name = "activity_url")
    public String mActivityUrl;
    /**
     * Parsing accepts sales_price or standard_price. Like the other price, bonus and profit fields
     * it is a long, and no conversion is applied anywhere in this class.
     */
    @JSONField(name = "sales_price", alternateNames = {"standard_price"})
    public long salesPrice;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "sold_num")
    public int soldNum;
    @JSONField(name = "base_price")
    public long basePrice;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "activity_name")
    public String activityName;
    @JSONField(name = "activity_img")
    public String activityImg;
    @JSONField(name = "need_help_num")
    public int needHelpNum;
    @JSONField(name = "delivery")
    public String delivery;
    @JSONField(name = "note")
    public String note;
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "is_virtual")
    public int isVirtual;
    @JSONField(name = "use_start_time")
    public long useStartTime;
    @JSONField(name = "use_end_time")
    public long useEndTime;
    @JSONField(name = "goods_sold_num")
    public int goodsSoldNum;
    @JSONField(name = "joined_cnt")
    public int joinedCnt;
    @JSONField(name = "helper_cnt")
    public int helperCnt;
    @JSONField(name = "successed_cnt")
    public int successedCnt;
    @JSONField(name = "in_progress_cnt")
    public int inProgressCnt;
    @JSONField(name = "use_sanbox")
    public int useSanbox;
    @JSONField(name = "user_num")
    public int userNum;
    @JSONField(name = "sec_id")
    public String secId;
    @JSONField(name = "price")
    public long price;
    @JSONField(name = "prefix")
    public String prefix;
    @JSONField(name = "limit_num")
    public int limitNum;
    @JSONField(name = "total_bonus")
    public long totalBonus;

    /**
     * Parsing accepts one_grate_bonus or the shorter one_grate.
     */
    @JSONField(name = "one_grate_bonus", alternateNames = {"one_grate"})
    public long oneGrateBonus;

    /**
     * Parsing accepts two_grate_bonus or the shorter two_grate.
     */
    @JSONField(name = "two_grate_bonus", alternateNames = {"two_grate"})
    public long twoGrateBonus;

    @JSONField(name = "sold_quantity")
    public int soldQuantity;
    @JSONField(name = "market_price")
    public long marketPrice;
    @JSONField(name = "purchase_price")
    public long purchasePrice;
    @JSONField(name = "fx_profit")
    public long fxProfit;
    /**
     * Parsing accepts quantity or goods_quantity.
     */
    @JSONField(name = "quantity", alternateNames = {"goods_quantity"})
    public int quantity;
    @JSONField(name = "desc")
    public String desc;
    @JSONField(name = "has_sku")
    public int hasSku;
    /**
     * Parsing accepts a skus or sku key holding Sku elements. The field stays null when neither
     * key is present, and the parcel code carries that null through unchanged.
     */
    @JSONField(name = "skus", alternateNames = {"sku"})
    public List<Sku> skuList;
    @JSONField(name = "groupon_type")
    public int grouponType;
    @JSONField(name = "sold_count")
    public int soldCount;
    @JSONField(name = "sell_point")
    public String sellPoint;
    @JSONField(name = "sold_payment")
    public long soldPayment;
    @JSONField(name = "max_sales_price")
    public long maxSalesPrice;
    @JSONField(name = "min_sales_price")
    public long minSalesPrice;
    @JSONField(name = "is_search")
    public int isSearch;

    /**
     * This field and the four after it declare no JSON key. They are parceled after isSearch in
     * the order activityPrice, activityNum, mCouponId, qrcode, isChecked, which differs from their
     * declaration order.
     */
    public long activityPrice;

    public int activityNum;

    /**
     * Parceled as a single byte, last in the sequence.
     */
    public boolean isChecked;//是否选中

    public String mCouponId;

    public String qrcode;

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel, so it
     * must keep the name CREATOR.
     */
    public static final Creator<ActivityGoods> CREATOR = new Creator<ActivityGoods>() {
        @Override
        public ActivityGoods createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads fields in the order writeToParcel
            // wrote them.
            return new ActivityGoods(in);
        }

        @Override
        public ActivityGoods[] newArray(int size) {
            // The returned array holds only nulls; the caller fills it.
            return new ActivityGoods[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is kept explicitly for code that creates an empty object and fills its fields, as JSON
     * parsing does.
     */
    public ActivityGoods() {

    }

    /**
     * The accessors from here through getQrcode return the fields unchanged and compute nothing.
     */
    public String getId() {
        return id;
    }

    public String getBargainId() {
        return bargainId;
    }

    public int getBargainType() {
        return bargainType;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * Returns mPicUrl; the accessor name omits the field's m prefix.
     */
    public String getPicUrl() {
        return mPicUrl;
    }

    public String getActivityDataUrl() {
        return mActivityDataUrl;
    }

    public String getActivityUrl() {
        return mActivityUrl;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public int getTotal() {
        return total;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getBasePrice() {
        return basePrice;
    }

    public int getStatus() {
        return status;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getNeedHelpNum() {
        return needHelpNum;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getNote() {
        return note;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public int getGoodsSoldNum() {
        return goodsSoldNum;
    }

    public int getJoinedCnt() {
        return joinedCnt;
    }

    public int getHelperCnt() {
        return helperCnt;
    }

    public int getSuccessedCnt() {
        return successedCnt;
    }

    public int getInProgressCnt() {
        return inProgressCnt;
    }

    public int getUseSanbox() {
        return useSanbox;
    }

    public int getUserNum() {
        return userNum;
    }

    public String getSecId() {
        return secId;
    }

    public long getPrice() {
        return price;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public long getTotalBonus() {
        return totalBonus;
    }

    public long getOneGrateBonus() {
        return oneGrateBonus;
    }

    public long getTwoGrateBonus() {
        return twoGrateBonus;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public long getPurchasePrice() {
        return purchasePrice;
    }

    public long getFxProfit() {
        return fxProfit;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDesc() {
        return desc;
    }

    public int getHasSku() {
        return hasSku;
    }

    /**
     * Returns the stored list itself, so adding or removing Sku entries through it changes this
     * object's list.
     */
    public List<Sku> getSkuList() {
        return skuList;
    }

    public int getGrouponType() {
        return grouponType;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public long getSoldPayment() {
        return soldPayment;
    }

    public long getMaxSalesPrice() {
        return maxSalesPrice;
    }

    public long getMinSalesPrice() {
        return minSalesPrice;
    }

    public int getIsSearch() {
        return isSearch;
    }

    public long getActivityPrice() {
        return activityPrice;
    }

    public int getActivityNum() {
        return activityNum;
    }

    /**
     * This getter shares its name with the boolean field, which Java allows because methods and
     * fields live in separate namespaces.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns mCouponId under a name without the m prefix.
     */
    public String getCouponId() {
        return mCouponId;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * The setters from here on store their argument as given, with no null, range or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setBargainType(int bargainType) {
        this.bargainType = bargainType;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPicUrl(String mPicUrl) {
        this.mPicUrl = mPicUrl;
    }

    public void setActivityDataUrl(String mActivityDataUrl) {
        this.mActivityDataUrl = mActivityDataUrl;
    }

    public void setActivityUrl(String mActivityUrl) {
        this.mActivityUrl = mActivityUrl;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setBasePrice(long basePrice) {
        this.basePrice = basePrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setNeedHelpNum(int needHelpNum) {
        this.needHelpNum = needHelpNum;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setGoodsSoldNum(int goodsSoldNum) {
        this.goodsSoldNum = goodsSoldNum;
    }

    public void setJoinedCnt(int joinedCnt) {
        this.joinedCnt = joinedCnt;
    }

    public void setHelperCnt(int helperCnt) {
        this.helperCnt = helperCnt;
    }

    public void setSuccessedCnt(int successedCnt) {
        this.successedCnt = successedCnt;
    }

    public void setInProgressCnt(int inProgressCnt) {
        this.inProgressCnt = inProgressCnt;
    }

    public void setUseSanbox(int useSanbox) {
        this.useSanbox = useSanbox;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setTotalBonus(long totalBonus) {
        this.totalBonus = totalBonus;
    }

    public void setOneGrateBonus(long oneGrateBonus) {
        this.oneGrateBonus = oneGrateBonus;
    }

    public void setTwoGrateBonus(long twoGrateBonus) {
        this.twoGrateBonus = twoGrateBonus;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setFxProfit(long fxProfit) {
        this.fxProfit = fxProfit;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    public void setGrouponType(int grouponType) {
        this.grouponType = grouponType;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setSoldPayment(long soldPayment) {
        this.soldPayment = soldPayment;
    }

    public void setMaxSalesPrice(long maxSalesPrice) {
        this.maxSalesPrice = maxSalesPrice;
    }

    public void setMinSalesPrice(long minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setIsSearch(int isSearch) {
        this.isSearch = isSearch;
    }

    public void setActivityPrice(long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    /**
     * Writes the isChecked field; the parameter is named checked, so no this qualifier is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCouponId(String mCouponId) {
        this.mCouponId = mCouponId;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Zero reports that the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every value must be written in exactly the order and with exactly the type that the Parcel
     * constructor reads, because a parcel stores no field names. For example, swapping
     * writeInt(total) and writeInt(soldNum) here alone would silently swap the two counts on the
     * receiving side, since both are ints. Mixing a long and an int would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so unset string fields
        // survive the round trip.
        dest.writeString(this.id);
        dest.writeString(this.bargainId);
        dest.writeInt(this.bargainType);
        dest.writeString(this.grouponId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsThumb);
        dest.writeInt(this.goodsType);
        dest.writeString(this.mPicUrl);
        dest.writeString(this.mActivityDataUrl);
        dest.writeString(this.mActivityUrl);
        dest.writeLong(this.salesPrice);
        dest.writeInt(this.total);
        dest.writeInt(this.soldNum);
        dest.writeLong(this.basePrice);
        dest.writeInt(this.status);
        dest.writeString(this.activityName);
        dest.writeString(this.activityImg);
        dest.writeInt(this.needHelpNum);
        dest.writeString(this.delivery);
        dest.writeString(this.note);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.isVirtual);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeInt(this.goodsSoldNum);
        dest.writeInt(this.joinedCnt);
        dest.writeInt(this.helperCnt);
        dest.writeInt(this.successedCnt);
        dest.writeInt(this.inProgressCnt);
        dest.writeInt(this.useSanbox);
        dest.writeInt(this.userNum);
        dest.writeString(this.secId);
        dest.writeLong(this.price);
        dest.writeString(this.prefix);
        dest.writeInt(this.limitNum);
        dest.writeLong(this.totalBonus);
        dest.writeLong(this.oneGrateBonus);
        dest.writeLong(this.twoGrateBonus);
        dest.writeInt(this.soldQuantity);
        dest.writeLong(this.marketPrice);
        dest.writeLong(this.purchasePrice);
        dest.writeLong(this.fxProfit);
        dest.writeInt(this.quantity);
        dest.writeString(this.desc);
        dest.writeInt(this.hasSku);
        // A null list is written as a count of -1. Otherwise the size is written and each Sku is
        // written through its own writeToParcel.
        dest.writeTypedList(this.skuList);
        dest.writeInt(this.grouponType);
        dest.writeInt(this.soldCount);
        dest.writeString(this.sellPoint);
        dest.writeLong(this.soldPayment);
        dest.writeLong(this.maxSalesPrice);
        dest.writeLong(this.minSalesPrice);
        dest.writeInt(this.isSearch);
        // The fields without JSON keys are written from here, after every annotated field.
        dest.writeLong(this.activityPrice);
        dest.writeInt(this.activityNum);
        dest.writeString(this.mCouponId);
        dest.writeString(this.qrcode);
        // Parcel has no boolean writer here, so the flag is encoded as 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel wrote them. Any
     * field added to one method must be added at the matching position in the other.
     */
    public ActivityGoods(Parcel in) {
        this.id = in.readString();
        this.bargainId = in.readString();
        this.bargainType = in.readInt();
        this.grouponId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsThumb = in.readString();
        this.goodsType = in.readInt();
        this.mPicUrl = in.readString();
        this.mActivityDataUrl = in.readString();
        this.mActivityUrl = in.readString();
        this.salesPrice = in.readLong();
        this.total = in.readInt();
        this.soldNum = in.readInt();
        this.basePrice = in.readLong();
        this.status = in.readInt();
        this.activityName = in.readString();
        this.activityImg = in.readString();
        this.needHelpNum = in.readInt();
        this.delivery = in.readString();
        this.note = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.isVirtual = in.readInt();
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.goodsSoldNum = in.readInt();
        this.joinedCnt = in.readInt();
        this.helperCnt = in.readInt();
        this.successedCnt = in.readInt();
        this.inProgressCnt = in.readInt();
        this.useSanbox = in.readInt();
        this.userNum = in.readInt();
        this.secId = in.readString();
        this.price = in.readLong();
        this.prefix = in.readString();
        this.limitNum = in.readInt();
        this.totalBonus = in.readLong();
        this.oneGrateBonus = in.readLong();
        this.twoGrateBonus = in.readLong();
        this.soldQuantity = in.readInt();
        this.marketPrice = in.readLong();
        this.purchasePrice = in.readLong();
        this.fxProfit = in.readLong();
        this.quantity = in.readInt();
        this.desc = in.readString();
        this.hasSku = in.readInt();
        // Uses Sku.CREATOR to rebuild each element. A count of -1 yields null, while a count of 0
        // yields an empty ArrayList, so null and empty stay distinct.
        this.skuList = in.createTypedArrayList(Sku.CREATOR);
        this.grouponType = in.readInt();
        this.soldCount = in.readInt();
        this.sellPoint = in.readString();
        this.soldPayment = in.readLong();
        this.maxSalesPrice = in.readLong();
        this.minSalesPrice = in.readLong();
        this.isSearch = in.readInt();
        this.activityPrice = in.readLong();
        this.activityNum = in.readInt();
        this.mCouponId = in.readString();
        this.qrcode = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isChecked.
        this.isChecked = in.readByte() != 0;
    }
}
