/*
 * Carries three int flags for an order, read by fastjson from has_free_songhuo, has_xiaobao and
 * has_invoice, and passes them between components as a Parcelable. The values are kept as raw ints
 * with no checks, so whatever the server sends, not just 0 or 1, is stored and parcelled as it is.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * What the store promised for an order: free delivery to the door, consumer protection, an invoice (1 yes).
 */
public class OrderPromise implements Parcelable {

    @JSONField(name = "has_free_songhuo")
    private int hasFreeSonghuo;
    @JSONField(name = "has_xiaobao")
    private int hasXiaobao;
    @JSONField(name = "has_invoice")
    private int hasInvoice;

    public OrderPromise() {
    }

    /**
     * Reads the ints in the order writeToParcel wrote them; swapping two of these lines would
     * silently exchange flags, because all three have the same type and nothing fails.
     */
    protected OrderPromise(Parcel in) {
        this.hasFreeSonghuo = in.readInt();
        this.hasXiaobao = in.readInt();
        this.hasInvoice = in.readInt();
    }

    public static final Creator<OrderPromise> CREATOR = new Creator<OrderPromise>() {
        @Override
        public OrderPromise createFromParcel(Parcel in) {
            return new OrderPromise(in);
        }

        @Override
        public OrderPromise[] newArray(int size) {
            return new OrderPromise[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.hasFreeSonghuo);
        out.writeInt(this.hasXiaobao);
        out.writeInt(this.hasInvoice);
    }

    /**
     * Zero, as none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getHasFreeSonghuo() {
        return hasFreeSonghuo;
    }

    public void setHasFreeSonghuo(int hasFreeSonghuo) {
        this.hasFreeSonghuo = hasFreeSonghuo;
    }

    public int getHasXiaobao() {
        return hasXiaobao;
    }

    public void setHasXiaobao(int hasXiaobao) {
        this.hasXiaobao = hasXiaobao;
    }

    public int getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }
}
