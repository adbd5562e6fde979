/*
 * Holds one group's summary of id, status, creation time and sold money, together with a list of
 * PinMember records and a single PinMember under the master key, and carries it through a Parcel.
 * Members and master are flattened by PinMember's own writeToParcel and restored through
 * PinMember.CREATOR. Because of that, any change to PinMember's parcel layout carries into this
 * stream as well.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A group with its members and master. It has the same top-level JSON keys as ZalviFenStatus, but
 * here both members and master are PinMember.
 */
public class PinMemberWrapper implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "sold_money")
    public long soldMoney;

    @JSONField(name = "members")
    public List<PinMember> members;

    @JSONField(name = "master")
    public PinMember master;

    /**
     * fastjson needs this empty constructor before it assigns the mapped fields.
     */
    public PinMemberWrapper() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public PinMember getMaster() {
        return master;
    }

    public List<PinMember> getMembers() {
        return members;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaster(PinMember master) {
        this.master = master;
    }

    public void setMembers(List<PinMember> members) {
        this.members = members;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.soldMoney);
        // writeTypedList writes the element count and then each member's fields, with no class
        // name. A null list is written as -1, which createTypedArrayList turns back into null, and
        // an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.members);
        // writeParcelable writes the class name first so that readParcelable can find PinMember's
        // CREATOR. A null master is written as a null name and read back as null.
        dest.writeParcelable(this.master, flags);
    }

    public PinMemberWrapper(Parcel in) {
        this.id = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.soldMoney = in.readLong();
        // This read must come after the two longs and before master, matching writeToParcel. The
        // list is rebuilt element by element through PinMember.CREATOR.
        this.members = in.createTypedArrayList(PinMember.CREATOR);
        this.master = in.readParcelable(PinMember.class.getClassLoader());
    }

    public static final Creator<PinMemberWrapper> CREATOR = new Creator<PinMemberWrapper>() {
        @Override
        public PinMemberWrapper createFromParcel(Parcel source) {
            return new PinMemberWrapper(source);
        }

        @Override
        public PinMemberWrapper[] newArray(int size) {
            return new PinMemberWrapper[size];
        }
    };
}
