/*
 * Describes the settings of one promotional activity as fastjson decodes them from JSON, and
 * passes them between Android components as a Parcelable. Scalar settings such as the name, times,
 * prices, counts and bonuses sit beside nested lists of Sku, PinStepLevel, ZenriDex,
 * GroupBackLevel and Rule items and a single LaunchGift, and each of those types supplies its own
 * CREATOR for the Parcel round trip. @JSONField ties every field to a JSON key, and two fields
 * also accept an alternate key. The Parcel constructor and writeToParcel share one fixed field
 * order that does not follow the declaration order, so any field added to one must be added at the
 * same position in the other.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.activity.full.entity.Rule;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.ArrayList;
import java.util.List;

public class ActivityContent implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ActivityContent> CREATOR = new Parcelable.Creator<ActivityContent>() {
        @Override
        public ActivityContent createFromParcel(Parcel source) {
            return new ActivityContent(source);
        }

        @Override
        public ActivityContent[] newArray(int size) {
            return new ActivityContent[size];
        }
    };
    /**
     * Filled from the JSON key "type", not from a key matching the field name; in a Parcel it
     * travels near the end, after goodsId.
     */
    @JSONField(name = "type")
    public int fullReducTionType;
    /**
     * Either "activity_name" or "name" in the JSON fills this field, so {"name":"A"} yields
     * activityName "A" just as {"activity_name":"A"} does.
     */
    @JSONField(name = "activity_name", alternateNames = {"name"})
    public String activityName;
    @JSONField(name = "activity_img")
    public String activityImg;
    /**
     * Start and end are kept as raw longs exactly as received; nothing in this class converts them
     * or checks that endTime comes after startTime.
     */
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "total")
    public int total;
    /**
     * Price, base price and the bonus amounts are stored as longs exactly as sent, with no scaling
     * or validation in this class.
     */
    @JSONField(name = "price")
    public long price;
    @JSONField(name = "prefix")
    public String prefix;
    @JSONField(name = "delivery")
    public String delivery;
    @JSONField(name = "goods_id")
    public String goodId;
    @JSONField(name = "base_price")
    public long basePrice;
    @JSONField(name = "need_help_num")
    public int needHelpNum;
    @JSONField(name = "note")
    public String note;
    @JSONField(name = "user_num")
    public int userCount;
    @JSONField(name = "limit_num")
    public int limitCount;
    /**
     * use_robot and use_sanbox arrive as ints rather than booleans and stay that way, so callers
     * compare the numbers themselves.
     */
    @JSONField(name = "use_robot")
    public int isRobot;
    @JSONField(name = "use_sanbox")
    public int isGuide;
    @JSONField(name = "total_bonus")
    public long allBonus;
    @JSONField(name = "one_grate_bonus")
    public long oneBonus;
    @JSONField(name = "two_grate_bonus")
    public long twoBonus;
    /**
     * The two bonus percentages are kept as strings as received, while the matching bonus amounts
     * above them are longs.
     */
    @JSONField(name = "one_grate_bonus_percent")
    public String oneGrateBonusPercent;
    @JSONField(name = "two_grate_bonus_percent")
    public String twoGrateBonusPercent;
    @JSONField(name = "quantity")
    public int quantity;
    @JSONField(name = "bargain_type")
    public int bargainType;
    @JSONField(name = "limit_launch")
    public int limitLaunch;
    @JSONField(name = "rule")
    public String rule;
    @JSONField(name = "article_library_id")
    public String articleLibraryId;
    /**
     * Nested JSON arrays are decoded into these typed lists; a key missing from the JSON leaves
     * its list null rather than empty.
     */
    @JSONField(name = "skus")
    public List<Sku> mSkuList;
    @JSONField(name = "groupon_type")
    public int grouponType;
    @JSONField(name = "limit_min_num")
    public int limitMinNum;
    @JSONField(name = "launch_gift")
    public LaunchGift launchGift;
    /**
     * groupon_level fills pinSteps and tuan_level fills groupBackList; in the Parcel they are
     * written in the order pinSteps, mSelfPoints, groupBackList, each through its own CREATOR.
     */
    @JSONField(name = "groupon_level")
    public List<PinStepLevel> pinSteps;
    /**
     * Accepts either "pick_site" or "pick_sites"; it is declared as ArrayList rather than List,
     * and its getter and setter keep that type.
     */
    @JSONField(name = "pick_site", alternateNames = {"pick_sites"})
    public ArrayList<ZenriDex> mSelfPoints;
    @JSONField(name = "tuan_level")
    public List<GroupBackLevel> groupBackList;
    /**
     * Holds Rule items from the activity.full.entity package, which are written and read through
     * Rule.CREATOR.
     */
    @JSONField(name = "rule_data")
    public List<Rule> fullRule;
    /**
     * Holds the "goods_ids" array, separate from goodId, which holds the single "goods_id" string.
     */
    @JSONField(name = "goods_ids")
    public List<String> goodsId;

    /**
     * Lets fastjson create an empty instance before it assigns the mapped fields; all fields start
     * at null or zero.
     */
    public ActivityContent() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, which is not the declaration order:
     * fullReducTionType, goodId and the two percent strings come last. Reading one value out of
     * place shifts every value after it, and reading an int where a long was written also
     * misaligns all the reads that follow.
     */
    public ActivityContent(Parcel in) {
        this.activityName = in.readString();
        this.activityImg = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.total = in.readInt();
        this.price = in.readLong();
        this.prefix = in.readString();
        this.delivery = in.readString();
        this.basePrice = in.readLong();
        this.needHelpNum = in.readInt();
        this.note = in.readString();
        this.userCount = in.readInt();
        this.limitCount = in.readInt();
        this.isRobot = in.readInt();
        this.isGuide = in.readInt();
        this.allBonus = in.readLong();
        this.oneBonus = in.readLong();
        this.twoBonus = in.readLong();
        this.quantity = in.readInt();
        this.bargainType = in.readInt();
        this.limitLaunch = in.readInt();
        this.rule = in.readString();
        this.articleLibraryId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a list that was
        // absent before parcelling stays null instead of becoming empty.
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.grouponType = in.readInt();
        this.limitMinNum = in.readInt();
        // Passing the LaunchGift class loader lets its CREATOR be found; a launchGift written as
        // null by writeParcelable reads back as null.
        this.launchGift = in.readParcelable(LaunchGift.class.getClassLoader());
        this.pinSteps = in.createTypedArrayList(PinStepLevel.CREATOR);
        this.mSelfPoints = in.createTypedArrayList(ZenriDex.CREATOR);
        this.groupBackList = in.createTypedArrayList(GroupBackLevel.CREATOR);
        this.fullRule = in.createTypedArrayList(Rule.CREATOR);
        // Pairs with writeStringList; as with the typed lists, a null list written here reads back
        // as null.
        this.goodsId = in.createStringArrayList();
        // These four values come after the lists in the Parcel layout; moving them here requires
        // the same move in writeToParcel to keep both sides aligned.
        this.fullReducTionType = in.readInt();
        this.goodId = in.readString();
        this.oneGrateBonusPercent = in.readString();
        this.twoGrateBonusPercent = in.readString();
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getAllBonus() {
        return allBonus;
    }

    public String getArticleLibraryId() {
        return articleLibraryId;
    }

    public int getBargainType() {
        return bargainType;
    }

    public long getBasePrice() {
        return basePrice;
    }

    public String getDelivery() {
        return delivery;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFullReducTionType() {
        return fullReducTionType;
    }

    public List<Rule> getFullRule() {
        return fullRule;
    }

    public String getGoodId() {
        return goodId;
    }

    public List<String> getGoodsId() {
        return goodsId;
    }

    public List<GroupBackLevel> getGroupBackList() {
        return groupBackList;
    }

    public int getGrouponType() {
        return grouponType;
    }

    public int getIsGuide() {
        return isGuide;
    }

    public int getIsRobot() {
        return isRobot;
    }

    public LaunchGift getLaunchGift() {
        return launchGift;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitLaunch() {
        return limitLaunch;
    }

    public int getLimitMinNum() {
        return limitMinNum;
    }

    public int getNeedHelpNum() {
        return needHelpNum;
    }

    public String getNote() {
        return note;
    }

    public long getOneBonus() {
        return oneBonus;
    }

    public String getOneGrateBonusPercent() {
        return oneGrateBonusPercent;
    }

    public List<PinStepLevel> getPinSteps() {
        return pinSteps;
    }

    public String getPrefix() {
        return prefix;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRule() {
        return rule;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<ZenriDex> getSelfPoints() {
        return mSelfPoints;
    }

    public List<Sku> getSkuList() {
        return mSkuList;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotal() {
        return total;
    }

    public long getTwoBonus() {
        return twoBonus;
    }

    public String getTwoGrateBonusPercent() {
        return twoGrateBonusPercent;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAllBonus(long allBonus) {
        this.allBonus = allBonus;
    }

    public void setArticleLibraryId(String articleLibraryId) {
        this.articleLibraryId = articleLibraryId;
    }

    public void setBargainType(int bargainType) {
        this.bargainType = bargainType;
    }

    public void setBasePrice(long basePrice) {
        this.basePrice = basePrice;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFullReducTionType(int fullReducTionType) {
        this.fullReducTionType = fullReducTionType;
    }

    public void setFullRule(List<Rule> fullRule) {
        this.fullRule = fullRule;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodsId(List<String> goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupBackList(List<GroupBackLevel> groupBackList) {
        this.groupBackList = groupBackList;
    }

    public void setGrouponType(int grouponType) {
        this.grouponType = grouponType;
    }

    public void setIsGuide(int isGuide) {
        this.isGuide = isGuide;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public void setLaunchGift(LaunchGift launchGift) {
        this.launchGift = launchGift;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitLaunch(int limitLaunch) {
        this.limitLaunch = limitLaunch;
    }

    public void setLimitMinNum(int limitMinNum) {
        this.limitMinNum = limitMinNum;
    }

    public void setNeedHelpNum(int needHelpNum) {
        this.needHelpNum = needHelpNum;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOneBonus(long oneBonus) {
        this.oneBonus = oneBonus;
    }

    public void setOneGrateBonusPercent(String oneGrateBonusPercent) {
        this.oneGrateBonusPercent = oneGrateBonusPercent;
    }

    public void setPinSteps(List<PinStepLevel> pinSteps) {
        this.pinSteps = pinSteps;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSelfPoints(ArrayList<ZenriDex> mSelfPoints) {
        this.mSelfPoints = mSelfPoints;
    }

    public void setSkuList(List<Sku> mSkuList) {
        this.mSkuList = mSkuList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTwoBonus(long twoBonus) {
        this.twoBonus = twoBonus;
    }

    public void setTwoGrateBonusPercent(String twoGrateBonusPercent) {
        this.twoGrateBonusPercent = twoGrateBonusPercent;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Lists the fields in Parcel order up to groupBackList; fullRule, goodsId, fullReducTionType,
     * goodId and the two percent strings do not appear in the text.
     */
    @Override
    public String toString() {
        return "ActivityContent{" +
                "activityName='" + activityName + '\'' +
                ", activityImg='" + activityImg + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", total=" + total +
                ", price=" + price +
                ", prefix='" + prefix + '\'' +
                ", delivery='" + delivery + '\'' +
                ", basePrice=" + basePrice +
                ", needHelpNum=" + needHelpNum +
                ", note='" + note + '\'' +
                ", userCount=" + userCount +
                ", limitCount=" + limitCount +
                ", isRobot=" + isRobot +
                ", isGuide=" + isGuide +
                ", allBonus=" + allBonus +
                ", oneBonus=" + oneBonus +
                ", twoBonus=" + twoBonus +
                ", quantity=" + quantity +
                ", bargainType=" + bargainType +
                ", limitLaunch=" + limitLaunch +
                ", rule='" + rule + '\'' +
                ", articleLibraryId='" + articleLibraryId + '\'' +
                ", mSkuList=" + mSkuList +
                ", grouponType=" + grouponType +
                ", limitMinNum=" + limitMinNum +
                ", launchGift=" + launchGift +
                ", pinSteps=" + pinSteps +
                ", mSelfPoints=" + mSelfPoints +
                ", groupBackList=" + groupBackList +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the order that the Parcel constructor reads back. Strings, ints and longs are
     * written one at a time, and nested objects delegate to their own writeToParcel through
     * writeTypedList and writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityName);
        dest.writeString(this.activityImg);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.total);
        dest.writeLong(this.price);
        dest.writeString(this.prefix);
        dest.writeString(this.delivery);
        dest.writeLong(this.basePrice);
        dest.writeInt(this.needHelpNum);
        dest.writeString(this.note);
        dest.writeInt(this.userCount);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.isRobot);
        dest.writeInt(this.isGuide);
        dest.writeLong(this.allBonus);
        dest.writeLong(this.oneBonus);
        dest.writeLong(this.twoBonus);
        dest.writeInt(this.quantity);
        dest.writeInt(this.bargainType);
        dest.writeInt(this.limitLaunch);
        dest.writeString(this.rule);
        dest.writeString(this.articleLibraryId);
        // writeTypedList records a null list differently from an empty one, which lets
        // createTypedArrayList restore null or an empty list as it was.
        dest.writeTypedList(this.mSkuList);
        dest.writeInt(this.grouponType);
        dest.writeInt(this.limitMinNum);
        // Passes flags through so that LaunchGift receives the same write flags as this object.
        dest.writeParcelable(this.launchGift, flags);
        dest.writeTypedList(this.pinSteps);
        dest.writeTypedList(this.mSelfPoints);
        dest.writeTypedList(this.groupBackList);
        dest.writeTypedList(this.fullRule);
        dest.writeStringList(this.goodsId);
        // These must remain the last four writes to match the last four reads in the Parcel
        // constructor.
        dest.writeInt(this.fullReducTionType);
        dest.writeString(this.goodId);
        dest.writeString(this.oneGrateBonusPercent);
        dest.writeString(this.twoGrateBonusPercent);
    }
}
