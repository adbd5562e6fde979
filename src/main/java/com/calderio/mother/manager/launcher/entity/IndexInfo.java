/*
 * Holds 25 integer statistics counters covering visits, shares, orders, refunds, services,
 * comments and unread items. It is filled from JSON by fastjson using the @JSONField key names,
 * and it is passed between Android components as a Parcelable. Data comes in either from JSON,
 * where each field takes the value of its annotated key, or from a Parcel. In the Parcel case the
 * protected constructor reads the values back in the exact order writeToParcel wrote them, and
 * that shared field order is the only contract between writer and reader. Getters and setters are
 * plain accessors with no checks, so any int, including a negative one, is stored as given.
 */
package com.calderio.mother.manager.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Every counter is a primitive int, so a key missing from the JSON, or an object built with the
 * no-arg constructor, leaves that counter at 0 rather than null.
 */
public class IndexInfo implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name and stay public and static.
     */
    public static final Parcelable.Creator<IndexInfo> CREATOR = new Creator<IndexInfo>(){

        @Override
        public IndexInfo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads 25 ints from the parcel's
            // current position; a parcel not written by writeToParcel here would fill the fields
            // with misaligned values.
            return new IndexInfo(source);
        }

        @Override
        public IndexInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them when it reads a typed array.
            return new IndexInfo[size];
        }
    };

    /**
     * 到达奖励次数
     */
    @JSONField(name = "arrival_award_count")
    private int arrivalAwardCount;

    /**
     * 咨询次数
     */
    @JSONField(name = "consulting_count")
    private int consultingCount;

    /**
     * 查看手机号码次数
     */
    @JSONField(name = "view_mobile_count")
    private int viewMobileCount;

    /**
     * 查看地图次数
     */
    @JSONField(name = "view_map_count")
    private int viewMapCount;

    /**
     * 收藏店铺的次数
     */
    @JSONField(name = "collect_shop_count")
    private int collectShopCount;

    /**
     * 收藏商品的次数
     */
    @JSONField(name = "collect_item_count")
    private int collectItemCount;

    /**
     * 访问量
     */
    @JSONField(name = "pv")
    private int pv;

    /**
     * 昨天访问量
     */
    @JSONField(name = "yesterday_pv")
    private int yesterdayPv;

    /**
     * 分享商品的次数
     */
    @JSONField(name = "share_item_count")
    private int shareItemCount;

    /**
     * 分享商店的次数
     */
    @JSONField(name = "share_shop_count")
    private int shareShopCount;

    /**
     * 昨天订单量
     */
    @JSONField(name = "yesterday_order_count")
    private int yesterdayOrderCount;

    /**
     * 所有订单总量
     */
    @JSONField(name = "total_order_count")
    private int totalOrderCount;

    /**
     * 所有订单退单总量
     */
    @JSONField(name = "total_refund_count")
    private int totalRefundCount;

    /**
     * 昨天营业额
     */
    @JSONField(name = "yesterday_turnover")
    private int yesterdayTurnover;

    /**
     * 等待买家付款的订单总数
     */
    @JSONField(name = "wait_pay_order_count")
    private int waitPayOrderCount;

    /**
     * 等待卖家发货的订单总数
     */
    @JSONField(name = "wait_send_goods_order_count")
    private int waitSendGoodsOrderCount;

    /**
     * 等待买家确认收货的订单总数
     */
    @JSONField(name = "wait_confirm_order_count")
    private int waitConfirmOrderCount;

    /**
     * 等待付款的服务数量
     */
    @JSONField(name = "wait_pay_service_count")
    private int waitPayServiceCount;

    /**
     * 等待使用的服务数量
     */
    @JSONField(name = "unuse_service_count")
    private int unUseServiceCount;

    /**
     * 已经退款的服务数量
     */
    @JSONField(name = "refund_service_count")
    private int refundServiceCount;

    /**
     * 已经使用过的服务数量
     */
    @JSONField(name = "used_service_count")
    private int usedServiceCount;

    /**
     *  商品评论总数量
     */
    @JSONField(name = "item_comment_count")
    private int itemCommentCount;

    /**
     * 店铺评论总数量
     */
    @JSONField(name = "shop_comment_count")
    private int shopCommentCount;

    /**
     * 店铺问答总数量
     */
    @JSONField(name = "shop_question_count")
    private int shopQuestionCount;

    /**
     * 未读数量
     */
    @JSONField(name = "unread_count")
    private int unreadCount;

    /**
     * Leaves every counter at 0 and gives fastjson a way to instantiate the class before it
     * assigns the annotated fields.
     */
    public IndexInfo() {
    }

    /**
     * Reads 25 consecutive 4-byte ints, consuming 100 bytes of the parcel; each readInt advances
     * the position, which is why these statements must keep the same order as the writes in
     * writeToParcel.
     */
    protected IndexInfo(Parcel in) {
        arrivalAwardCount = in.readInt();
        consultingCount = in.readInt();
        viewMobileCount = in.readInt();
        viewMapCount = in.readInt();
        collectShopCount = in.readInt();
        collectItemCount = in.readInt();
        // For example, if writeToParcel wrote pv=120 and yesterdayPv=45 as the seventh and eighth
        // ints, this line and the next restore them; swapping just these two reads would silently
        // give pv=45 and yesterdayPv=120 with no error.
        pv = in.readInt();
        yesterdayPv = in.readInt();
        shareItemCount = in.readInt();
        shareShopCount = in.readInt();
        yesterdayOrderCount = in.readInt();
        totalOrderCount = in.readInt();
        totalRefundCount = in.readInt();
        // Turnover travels as a plain int like the counters, so the parcel carries exactly the
        // stored whole number with no scaling or rounding here.
        yesterdayTurnover = in.readInt();
        waitPayOrderCount = in.readInt();
        waitSendGoodsOrderCount = in.readInt();
        waitConfirmOrderCount = in.readInt();
        waitPayServiceCount = in.readInt();
        unUseServiceCount = in.readInt();
        refundServiceCount = in.readInt();
        usedServiceCount = in.readInt();
        itemCommentCount = in.readInt();
        shopCommentCount = in.readInt();
        shopQuestionCount = in.readInt();
        // Last of the 25 reads; a new field must be read at the same position it is written, for
        // example appended after this line and after the unreadCount write.
        unreadCount = in.readInt();
    }

    /**
     * Writes each counter as one int in declaration order; flags is not consulted, so the output
     * is identical whether or not the object is written as a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order from here to unreadCount is the wire format read by the Parcel constructor;
        // reordering, adding or removing a write without the matching read change shifts every
        // later field.
        dest.writeInt(arrivalAwardCount);
        dest.writeInt(consultingCount);
        dest.writeInt(viewMobileCount);
        dest.writeInt(viewMapCount);
        dest.writeInt(collectShopCount);
        dest.writeInt(collectItemCount);
        dest.writeInt(pv);
        dest.writeInt(yesterdayPv);
        dest.writeInt(shareItemCount);
        dest.writeInt(shareShopCount);
        // The order-related counters start here at the eleventh position, mirrored at the same
        // position in the constructor.
        dest.writeInt(yesterdayOrderCount);
        dest.writeInt(totalOrderCount);
        dest.writeInt(totalRefundCount);
        dest.writeInt(yesterdayTurnover);
        dest.writeInt(waitPayOrderCount);
        dest.writeInt(waitSendGoodsOrderCount);
        dest.writeInt(waitConfirmOrderCount);
        dest.writeInt(waitPayServiceCount);
        dest.writeInt(unUseServiceCount);
        dest.writeInt(refundServiceCount);
        dest.writeInt(usedServiceCount);
        dest.writeInt(itemCommentCount);
        dest.writeInt(shopCommentCount);
        dest.writeInt(shopQuestionCount);
        // Ends the record with no length or version marker, so a reader cannot detect a parcel
        // written with a different field layout.
        dest.writeInt(unreadCount);
    }

    /**
     * Returns 0 because the object holds only ints and no file descriptors, so no
     * CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getArrivalAwardCount() {
        return arrivalAwardCount;
    }

    /**
     * Setters store the value unchanged with no range check, so negative or overflowed counts pass
     * straight through to later getters and parcels.
     */
    public void setArrivalAwardCount(int arrivalAwardCount) {
        this.arrivalAwardCount = arrivalAwardCount;
    }

    public int getConsultingCount() {
        return consultingCount;
    }

    public void setConsultingCount(int consultingCount) {
        this.consultingCount = consultingCount;
    }

    public int getViewMobileCount() {
        return viewMobileCount;
    }

    public void setViewMobileCount(int viewMobileCount) {
        this.viewMobileCount = viewMobileCount;
    }

    public int getViewMapCount() {
        return viewMapCount;
    }

    public void setViewMapCount(int viewMapCount) {
        this.viewMapCount = viewMapCount;
    }

    public int getCollectShopCount() {
        return collectShopCount;
    }

    public void setCollectShopCount(int collectShopCount) {
        this.collectShopCount = collectShopCount;
    }

    public int getCollectItemCount() {
        return collectItemCount;
    }

    public void setCollectItemCount(int collectItemCount) {
        this.collectItemCount = collectItemCount;
    }

    /**
     * pv comes from the JSON key "pv" and is independent of yesterdayPv; neither value is derived
     * from the other in this class.
     */
    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getYesterdayPv() {
        return yesterdayPv;
    }

    public void setYesterdayPv(int yesterdayPv) {
        this.yesterdayPv = yesterdayPv;
    }

    public int getShareItemCount() {
        return shareItemCount;
    }

    public void setShareItemCount(int shareItemCount) {
        this.shareItemCount = shareItemCount;
    }

    public int getShareShopCount() {
        return shareShopCount;
    }

    public void setShareShopCount(int shareShopCount) {
        this.shareShopCount = shareShopCount;
    }

    public int getYesterdayOrderCount() {
        return yesterdayOrderCount;
    }

    public void setYesterdayOrderCount(int yesterdayOrderCount) {
        this.yesterdayOrderCount = yesterdayOrderCount;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public int getTotalRefundCount() {
        return totalRefundCount;
    }

    public void setTotalRefundCount(int totalRefundCount) {
        this.totalRefundCount = totalRefundCount;
    }

    /**
     * Returns the stored int as is; this class does no unit conversion or formatting of turnover.
     */
    public int getYesterdayTurnover() {
        return yesterdayTurnover;
    }

    public void setYesterdayTurnover(int yesterdayTurnover) {
        this.yesterdayTurnover = yesterdayTurnover;
    }

    public int getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(int waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public int getWaitSendGoodsOrderCount() {
        return waitSendGoodsOrderCount;
    }

    public void setWaitSendGoodsOrderCount(int waitSendGoodsOrderCount) {
        this.waitSendGoodsOrderCount = waitSendGoodsOrderCount;
    }

    public int getWaitConfirmOrderCount() {
        return waitConfirmOrderCount;
    }

    public void setWaitConfirmOrderCount(int waitConfirmOrderCount) {
        this.waitConfirmOrderCount = waitConfirmOrderCount;
    }

    public int getWaitPayServiceCount() {
        return waitPayServiceCount;
    }

    public void setWaitPayServiceCount(int waitPayServiceCount) {
        this.waitPayServiceCount = waitPayServiceCount;
    }

    public int getUnUseServiceCount() {
        return unUseServiceCount;
    }

    public void setUnUseServiceCount(int unUseServiceCount) {
        this.unUseServiceCount = unUseServiceCount;
    }

    public int getRefundServiceCount() {
        return refundServiceCount;
    }

    public void setRefundServiceCount(int refundServiceCount) {
        this.refundServiceCount = refundServiceCount;
    }

    public int getUsedServiceCount() {
        return usedServiceCount;
    }

    public void setUsedServiceCount(int usedServiceCount) {
        this.usedServiceCount = usedServiceCount;
    }

    public int getItemCommentCount() {
        return itemCommentCount;
    }

    public void setItemCommentCount(int itemCommentCount) {
        this.itemCommentCount = itemCommentCount;
    }

    public int getShopCommentCount() {
        return shopCommentCount;
    }

    public void setShopCommentCount(int shopCommentCount) {
        this.shopCommentCount = shopCommentCount;
    }

    public int getShopQuestionCount() {
        return shopQuestionCount;
    }

    public void setShopQuestionCount(int shopQuestionCount) {
        this.shopQuestionCount = shopQuestionCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Like the other accessors it has no side effects, so after changing counts on a parceled
     * object the caller must write it again for a receiver to see them.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
