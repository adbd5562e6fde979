/*
 * Holds one record's ids, names, prices, stock and sale counts, time bounds and flags, plus nested
 * Sku, PinStepLevel and ZenriDex lists and single Coupon and LaunchGift objects. writeToParcel
 * does not write the fields in the order they are declared, and the Parcel constructor reads them
 * in that exact write order because a parcel keeps no field names. Typed lists are rebuilt through
 * each element type's CREATOR. The two single objects go through writeParcelable and
 * readParcelable with their class loaders. Getters and setters only read and write the public
 * fields, so both paths change the same state.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.activity.entity.LaunchGift;
import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.List;

/**
 * One zalvifen entry. fastjson fills it by the annotated JSON names, and it is passed between
 * Android components as a Parcelable. All 37 fields are parcelled, so a new field is lost in
 * transit unless it is added to both writeToParcel and the Parcel constructor.
 */
public class ZalvifenData implements Parcelable {

    /**
     * ZalvifenDataWrapper uses this CREATOR with createTypedArrayList to rebuild its "data" list.
     */
    public static final Creator<ZalvifenData> CREATOR = new Creator<ZalvifenData>() {
        @Override
        public ZalvifenData createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly what writeToParcel
            // produced, in the same order.
            return new ZalvifenData(in);
        }

        @Override
        public ZalvifenData[] newArray(int size) {
            // Returns an array whose slots are all null, and Parcel fills them when it reads a
            // typed array.
            return new ZalvifenData[size];
        }
    };
    /**
     * The string fields use writeString and readString, so a null value comes back as null after a
     * parcel round trip.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "groupon_id")
    public String grouponId;
    @JSONField(name = "goods_id")
    public String goodsId;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "goods_thumb")
    public String goodsThumb;
    /**
     * The prices and soldPayment are longs and use writeLong and readLong. Changing one to int
     * means changing both parcel calls as well, or every value read after it would shift.
     */
    @JSONField(name = "price")
    public long price;
    @JSONField(name = "sales_price")
    public long salesPrice;
    @JSONField(name = "quantity")
    public int quantity;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "sold_num")
    public int soldNum;
    @JSONField(name = "goods_quantity")
    public int goodsQuantity;
    @JSONField(name = "goods_sold_num")
    public int goodsSoldNum;
    @JSONField(name = "successed_cnt")
    public int successedCnt;
    @JSONField(name = "in_progress_cnt")
    public int inProgressCnt;
    @JSONField(name = "status")
    public int status;    //  '状态 0：禁用 1：启用 2:过期',

    @JSONField(name = "user_num")
    public int userNum;//  '多少人参团',
    @JSONField(name = "limit_num")
    public int limitNum;

    @JSONField(name = "is_virtual")
    public int isVirtual;  //  '0 真实商品 1：虚拟商品',

    /**
     * The four time fields are longs kept exactly as the JSON gives them. This class does no
     * conversion and does not check that a start comes before its end.
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;  //  '使用有效期开始时间',

    @JSONField(name = "use_end_time")
    public long useEndTime; //  '使用有效期结束时间',

    @JSONField(name = "start_time")
    public long startTime;//  '活动开始时间',
    @JSONField(name = "end_time")
    public long endTime;//   '活动结束时间',

    @JSONField(name = "delivery")
    public String delivery;    //计费方式
    //每类商品sku数据
    @JSONField(name = "skus")
    public List<Sku> mSkuList;

    /**
     * Written with writeParcelable, which stores the class name before the content, so the reader
     * needs a class loader that can see Coupon. A null coupon is read back as null.
     */
    @JSONField(name = "coupon")
    public Coupon mCoupon;
    /**
     * 拼团限制购买次数总和
     */
    @JSONField(name = "limit_num")
    public int limitCount;
    /**
     * 1 机器人开团
     * 0 正常
     */
    @JSONField(name = "use_robot")
    public int isRobot;
    /**
     * 1 加入平台拼团
     * 0 正常
     */
    @JSONField(name = "use_sanbox")
    public int isSanbox;

    @JSONField(name = "groupon_type")
    public int grouponType;

    @JSONField(name = "sold_count")
    public int soldCount;

    @JSONField(name = "limit_min_num")
    public int limitMinNum;

    @JSONField(name = "launch_gift")
    public LaunchGift launchGift;
    //是否使用平台共享
    @JSONField(name = "use_sanbox")
    public int useSanbox;

    @JSONField(name = "groupon_level")
    public List<PinStepLevel> pinSteps;

    @JSONField(name = "sold_payment")
    public long soldPayment;

    /**
     * pickSiteIds and pickSiteList are filled from separate JSON keys, and nothing here keeps them
     * consistent with each other.
     */
    @JSONField(name = "pick_site_ids")
    public String pickSiteIds;

    @JSONField(name = "pick_site")
    public List<ZenriDex> pickSiteList;

    /**
     * fastjson needs this no-argument constructor to create the object before it sets the fields.
     */
    public ZalvifenData() {
    }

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

    public String getGrouponId() {
        return grouponId;
    }

    public int getGrouponType() {
        return grouponType;
    }

    public String getId() {
        return id;
    }

    public int getInProgressCnt() {
        return inProgressCnt;
    }

    public int getIsRobot() {
        return isRobot;
    }

    public int getIsSanbox() {
        return isSanbox;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public LaunchGift getLaunchGift() {
        return launchGift;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitMinNum() {
        return limitMinNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getPickSiteIds() {
        return pickSiteIds;
    }

    /**
     * Lists and nested objects are returned as the stored references, so changes made through a
     * returned list alter this object. The result is null when the JSON or the parcel carried
     * none.
     */
    public List<ZenriDex> getPickSiteList() {
        return pickSiteList;
    }

    public List<PinStepLevel> getPinSteps() {
        return pinSteps;
    }

    public long getPrice() {
        return price;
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

    public int getSoldCount() {
        return soldCount;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getSoldPayment() {
        return soldPayment;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccessedCnt() {
        return successedCnt;
    }

    public int getTotal() {
        return total;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public int getUseSanbox() {
        return useSanbox;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setCoupon(Coupon mCoupon) {
        this.mCoupon = mCoupon;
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

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public void setGrouponType(int grouponType) {
        this.grouponType = grouponType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInProgressCnt(int inProgressCnt) {
        this.inProgressCnt = inProgressCnt;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public void setIsSanbox(int isSanbox) {
        this.isSanbox = isSanbox;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setLaunchGift(LaunchGift launchGift) {
        this.launchGift = launchGift;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitMinNum(int limitMinNum) {
        this.limitMinNum = limitMinNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setPickSiteIds(String pickSiteIds) {
        this.pickSiteIds = pickSiteIds;
    }

    public void setPickSiteList(List<ZenriDex> pickSiteList) {
        this.pickSiteList = pickSiteList;
    }

    public void setPinSteps(List<PinStepLevel> pinSteps) {
        this.pinSteps = pinSteps;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSkuList(List<Sku> mSkuList) {
        this.mSkuList = mSkuList;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setSoldPayment(long soldPayment) {
        this.soldPayment = soldPayment;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccessedCnt(int successedCnt) {
        this.successedCnt = successedCnt;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseSanbox(int useSanbox) {
        this.useSanbox = useSanbox;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    /**
     * 0 means the parcelled contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the strings first, then salesPrice ahead of price,
        // then counts, the four times, and the nested values near the end. Any change must be
        // mirrored at the same position in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.grouponId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsThumb);
        dest.writeLong(this.salesPrice);
        dest.writeInt(this.total);
        dest.writeInt(this.soldNum);
        dest.writeLong(this.price);
        dest.writeInt(this.successedCnt);
        dest.writeInt(this.inProgressCnt);
        dest.writeInt(this.status);
        dest.writeInt(this.userNum);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.isVirtual);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.goodsSoldNum);
        dest.writeInt(this.goodsQuantity);
        dest.writeInt(this.quantity);
        dest.writeString(this.delivery);
        dest.writeInt(this.useSanbox);
        // A null list is written as a -1 length, so it comes back as null and not as an empty
        // list. Sku, PinStepLevel and ZenriDex each need a CREATOR for the reads.
        dest.writeTypedList(this.mSkuList);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.isRobot);
        dest.writeInt(this.isSanbox);
        // Passing flags on lets Coupon see the same write flags as this object.
        dest.writeParcelable(this.mCoupon, flags);
        dest.writeInt(this.grouponType);
        dest.writeInt(this.soldCount);
        dest.writeInt(this.limitMinNum);
        dest.writeParcelable(this.launchGift, flags);
        dest.writeTypedList(this.pinSteps);
        dest.writeLong(this.soldPayment);
        dest.writeString(this.pickSiteIds);
        dest.writeTypedList(this.pickSiteList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading price before salesPrice
     * would silently swap the two values, because both are longs and no error is raised. A type
     * mismatch would instead shift every field read after it.
     */
    public ZalvifenData(Parcel in) {
        this.id = in.readString();
        this.grouponId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsThumb = in.readString();
        this.salesPrice = in.readLong();
        this.total = in.readInt();
        this.soldNum = in.readInt();
        this.price = in.readLong();
        this.successedCnt = in.readInt();
        this.inProgressCnt = in.readInt();
        this.status = in.readInt();
        this.userNum = in.readInt();
        this.limitNum = in.readInt();
        this.isVirtual = in.readInt();
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.goodsSoldNum = in.readInt();
        this.goodsQuantity = in.readInt();
        this.quantity = in.readInt();
        this.delivery = in.readString();
        this.useSanbox = in.readInt();
        // Each Sku is built directly by Sku.CREATOR, so no class name is stored per element. Sku's
        // own write and read must still match each other.
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.limitCount = in.readInt();
        this.isRobot = in.readInt();
        this.isSanbox = in.readInt();
        // readParcelable resolves the class name stored in the parcel, so the Coupon class loader
        // is passed; the framework's default loader cannot find app classes.
        this.mCoupon = in.readParcelable(Coupon.class.getClassLoader());
        this.grouponType = in.readInt();
        this.soldCount = in.readInt();
        this.limitMinNum = in.readInt();
        this.launchGift = in.readParcelable(LaunchGift.class.getClassLoader());
        this.pinSteps = in.createTypedArrayList(PinStepLevel.CREATOR);
        this.soldPayment = in.readLong();
        this.pickSiteIds = in.readString();
        // This must stay the last read because pickSiteList is the last value written.
        this.pickSiteList = in.createTypedArrayList(ZenriDex.CREATOR);
    }
}
