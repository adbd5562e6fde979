/*
 * Carries everything the activity preview screens display, so it can travel in an Intent extra.
 * writeToParcel and the Parcel constructor must list the fields in the same order with matching
 * types. A field added to one and not the other, or moved, shifts every later read. Money fields
 * are longs that the preview views divide by 100 before formatting, so 12900 reaches the formatter
 * as 129.0. The stepped rule list is written as a typed list, so PinStepLevel must be Parcelable
 * too.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.synovia.telnevik.activity.entity.PinStepLevel;

import java.util.List;

public class PreviewData implements Parcelable {

    public int activityType;           // 活动类型：4-推荐分享，1、2、3、5-普通活动预览
    public int goodsType;              // 商品类型
    public String image;               // 商品图片
    /**
     * Same unit as marketPrice; both are divided by 100 for display.
     */
    public long price;                 // 商品售价
    public long marketPrice;           // 商品原价
    public String name;                // 商品标题
    public String subName;             // 商品副标题
    /**
     * Filled into the tag text for activity type 1.
     */
    public int tuanMemberNumber;       // 拼团人数
    /**
     * Read back through PinStepLevel.CREATOR; a null list is written as a -1 count and read back
     * as null.
     */
    public List<PinStepLevel> mTuanRuleList;  // 阶梯价格规则列表
    /**
     * Divided by 100 for display, and shown only on the recommend screen.
     */
    public long recommendAmount;   // 预计收益

    public int getActivityType() {
        return activityType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getImage() {
        return image;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public long getRecommendAmount() {
        return recommendAmount;
    }

    public String getSubName() {
        return subName;
    }

    public int getTuanMemberNumber() {
        return tuanMemberNumber;
    }

    public List<PinStepLevel> getTuanRuleList() {
        return mTuanRuleList;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRecommendAmount(long recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTuanMemberNumber(int tuanMemberNumber) {
        this.tuanMemberNumber = tuanMemberNumber;
    }

    public void setTuanRuleList(List<PinStepLevel> mTuanRuleList) {
        this.mTuanRuleList = mTuanRuleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, int, String, long, long, String, String, int, list, long; the Parcel
        // constructor reads the same sequence.
        dest.writeInt(this.activityType);
        dest.writeInt(this.goodsType);
        dest.writeString(this.image);
        dest.writeLong(this.price);
        dest.writeLong(this.marketPrice);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeInt(this.tuanMemberNumber);
        dest.writeTypedList(this.mTuanRuleList);
        dest.writeLong(this.recommendAmount);
    }

    /**
     * Lets the object be built field by field with the setters.
     */
    public PreviewData() {
    }

    public PreviewData(Parcel in) {
        this.activityType = in.readInt();
        this.goodsType = in.readInt();
        this.image = in.readString();
        this.price = in.readLong();
        this.marketPrice = in.readLong();
        this.name = in.readString();
        this.subName = in.readString();
        this.tuanMemberNumber = in.readInt();
        this.mTuanRuleList = in.createTypedArrayList(PinStepLevel.CREATOR);
        this.recommendAmount = in.readLong();
    }

    /**
     * Required by Parcelable so getParcelableExtra can rebuild the object; one method delegates to
     * the Parcel constructor and the other only allocates an array.
     */
    public static final Parcelable.Creator<PreviewData> CREATOR = new Parcelable.Creator<PreviewData>() {
        @Override
        public PreviewData createFromParcel(Parcel source) {
            return new PreviewData(source);
        }

        @Override
        public PreviewData[] newArray(int size) {
            return new PreviewData[size];
        }
    };
}
