/*
 * Models one order for a reservation card as parsed by fastjson, holding identity and contact
 * strings, int amounts and use counters, long timestamps and the list of ReservationGoods
 * services, and makes the whole order Parcelable so it can be passed between components. The
 * Parcel constructor and writeToParcel walk the fields in one fixed sequence, five strings, six
 * ints, four longs and then the typed list, and the two must stay in step. Nothing here relates
 * the fields to each other; totalFee is stored as sent, not computed from price and quantity.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * An order of a reservation (service) card: the card, its uses (total, left), valid time, amounts in fen, and its services.
 */
public class ReservationOrder implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "item_name")
    private String itemName;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "card_number")
    private String cardNumber;
    @JSONField(name = "contact")
    private String contact;
    /**
     * Kept as ints, so price, quantity and totalFee are whole numbers and parcel without rounding.
     */
    @JSONField(name = "price")
    private int price;
    @JSONField(name = "quantity")
    private int quantity;
    @JSONField(name = "total_fee")
    private int totalFee;
    /**
     * Both counters are plain ints; this class never clamps residueTimes to totalTimes or to zero,
     * so whatever the server sends is kept.
     */
    @JSONField(name = "total_times")
    private int totalTimes;
    @JSONField(name = "residue_times")
    private int residueTimes;
    @JSONField(name = "status")
    private int status;
    /**
     * The four timestamps are longs parcelled with writeLong; they keep the unit the server sends,
     * since nothing here converts them.
     */
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "pay_time")
    private long payTime;
    @JSONField(name = "start_time")
    private long startTime;
    @JSONField(name = "end_time")
    private long endTime;
    /**
     * Services of the card from the JSON key services; it may be null, in which case
     * writeTypedList writes a -1 count and the reader restores null.
     */
    @JSONField(name = "services")
    private List<ReservationGoods> reservationGoodsList;

    public ReservationOrder() {
    }

    /**
     * Reads back in writeToParcel's order; reading payTime before createdAt, for example, would
     * swap the two silently, since both are longs.
     */
    protected ReservationOrder(Parcel in) {
        this.id = in.readString();
        this.itemName = in.readString();
        this.picUrl = in.readString();
        this.cardNumber = in.readString();
        this.contact = in.readString();
        this.price = in.readInt();
        this.quantity = in.readInt();
        this.totalFee = in.readInt();
        this.totalTimes = in.readInt();
        this.residueTimes = in.readInt();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.payTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.reservationGoodsList = in.createTypedArrayList(ReservationGoods.CREATOR);
    }

    /**
     * Used by the framework, and by typed-list reads such as the one in ReservationOrderWrapper,
     * to rebuild orders from a parcel; newArray returns an array of nulls of the given size.
     */
    public static final Creator<ReservationOrder> CREATOR = new Creator<ReservationOrder>() {
        @Override
        public ReservationOrder createFromParcel(Parcel in) {
            return new ReservationOrder(in);
        }

        @Override
        public ReservationOrder[] newArray(int size) {
            return new ReservationOrder[size];
        }
    };

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags go unused here,
     * because the typed list is written without them.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.itemName);
        out.writeString(this.picUrl);
        out.writeString(this.cardNumber);
        out.writeString(this.contact);
        out.writeInt(this.price);
        out.writeInt(this.quantity);
        out.writeInt(this.totalFee);
        out.writeInt(this.totalTimes);
        out.writeInt(this.residueTimes);
        out.writeInt(this.status);
        out.writeLong(this.createdAt);
        out.writeLong(this.payTime);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeTypedList(this.reservationGoodsList);
    }

    /**
     * Zero, as no field is a file descriptor.
     */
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getResidueTimes() {
        return residueTimes;
    }

    public void setResidueTimes(int residueTimes) {
        this.residueTimes = residueTimes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<ReservationGoods> getReservationGoodsList() {
        return reservationGoodsList;
    }

    /**
     * Stores the list as given, without copying, so later changes by the caller are seen here and
     * in the next parcel written.
     */
    public void setReservationGoodsList(List<ReservationGoods> reservationGoodsList) {
        this.reservationGoodsList = reservationGoodsList;
    }
}
