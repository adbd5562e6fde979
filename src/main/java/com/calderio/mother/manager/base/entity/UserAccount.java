/*
 * Holds a login name and password and carries them through a Parcel, so they can be stored as a
 * parcelable next to the token. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them, account then pwd. CREATOR is what Android uses to rebuild an instance
 * from a Parcel.
 */
package com.calderio.mother.manager.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The credentials the main app's login was made with, kept with the token.
 */
public class UserAccount implements Parcelable {

    public String account;
    public String pwd;

    public UserAccount() {
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in UserAccount(Parcel).
        dest.writeString(account);
        dest.writeString(pwd);
    }

    public UserAccount(Parcel in) {
        account = in.readString();
        pwd = in.readString();
    }

    /**
     * Both CREATOR methods go through UserAccount(Parcel), so that constructor alone decides how
     * the fields are restored.
     */
    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) {
            return new UserAccount(in);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };
}
