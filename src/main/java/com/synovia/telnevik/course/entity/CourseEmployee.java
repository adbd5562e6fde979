/*
 * Holds an employee's name and staff number that fastjson reads from the name and number keys, and
 * passes them through a Parcel as two strings. writeToParcel and the protected Parcel constructor
 * use the same order, name then number, and CREATOR links that constructor to the platform's
 * unparceling.
 */
package com.synovia.telnevik.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The employee who invited a course customer: name and staff number.
 */
public class CourseEmployee implements Parcelable {

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "number")
    private String number;

    public CourseEmployee() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be written here and read in CourseEmployee(Parcel) at the same
        // position.
        dest.writeString(this.name);
        dest.writeString(this.number);
    }

    protected CourseEmployee(Parcel in) {
        this.name = in.readString();
        this.number = in.readString();
    }

    public static final Parcelable.Creator<CourseEmployee> CREATOR = new Parcelable.Creator<CourseEmployee>() {
        @Override
        public CourseEmployee createFromParcel(Parcel source) {
            return new CourseEmployee(source);
        }

        @Override
        public CourseEmployee[] newArray(int size) {
            return new CourseEmployee[size];
        }
    };
}
