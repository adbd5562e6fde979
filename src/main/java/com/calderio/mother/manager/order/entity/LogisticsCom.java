/*
 * Represents a courier company as a display name (com) and a code (no), parsed by fastjson and
 * passed as a Parcelable, plus an isSelected flag. equals and hashCode compare only com and no, so
 * list lookups such as contains or indexOf find an entry whatever its selection state. The flag is
 * not parcelled either and reads back false.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 物流公司
 */
public class LogisticsCom implements Parcelable {

    /**
     * com : "顺丰"
     * no : "SF"
     */

    @JSONField(name = "com")
    private String com;
    @JSONField(name = "no")
    private String no;
    /**
     * Defaults to false and is excluded from equals, hashCode and the Parcel.
     */
    private boolean isSelected;

    public LogisticsCom() {

    }

    /**
     * Arguments come as (no, com), the reverse of the field declarations; swapping them at a call
     * site builds an object that compares unequal to the parsed one.
     */
    public LogisticsCom(String no, String com) {
        this.no = no;
        this.com = com;
    }

    protected LogisticsCom(Parcel in) {
        com = in.readString();
        no = in.readString();
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(com);
        dest.writeString(no);
    }

    public static final Creator<LogisticsCom> CREATOR = new Creator<LogisticsCom>() {
        @Override
        public LogisticsCom createFromParcel(Parcel in) {
            return new LogisticsCom(in);
        }

        @Override
        public LogisticsCom[] newArray(int size) {
            return new LogisticsCom[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // getClass rather than instanceof means a subclass instance never equals a plain
        // LogisticsCom. TextUtils.equals treats two nulls as equal, so two empty instances compare
        // equal.
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        LogisticsCom comList = (LogisticsCom) o;
        return TextUtils.equals(comList.getCom(), this.com)
                && TextUtils.equals(comList.getNo(), this.no);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, matching the null handling in equals: new LogisticsCom()
        // hashes to 0, so equal objects keep equal hashes.
        int result = com != null ? com.hashCode() : 0;
        result = 31 * result + (no != null ? no.hashCode() : 0);
        return result;
    }
}
