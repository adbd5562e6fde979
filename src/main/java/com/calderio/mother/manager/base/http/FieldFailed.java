/*
 * Holds one field-level failure as a field name and a message, both filled from JSON keys of the
 * same names and copied through a Parcel as two strings, field first and then message.
 */
package com.calderio.mother.manager.base.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FieldFailed implements Parcelable {

    public FieldFailed() {
    }

    @JSONField(name = "field")
    private String field;

    @JSONField(name = "message")
    private String message;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads the two strings in the same order that writeToParcel writes them. Swapping either side
     * would put the message into field and the field name into message, and nothing would report
     * the mix-up.
     */
    protected FieldFailed(Parcel in) {
        field = in.readString();
        message = in.readString();
    }

    public static final Creator<FieldFailed> CREATOR = new Creator<FieldFailed>() {
        @Override
        public FieldFailed createFromParcel(Parcel in) {
            return new FieldFailed(in);
        }

        @Override
        public FieldFailed[] newArray(int size) {
            return new FieldFailed[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(field);
        dest.writeString(message);
    }
}
