/*
 * Bundles the transaction totals and four per-entry breakdown lists that fastjson parses from a
 * single statistics response. The totals are stored as longs for money-like values and ints for
 * counts, and the lists hold StatSales, StatPayment, StatPaynum and the GoodsInfo type from the
 * statistics package. For parcelling, the six scalars are written in declaration order and then
 * the four lists. The Parcel constructor reads them back in the same order, using each element
 * type's CREATOR to rebuild its list.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.statistics.entity.GoodsInfo;

import java.util.List;

public class TransactionStat implements Parcelable {
    /**
     * The scalar totals are stored exactly as the JSON delivers them; no unit conversion or
     * rounding happens in this class.
     */
    @JSONField(name = "payment")
    public long payment;
    @JSONField(name = "pay_num")
    public int payNum;
    @JSONField(name = "refund_fee")
    public long refundFee;
    @JSONField(name = "sales_num")
    public int salesNum;
    @JSONField(name = "person_price")
    public long personPrice;
    @JSONField(name = "num_price")
    public long numPrice;
    /**
     * The JSON keys differ from the list field names (for example "sales_volume" fills
     * mSalesList), so only the annotation, not the field name, decides which key is parsed.
     */
    @JSONField(name = "sales_volume")
    public List<StatSales> mSalesList;
    @JSONField(name = "transaction_payment")
    public List<StatPayment> mPaymentList;
    @JSONField(name = "transaction_num")
    public List<StatPaynum> mPaynumList;
    @JSONField(name = "goods_sale_ranking")
    public List<GoodsInfo> mGoodsList;

    public TransactionStat() {
    }

    public List<GoodsInfo> getGoodsList() {
        return mGoodsList;
    }

    public long getNumPrice() {
        return numPrice;
    }

    public int getPayNum() {
        return payNum;
    }

    public long getPayment() {
        return payment;
    }

    public List<StatPayment> getPaymentList() {
        return mPaymentList;
    }

    public List<StatPaynum> getPaynumList() {
        return mPaynumList;
    }

    public long getPersonPrice() {
        return personPrice;
    }

    public long getRefundFee() {
        return refundFee;
    }

    public List<StatSales> getSalesList() {
        return mSalesList;
    }

    public int getSalesNum() {
        return salesNum;
    }

    /**
     * Each list setter stores the caller's list reference as is, so later changes to that list are
     * visible through this object.
     */
    public void setGoodsList(List<GoodsInfo> goodsList) {
        mGoodsList = goodsList;
    }

    public void setNumPrice(long numPrice) {
        this.numPrice = numPrice;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setPaymentList(List<StatPayment> paymentList) {
        mPaymentList = paymentList;
    }

    public void setPaynumList(List<StatPaynum> paynumList) {
        mPaynumList = paynumList;
    }

    public void setPersonPrice(long personPrice) {
        this.personPrice = personPrice;
    }

    public void setRefundFee(long refundFee) {
        this.refundFee = refundFee;
    }

    public void setSalesList(List<StatSales> salesList) {
        mSalesList = salesList;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The scalars go first and in a fixed order; the constructor below must read payment,
        // payNum, refundFee, salesNum, personPrice and numPrice with matching long and int reads.
        dest.writeLong(this.payment);
        dest.writeInt(this.payNum);
        dest.writeLong(this.refundFee);
        dest.writeInt(this.salesNum);
        dest.writeLong(this.personPrice);
        dest.writeLong(this.numPrice);
        // Each list is written with writeTypedList, so its elements must be Parcelable. A null
        // list is written as a null marker and comes back as null.
        dest.writeTypedList(this.mSalesList);
        dest.writeTypedList(this.mPaymentList);
        dest.writeTypedList(this.mPaynumList);
        dest.writeTypedList(this.mGoodsList);
    }

    /**
     * Mirrors writeToParcel exactly: six scalars, then the lists in the order sales, payment,
     * paynum, goods. Swapping two lists would hand each one's bytes to the wrong CREATOR.
     */
    public TransactionStat(Parcel in) {
        this.payment = in.readLong();
        this.payNum = in.readInt();
        this.refundFee = in.readLong();
        this.salesNum = in.readInt();
        this.personPrice = in.readLong();
        this.numPrice = in.readLong();
        this.mSalesList = in.createTypedArrayList(StatSales.CREATOR);
        this.mPaymentList = in.createTypedArrayList(StatPayment.CREATOR);
        this.mPaynumList = in.createTypedArrayList(StatPaynum.CREATOR);
        // GoodsInfo.CREATOR ties this class to the Parcel layout of GoodsInfo, so a change to how
        // GoodsInfo writes itself changes how this list is rebuilt.
        this.mGoodsList = in.createTypedArrayList(GoodsInfo.CREATOR);
    }

    public static final Parcelable.Creator<TransactionStat> CREATOR = new Parcelable.Creator<TransactionStat>() {
        @Override
        public TransactionStat createFromParcel(Parcel source) {
            return new TransactionStat(source);
        }

        @Override
        public TransactionStat[] newArray(int size) {
            return new TransactionStat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
