/*
 * Collects a statistics response: four lists (per-user, per-order, goods sales ranking, per-shop)
 * and nine int totals, each bound to a JSON key through @JSONField for fastjson. The object is
 * also Parcelable: writeToParcel emits the four lists first, in the order user, order, goods,
 * shop, followed by the nine ints, and the Parcel constructor reads them back in that same
 * sequence using each element type's CREATOR. Because each list is rebuilt through a CREATOR, any
 * new list type added here must be Parcelable as well.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Statistics implements Parcelable {

    /**
     * Each list maps a JSON array; a key missing from the response leaves its list null, and null
     * lists also pass through the Parcel as null.
     */
    @JSONField(name = "user")
    public List<UserStatistics> userStatisticsList;

    @JSONField(name = "order")
    public List<OrderStatistics> orderStatisticsList;

    /**
     * The goods ranking keeps the order of the JSON array; this class does no sorting.
     */
    @JSONField(name = "goods_sold_ranking")
    public List<GoodsInfo> goodsList;

    @JSONField(name = "shop_user_statistics")
    public List<ShopStatistics> shopStatisticsList;

    /**
     * The totals below are plain ints; a key absent from the JSON leaves its field at 0, so 0
     * cannot be told apart from a missing value.
     */
    @JSONField(name = "total_history_reg_cnt")
    public int totalHistoryRegCnt;

    @JSONField(name = "total_new_reg_cnt")
    public int totalNewRegCnt;

    /**
     * Both order totals are declared int, so the Parcel code writes and reads them with writeInt
     * and readInt like the counts around them.
     */
    @JSONField(name = "total_finished_order_amount")
    public int totalFinishedOrderAmount;

    @JSONField(name = "total_wait_confirm_order_amount")
    public int totalWaitConfirmOrderAmount;

    @JSONField(name = "user_baby_birthday_count")
    public int userBabyBirthdayCount;

    @JSONField(name = "user_baby_level_count")
    public int userBabyLevelCount;

    @JSONField(name = "order_remind_count")
    public int orderRemindCount;

    @JSONField(name = "today_reg_cnt")
    public int todayRegCnt;

    @JSONField(name = "month_reg_cnt")
    public int monthRegCnt;

    public Statistics() {
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public int getMonthRegCnt() {
        return monthRegCnt;
    }

    public int getOrderRemindCount() {
        return orderRemindCount;
    }

    public List<OrderStatistics> getOrderStatisticsList() {
        return orderStatisticsList;
    }

    public List<ShopStatistics> getShopStatisticsList() {
        return shopStatisticsList;
    }

    public int getTodayRegCnt() {
        return todayRegCnt;
    }

    public int getTotalFinishedOrderAmount() {
        return totalFinishedOrderAmount;
    }

    public int getTotalHistoryRegCnt() {
        return totalHistoryRegCnt;
    }

    public int getTotalNewRegCnt() {
        return totalNewRegCnt;
    }

    public int getTotalWaitConfirmOrderAmount() {
        return totalWaitConfirmOrderAmount;
    }

    public int getUserBabyBirthdayCount() {
        return userBabyBirthdayCount;
    }

    public int getUserBabyLevelCount() {
        return userBabyLevelCount;
    }

    public List<UserStatistics> getUserStatisticsList() {
        return userStatisticsList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMonthRegCnt(int monthRegCnt) {
        this.monthRegCnt = monthRegCnt;
    }

    public void setOrderRemindCount(int orderRemindCount) {
        this.orderRemindCount = orderRemindCount;
    }

    public void setOrderStatisticsList(List<OrderStatistics> orderStatisticsList) {
        this.orderStatisticsList = orderStatisticsList;
    }

    public void setShopStatisticsList(List<ShopStatistics> shopStatisticsList) {
        this.shopStatisticsList = shopStatisticsList;
    }

    public void setTodayRegCnt(int todayRegCnt) {
        this.todayRegCnt = todayRegCnt;
    }

    public void setTotalFinishedOrderAmount(int totalFinishedOrderAmount) {
        this.totalFinishedOrderAmount = totalFinishedOrderAmount;
    }

    public void setTotalHistoryRegCnt(int totalHistoryRegCnt) {
        this.totalHistoryRegCnt = totalHistoryRegCnt;
    }

    public void setTotalNewRegCnt(int totalNewRegCnt) {
        this.totalNewRegCnt = totalNewRegCnt;
    }

    public void setTotalWaitConfirmOrderAmount(int totalWaitConfirmOrderAmount) {
        this.totalWaitConfirmOrderAmount = totalWaitConfirmOrderAmount;
    }

    public void setUserBabyBirthdayCount(int userBabyBirthdayCount) {
        this.userBabyBirthdayCount = userBabyBirthdayCount;
    }

    public void setUserBabyLevelCount(int userBabyLevelCount) {
        this.userBabyLevelCount = userBabyLevelCount;
    }

    public void setUserStatisticsList(List<UserStatistics> userStatisticsList) {
        this.userStatisticsList = userStatisticsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists go first so that the nine ints follow them; each typed list writes its length and then
     * its elements, so an empty list and a null list take different forms (0 versus -1).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.userStatisticsList);
        dest.writeTypedList(this.orderStatisticsList);
        dest.writeTypedList(this.goodsList);
        dest.writeTypedList(this.shopStatisticsList);
        dest.writeInt(this.totalHistoryRegCnt);
        dest.writeInt(this.totalNewRegCnt);
        dest.writeInt(this.totalFinishedOrderAmount);
        dest.writeInt(this.totalWaitConfirmOrderAmount);
        dest.writeInt(this.userBabyBirthdayCount);
        dest.writeInt(this.userBabyLevelCount);
        dest.writeInt(this.orderRemindCount);
        dest.writeInt(this.todayRegCnt);
        dest.writeInt(this.monthRegCnt);
    }

    /**
     * If goodsList were read before orderStatisticsList, GoodsInfo.CREATOR would consume bytes
     * written by OrderStatistics elements, and every later total would be read from the wrong
     * offset.
     */
    public Statistics(Parcel in) {
        this.userStatisticsList = in.createTypedArrayList(UserStatistics.CREATOR);
        this.orderStatisticsList = in.createTypedArrayList(OrderStatistics.CREATOR);
        this.goodsList = in.createTypedArrayList(GoodsInfo.CREATOR);
        this.shopStatisticsList = in.createTypedArrayList(ShopStatistics.CREATOR);
        this.totalHistoryRegCnt = in.readInt();
        this.totalNewRegCnt = in.readInt();
        this.totalFinishedOrderAmount = in.readInt();
        this.totalWaitConfirmOrderAmount = in.readInt();
        this.userBabyBirthdayCount = in.readInt();
        this.userBabyLevelCount = in.readInt();
        this.orderRemindCount = in.readInt();
        this.todayRegCnt = in.readInt();
        this.monthRegCnt = in.readInt();
    }

    /**
     * Used by readParcelable and typed-list reads to rebuild a Statistics; newArray returns an
     * array of nulls.
     */
    public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
        @Override
        public Statistics createFromParcel(Parcel source) {
            return new Statistics(source);
        }

        @Override
        public Statistics[] newArray(int size) {
            return new Statistics[size];
        }
    };
}
