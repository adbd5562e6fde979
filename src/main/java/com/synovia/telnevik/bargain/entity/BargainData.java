/*
 * Models one bargain activity: its good, prices, stock and sale counts, activity text and times,
 * participation counts, an optional Coupon and pick-up sites. fastjson fills the public fields
 * from the annotated keys, and the getter/setter pairs expose the same fields, with
 * getCoupon/setCoupon backed by mCoupon. writeToParcel and the Parcel constructor move
 * thirty-three values in one fixed sequence, nesting Coupon as a Parcelable and the ZenriDex sites
 * as a typed list. CREATOR sends unmarshalling through that constructor, and BargainDataWrapper
 * carries lists of these objects.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.List;

/**
 * 砍价活动详情
 *
 */
public class BargainData implements Parcelable {

    /**
     * Identifies the activity as sent under bargain_id. It is kept as a String and is null if the
     * key is absent.
     */
    @JSONField(name = "bargain_id")
    public String bargainId;

    @JSONField(name = "goods_id")
    public String goodsId;

    @JSONField(name = "goods_name")
    public String goodsName;

    @JSONField(name = "goods_thumb")
    public String goodsThumb;

    /**
     * The price keys are read straight into ints, and this class does no conversion or formatting
     * of them.
     */
    @JSONField(name = "sales_price")
    public int salesPrice;

    @JSONField(name = "total")
    public int total;

    @JSONField(name = "base_price")
    public int basePrice;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "is_virtual")
    public int isVirtual;

    /**
     * The use_* times and the start/end times are separate pairs. Both are longs and stay 0 when
     * their keys are missing.
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;

    @JSONField(name = "use_end_time")
    public long useEndTime;

    /**
     * goods_sold_num and sold_num, and likewise goods_quantity and quantity, are separate keys
     * kept in separate fields, and the class never derives one from another.
     */
    @JSONField(name = "goods_sold_num")
    public int goodsSoldNum;

    @JSONField(name = "sold_num")
    public int soldNum;

    @JSONField(name = "goods_quantity")
    public int goodsQuantity;

    @JSONField(name = "quantity")
    public int quantity;

    @JSONField(name = "delivery")
    public String delivery;

    @JSONField(name = "activity_name")
    public String activityName;

    @JSONField(name = "activity_img")
    public String activityImg;

    @JSONField(name = "note")
    public String note;

    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    /**
     * These participation counters (joined, helpers, help needed, succeeded, in progress) are
     * plain ints set from the JSON, and nothing here keeps them consistent with each other.
     */
    @JSONField(name = "joined_cnt")
    public int joinedCnt;

    @JSONField(name = "helper_cnt")
    public int helperCnt;

    @JSONField(name = "need_help_num")
    public int needHelpNum;

    /**
     * The Java name differs from the JSON key "successed_cnt". The annotation, not the field name,
     * decides the match, so keep it when renaming.
     */
    @JSONField(name = "successed_cnt")
    public int succeedCount;

    @JSONField(name = "in_progress_cnt")
    public int inProgressCnt;

    /**
     * Likewise mapped from "limit_num" despite the different Java name.
     */
    @JSONField(name = "limit_num")
    public int limitCount;

    /**
     * The nested JSON object is parsed into a Coupon. It is null when the key is absent and stays
     * null through parceling.
     */
    @JSONField(name = "coupon")
    public Coupon mCoupon;

    /**
     * bargain_type and limit_launch are stored as raw ints, and the code gives no meaning to their
     * values.
     */
    @JSONField(name = "bargain_type")
    public int bargainType;

    /**
     * The rule text is stored as received, and is null if the key is absent.
     */
    @JSONField(name = "rule")
    public String rule;

    @JSONField(name = "limit_launch")
    public int limitLaunch;

    // 自提点ID
    @JSONField(name = "pick_site_ids")
    public String pickSiteIds;

    /**
     * Parsed element by element into ZenriDex objects and held alongside the pickSiteIds string.
     * Both are parceled, and neither is derived from the other.
     */
    @JSONField(name = "pick_site")
    public List<ZenriDex> pickSiteList;

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getBargainId() {
        return bargainId;
    }

    public int getBargainType() {
        return bargainType;
    }

    public int getBasePrice() {
        return basePrice;
    }

    /**
     * Exposes mCoupon under the name coupon, matching setCoupon.
     */
    public Coupon getCoupon() {
        return mCoupon;
    }

    public String getDelivery() {
        return delivery;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public int getGoodsSoldNum() {
        return goodsSoldNum;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getHelperCnt() {
        return helperCnt;
    }

    public int getInProgressCnt() {
        return inProgressCnt;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getJoinedCnt() {
        return joinedCnt;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitLaunch() {
        return limitLaunch;
    }

    public int getNeedHelpNum() {
        return needHelpNum;
    }

    public String getNote() {
        return note;
    }

    public String getPickSiteIds() {
        return pickSiteIds;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up here.
     */
    public List<ZenriDex> getPickSiteList() {
        return pickSiteList;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRule() {
        return rule;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSucceedCount() {
        return succeedCount;
    }

    public int getTotal() {
        return total;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setBargainType(int bargainType) {
        this.bargainType = bargainType;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Sets the field that fastjson fills from "coupon" and that parceling nests.
     */
    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public void setGoodsSoldNum(int goodsSoldNum) {
        this.goodsSoldNum = goodsSoldNum;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setHelperCnt(int helperCnt) {
        this.helperCnt = helperCnt;
    }

    public void setInProgressCnt(int inProgressCnt) {
        this.inProgressCnt = inProgressCnt;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setJoinedCnt(int joinedCnt) {
        this.joinedCnt = joinedCnt;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitLaunch(int limitLaunch) {
        this.limitLaunch = limitLaunch;
    }

    public void setNeedHelpNum(int needHelpNum) {
        this.needHelpNum = needHelpNum;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPickSiteIds(String pickSiteIds) {
        this.pickSiteIds = pickSiteIds;
    }

    /**
     * Stores the caller's list reference as-is.
     */
    public void setPickSiteList(List<ZenriDex> pickSiteList) {
        this.pickSiteList = pickSiteList;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSucceedCount(int succeedCount) {
        this.succeedCount = succeedCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    /**
     * Returns 0, so this class flags no file descriptors in its contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel format: for example, bargainId is the first string
        // and pickSiteList the last entry. The Parcel constructor must read the same types at the
        // same positions, or every later field gets misread.
        dest.writeString(this.bargainId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsThumb);
        dest.writeInt(this.salesPrice);
        dest.writeInt(this.total);
        dest.writeInt(this.basePrice);
        dest.writeInt(this.status);
        dest.writeInt(this.isVirtual);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeInt(this.goodsSoldNum);
        dest.writeInt(this.soldNum);
        dest.writeInt(this.goodsQuantity);
        dest.writeInt(this.quantity);
        dest.writeString(this.delivery);
        dest.writeString(this.activityName);
        dest.writeString(this.activityImg);
        dest.writeString(this.note);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.joinedCnt);
        dest.writeInt(this.helperCnt);
        dest.writeInt(this.needHelpNum);
        dest.writeInt(this.succeedCount);
        dest.writeInt(this.inProgressCnt);
        dest.writeInt(this.limitCount);
        // writeParcelable records Coupon's class name before its contents, and writes a null
        // marker when mCoupon is null.
        dest.writeParcelable(this.mCoupon, flags);
        dest.writeInt(this.bargainType);
        dest.writeString(this.rule);
        dest.writeInt(this.limitLaunch);
        dest.writeString(this.pickSiteIds);
        // Written last as a count followed by each site's own writeToParcel output, with no class
        // names stored.
        dest.writeTypedList(this.pickSiteList);
    }

    public BargainData() {
    }

    /**
     * Mirrors writeToParcel field for field, so adding a field means adding it to both at the same
     * place.
     */
    public BargainData(Parcel in) {
        this.bargainId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsThumb = in.readString();
        this.salesPrice = in.readInt();
        this.total = in.readInt();
        this.basePrice = in.readInt();
        this.status = in.readInt();
        this.isVirtual = in.readInt();
        // The two use-times are read as longs right after the five ints, matching writeToParcel.
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.goodsSoldNum = in.readInt();
        this.soldNum = in.readInt();
        this.goodsQuantity = in.readInt();
        this.quantity = in.readInt();
        this.delivery = in.readString();
        this.activityName = in.readString();
        this.activityImg = in.readString();
        this.note = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.joinedCnt = in.readInt();
        this.helperCnt = in.readInt();
        this.needHelpNum = in.readInt();
        this.succeedCount = in.readInt();
        this.inProgressCnt = in.readInt();
        this.limitCount = in.readInt();
        // Coupon's class loader lets readParcelable resolve the class name written by
        // writeParcelable and reach Coupon's CREATOR.
        this.mCoupon = in.readParcelable(Coupon.class.getClassLoader());
        this.bargainType = in.readInt();
        this.rule = in.readString();
        this.limitLaunch = in.readInt();
        // Read as a string just before the list, matching the write order.
        this.pickSiteIds = in.readString();
        // Each element is rebuilt through ZenriDex.CREATOR. The result is null if a null list was
        // written.
        this.pickSiteList = in.createTypedArrayList(ZenriDex.CREATOR);
    }

    /**
     * Android reads this static field to rebuild BargainData, including inside BargainDataWrapper
     * through createTypedArrayList.
     */
    public static final Parcelable.Creator<BargainData> CREATOR = new Parcelable.Creator<BargainData>() {
        @Override
        public BargainData createFromParcel(Parcel source) {
            return new BargainData(source);
        }

        @Override
        public BargainData[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new BargainData[size];
        }
    };
}
