/*
 * Holds one order as fastjson reads it from JSON, and carries it between Android components as a
 * Parcelable. fastjson fills the public fields from the keys named in each @JSONField. The getters
 * and setters read and replace those same fields with no checks or conversion. writeToParcel and
 * the Parcel constructor walk the fields in one fixed sequence, and nested entities go through
 * their own Parcelable code, so the two sides must stay in step. CREATOR is what the platform
 * calls to rebuild an Order from a Parcel.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.List;

/**
 * Every field is public and mutable, so callers can bypass the setters. Nothing here validates or
 * defaults a value: numeric fields missing from the JSON stay 0, and object and list fields stay
 * null.
 */
public class Order implements Parcelable {

    /**
     * order_id is kept as a String, so ids compare as text and a missing key leaves this null.
     */
    @JSONField(name = "order_id")
    public String orderId;
    /**
     * status and the has/is flags below are raw ints stored as received; this class maps none of
     * them to named states.
     */
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "is_stair_groupon")
    public int isStairGroupon;
    @JSONField(name = "has_star")
    public int hasStar;
    @JSONField(name = "has_miao")
    public int hasMiao;
    /**
     * createdAt, endTime and the other time fields are longs copied as received; this class
     * applies no unit or time-zone conversion.
     */
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "buyer_id")
    public String buyerId;
    @JSONField(name = "buyer_name")
    public String buyerName;
    @JSONField(name = "buyer_phone")
    public String buyerPhone;
    @JSONField(name = "buyer_message")
    public String buyerMessage;
    @JSONField(name = "item_num")
    public int itemNum;
    /**
     * orderItems and serviceItems use camelCase keys, unlike the snake_case keys around them. Both
     * lists hold OrderGoods, so one creator rebuilds each when parcelled.
     */
    @JSONField(name = "orderItems")
    public List<OrderGoods> orderGoods;
    @JSONField(name = "serviceItems")
    public List<OrderGoods> serviceGoods;
    /**
     * alternateNames makes deserialization accept either electronicCoupon or buyerElectronicCoupon
     * for this one field, so either payload shape fills coupon.
     */
    @JSONField(name = "electronicCoupon", alternateNames = "buyerElectronicCoupon")
    public Coupon coupon;
    /**
     * The fee fields are plain ints taken as given. Nothing here sums them or checks that totalFee
     * agrees with postFee, taxFee or cutOffPrice.
     */
    @JSONField(name = "total_fee")
    public int totalFee;
    @JSONField(name = "post_fee")
    public int postFee;
    @JSONField(name = "tax_fee")
    public int taxFee;
    @JSONField(name = "cut_off_price")
    public int cutOffPrice;
    @JSONField(name = "timeout_action_time")
    public long timeoutActionTime;
    @JSONField(name = "shipping_time")
    public long shippingTime;
    @JSONField(name = "address")
    public OrderAddress orderAddress;
    /**
     * last_logistics fills a list of LogisticsItem, which is kept in the order received and is
     * neither sorted nor trimmed here.
     */
    @JSONField(name = "last_logistics")
    public List<LogisticsItem> logisticsItems;
    @JSONField(name = "pay_time")
    public long payTime;
    @JSONField(name = "has_fenxiao")
    public int hasFenxiao;
    @JSONField(name = "has_self")
    public int hasSelf;
    @JSONField(name = "total_discount_fee")
    public int totalDiscountFee;
    @JSONField(name = "discount_desc")
    public String discountDesc;
    /**
     * The JSON key auction_total_fee feeds the field named fengxiaoTotalFee, so searching by the
     * field name will not find the key.
     */
    @JSONField(name = "auction_total_fee")
    public int fengxiaoTotalFee;
    @JSONField(name = "tuan_id")
    public String tuanId;
    @JSONField(name = "bargain_id")
    public String bargainId;
    @JSONField(name = "has_zhuan")
    public int hasZhuan;
    @JSONField(name = "shipping_type")
    public String shippingType;
    @JSONField(name = "payment_name")
    public String paymentName;
    @JSONField(name = "payment_order_no")
    public String paymentOrderNo;
    @JSONField(name = "pickup_status")
    public int pickupStatus;
    @JSONField(name = "use_time")
    public long useTime;
    //是否是主账号的订单
    @JSONField(name = "is_master")
    public int isMaster;
    //下单者姓名
    @JSONField(name = "operator_name")
    public String operatorName;
    //是否最近一周开团
    @JSONField(name = "is_recent_week")
    public int isRecentWeek;
    //是否可催单
    @JSONField(name = "is_remind")
    public int isRemind;
    //活动类型
    @JSONField(name = "activity_type")
    public int activityType;
    //结算类型
    @JSONField(name = "settle_type")
    public int settleType;
    //结算时间
    @JSONField(name = "settle_time")
    public long settleTime;
    /**
     * returnFee is a long, while the other fee fields are ints. The parcel code writes and reads
     * it as a long, and both sides must keep that width.
     */
    @JSONField(name = "return_fee")
    public long returnFee;
    /**
     * activity_ext maps to a nested OrderExt object, which keeps its own id, status and time span
     * apart from this order's status and endTime.
     */
    @JSONField(name = "activity_ext")
    public OrderExt orderExt;
    /**
     * discount_stat is deserialized into DiscountStatWrapper and parcelled as a nested Parcelable,
     * like the other object fields.
     */
    @JSONField(name = "discount_stat")
    public DiscountStatWrapper discountStatWrapper;
    //子帐号信息
    @JSONField(name = "belonger")
    public OrderBelonger mOrderBelonger;
    //自提点信息
    @JSONField(name = "pick_site")
    public ZenriDex mZenriDex;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * needed for plain new Order() and for JSON mapping.
     */
    public Order() {
    }

    /**
     * Each getter returns its field as is, with no copy and no null replacement, so list and
     * object getters can return null.
     */
    public int getActivityType() {
        return activityType;
    }

    public String getBargainId() {
        return bargainId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getCutOffPrice() {
        return cutOffPrice;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public DiscountStatWrapper getDiscountStatWrapper() {
        return discountStatWrapper;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFengxiaoTotalFee() {
        return fengxiaoTotalFee;
    }

    public int getHasFenxiao() {
        return hasFenxiao;
    }

    public int getHasMiao() {
        return hasMiao;
    }

    public int getHasSelf() {
        return hasSelf;
    }

    public int getHasStar() {
        return hasStar;
    }

    public int getHasZhuan() {
        return hasZhuan;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public int getIsRecentWeek() {
        return isRecentWeek;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getIsStairGroupon() {
        return isStairGroupon;
    }

    public int getItemNum() {
        return itemNum;
    }

    public List<LogisticsItem> getLogisticsItems() {
        return logisticsItems;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    /**
     * The getters for mOrderBelonger and mZenriDex drop the m prefix: getOrderBelonger and
     * getZenriDex.
     */
    public OrderBelonger getOrderBelonger() {
        return mOrderBelonger;
    }

    public OrderExt getOrderExt() {
        return orderExt;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this order and in
     * any later parcel write.
     */
    public List<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public int getPickupStatus() {
        return pickupStatus;
    }

    public int getPostFee() {
        return postFee;
    }

    public long getReturnFee() {
        return returnFee;
    }

    public ZenriDex getZenriDex() {
        return mZenriDex;
    }

    public List<OrderGoods> getServiceGoods() {
        return serviceGoods;
    }

    public long getSettleTime() {
        return settleTime;
    }

    public int getSettleType() {
        return settleType;
    }

    public long getShippingTime() {
        return shippingTime;
    }

    public String getShippingType() {
        return shippingType;
    }

    public int getStatus() {
        return status;
    }

    public int getTaxFee() {
        return taxFee;
    }

    public long getTimeoutActionTime() {
        return timeoutActionTime;
    }

    public int getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getTuanId() {
        return tuanId;
    }

    public long getUseTime() {
        return useTime;
    }

    /**
     * Each setter stores the given value or reference directly, with no validation and no copy of
     * lists or nested objects.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCutOffPrice(int cutOffPrice) {
        this.cutOffPrice = cutOffPrice;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountStatWrapper(DiscountStatWrapper discountStatWrapper) {
        this.discountStatWrapper = discountStatWrapper;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFengxiaoTotalFee(int fengxiaoTotalFee) {
        this.fengxiaoTotalFee = fengxiaoTotalFee;
    }

    public void setHasFenxiao(int hasFenxiao) {
        this.hasFenxiao = hasFenxiao;
    }

    public void setHasMiao(int hasMiao) {
        this.hasMiao = hasMiao;
    }

    public void setHasSelf(int hasSelf) {
        this.hasSelf = hasSelf;
    }

    public void setHasStar(int hasStar) {
        this.hasStar = hasStar;
    }

    public void setHasZhuan(int hasZhuan) {
        this.hasZhuan = hasZhuan;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setIsRecentWeek(int isRecentWeek) {
        this.isRecentWeek = isRecentWeek;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public void setIsStairGroupon(int isStairGroupon) {
        this.isStairGroupon = isStairGroupon;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setLogisticsItems(List<LogisticsItem> logisticsItems) {
        this.logisticsItems = logisticsItems;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderBelonger(OrderBelonger orderBelonger) {
        this.mOrderBelonger = orderBelonger;
    }

    public void setOrderExt(OrderExt orderExt) {
        this.orderExt = orderExt;
    }

    /**
     * The list passed in is kept by reference, so later changes to it by the caller also change
     * this order.
     */
    public void setOrderGoods(List<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
    }

    public void setPickupStatus(int pickupStatus) {
        this.pickupStatus = pickupStatus;
    }

    public void setPostFee(int postFee) {
        this.postFee = postFee;
    }

    public void setReturnFee(long returnFee) {
        this.returnFee = returnFee;
    }

    public void setZenriDex(ZenriDex zenriDex) {
        this.mZenriDex = zenriDex;
    }

    public void setServiceGoods(List<OrderGoods> serviceGoods) {
        this.serviceGoods = serviceGoods;
    }

    public void setSettleTime(long settleTime) {
        this.settleTime = settleTime;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setShippingTime(long shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }

    public void setTimeoutActionTime(long timeoutActionTime) {
        this.timeoutActionTime = timeoutActionTime;
    }

    public void setTotalDiscountFee(int totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setTuanId(String tuanId) {
        this.tuanId = tuanId;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor that needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. A Parcel carries no field names, so each value is
        // recovered only by its position, and the Parcel constructor must read in exactly this
        // order.
        dest.writeString(orderId);
        dest.writeInt(status);
        dest.writeInt(isStairGroupon);
        dest.writeInt(hasStar);
        dest.writeInt(hasMiao);
        // createdAt and endTime are written as 8-byte longs. If either were read back with
        // readInt, every later read would be 4 bytes off and all following fields would be
        // corrupted.
        dest.writeLong(createdAt);
        dest.writeLong(endTime);
        dest.writeString(buyerId);
        dest.writeString(buyerName);
        dest.writeString(buyerPhone);
        dest.writeString(buyerMessage);
        dest.writeInt(itemNum);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null. An absent orderItems key therefore stays null after a round trip
        // and does not become an empty list.
        dest.writeTypedList(orderGoods);
        dest.writeTypedList(serviceGoods);
        // writeParcelable records the concrete class name before the content, which is why the
        // reading side passes a class loader. A null coupon is written as a null marker.
        dest.writeParcelable(coupon, flags);
        dest.writeInt(totalFee);
        dest.writeInt(postFee);
        dest.writeInt(taxFee);
        dest.writeInt(cutOffPrice);
        dest.writeLong(timeoutActionTime);
        dest.writeLong(shippingTime);
        // orderAddress is written as a nested block whose inner layout comes from
        // OrderAddress.writeToParcel.
        dest.writeParcelable(orderAddress, flags);
        dest.writeTypedList(logisticsItems);
        dest.writeLong(payTime);
        dest.writeInt(hasFenxiao);
        dest.writeInt(hasSelf);
        dest.writeInt(totalDiscountFee);
        dest.writeString(discountDesc);
        dest.writeInt(fengxiaoTotalFee);
        dest.writeString(tuanId);
        dest.writeString(bargainId);
        dest.writeInt(hasZhuan);
        dest.writeString(shippingType);
        dest.writeString(paymentName);
        dest.writeString(paymentOrderNo);
        dest.writeInt(pickupStatus);
        dest.writeLong(useTime);
        dest.writeInt(isMaster);
        dest.writeString(operatorName);
        dest.writeInt(isRecentWeek);
        dest.writeInt(isRemind);
        dest.writeInt(activityType);
        dest.writeInt(settleType);
        dest.writeLong(settleTime);
        // returnFee goes out as a long to match its field type; the constructor reads it with
        // readLong in the same slot.
        dest.writeLong(returnFee);
        // The four nested objects close the layout in this order: orderExt, discountStatWrapper,
        // mOrderBelonger, then mZenriDex.
        dest.writeParcelable(orderExt, flags);
        dest.writeParcelable(discountStatWrapper, flags);
        dest.writeParcelable(mOrderBelonger, flags);
        dest.writeParcelable(mZenriDex, flags);
    }

    /**
     * Reads every value back in the same sequence writeToParcel wrote. For example, if postFee
     * were moved below taxFee on only one side, the two ints would swap silently, because both are
     * 4 bytes wide and no error is raised.
     */
    public Order(Parcel in) {
        orderId = in.readString();
        status = in.readInt();
        isStairGroupon = in.readInt();
        hasStar = in.readInt();
        hasMiao = in.readInt();
        createdAt = in.readLong();
        endTime = in.readLong();
        buyerId = in.readString();
        buyerName = in.readString();
        buyerPhone = in.readString();
        buyerMessage = in.readString();
        itemNum = in.readInt();
        // OrderGoods.CREATOR builds each element, matching the writeTypedList call on the write
        // side; serviceGoods uses the same creator on the next line.
        orderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
        serviceGoods = in.createTypedArrayList(OrderGoods.CREATOR);
        // Coupon's class loader lets readParcelable resolve the class name that writeParcelable
        // stored. A null marker yields a null coupon.
        coupon = in.readParcelable(Coupon.class.getClassLoader());
        totalFee = in.readInt();
        postFee = in.readInt();
        taxFee = in.readInt();
        cutOffPrice = in.readInt();
        timeoutActionTime = in.readLong();
        shippingTime = in.readLong();
        orderAddress = in.readParcelable(OrderAddress.class.getClassLoader());
        // LogisticsItem.CREATOR must be the creator of the same type that writeTypedList wrote for
        // logisticsItems.
        logisticsItems = in.createTypedArrayList(LogisticsItem.CREATOR);
        payTime = in.readLong();
        hasFenxiao = in.readInt();
        hasSelf = in.readInt();
        totalDiscountFee = in.readInt();
        discountDesc = in.readString();
        fengxiaoTotalFee = in.readInt();
        tuanId = in.readString();
        bargainId = in.readString();
        hasZhuan = in.readInt();
        shippingType = in.readString();
        paymentName = in.readString();
        paymentOrderNo = in.readString();
        pickupStatus = in.readInt();
        useTime = in.readLong();
        isMaster = in.readInt();
        operatorName = in.readString();
        isRecentWeek = in.readInt();
        isRemind = in.readInt();
        activityType = in.readInt();
        settleType = in.readInt();
        settleTime = in.readLong();
        // returnFee is read as a long, matching its 8-byte write. Reading it as an int would shift
        // the four nested reads that follow.
        returnFee = in.readLong();
        orderExt = in.readParcelable(OrderExt.class.getClassLoader());
        discountStatWrapper = in.readParcelable(DiscountStatWrapper.class.getClassLoader());
        mOrderBelonger = in.readParcelable(OrderBelonger.class.getClassLoader());
        // This last read pairs with the last write. Anything added after it must also be written
        // after mZenriDex.
        mZenriDex = in.readParcelable(ZenriDex.class.getClassLoader());
    }

    /**
     * The platform finds this public static final field by the name CREATOR when it unparcels an
     * Order, so the name and modifiers must stay as they are.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced.
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for callers that unparcel
            // arrays of Order.
            return new Order[size];
        }
    };
}
