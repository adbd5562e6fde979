/*
 * Carries one bargain order together with its starting user and the list of users who helped, as
 * fastjson reads them from the members and master keys. It parcels them for passing between
 * Android components. Both the list entries and master are BarginMember objects. The list is
 * written with writeTypedList and rebuilt through BarginMember.CREATOR, while master goes through
 * writeParcelable and a class-loader lookup. The Parcel constructor must mirror writeToParcel
 * field for field.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Unlike BargainPart, master here is a BarginMember, so its userId is a String and it carries a
 * kanPrice.
 */
public class BarginMemberWrapper implements Parcelable {

    /**
     * bargain_no : 砍价编号
     * status : 砍价订单状态(0.待砍价、1.砍价成功、2.已下单、3.已收货)
     * created_at : 创建时间戳
     * current_price : 当前价格(元)
     * residue_degree : 剩余砍价次数
     * master : {"user_id":"用户id","nick_name":"昵称","avatar":"头像","mobile":"手机号"}
     * members : [{"user_id":"参与人id","nick_name":"昵称","avatar":"头像","mobile":"手机号","kan_price":"当前帮砍价格(元)"}]
     */

    @JSONField(name = "bargain_no")
    public String bargainNo;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "residue_degree")
    public int residueDegree;
    @JSONField(name = "current_price")
    public long currentPrice;
    /**
     * May be null when the JSON has no members key. writeTypedList then writes a length of -1, and
     * createTypedArrayList returns null, so null survives parcelling.
     */
    @JSONField(name = "members")
    public List<BarginMember> members;
    @JSONField(name = "master")
    public BarginMember master;

    public String getBargainNo() {
        return bargainNo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public BarginMember getMaster() {
        return master;
    }

    public List<BarginMember> getMembers() {
        return members;
    }

    public int getResidueDegree() {
        return residueDegree;
    }

    public int getStatus() {
        return status;
    }

    public void setBargainNo(String bargainNo) {
        this.bargainNo = bargainNo;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setMaster(BarginMember master) {
        this.master = master;
    }

    public void setMembers(List<BarginMember> members) {
        this.members = members;
    }

    public void setResidueDegree(int residueDegree) {
        this.residueDegree = residueDegree;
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
        dest.writeString(this.bargainNo);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.residueDegree);
        dest.writeLong(this.currentPrice);
        // writeTypedList stores only a length and each element's data, without class names, so the
        // reader must supply BarginMember.CREATOR.
        dest.writeTypedList(this.members);
        dest.writeParcelable(this.master, flags);
    }

    public BarginMemberWrapper() {
    }

    public BarginMemberWrapper(Parcel in) {
        this.bargainNo = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.residueDegree = in.readInt();
        this.currentPrice = in.readLong();
        this.members = in.createTypedArrayList(BarginMember.CREATOR);
        // Read after the list to match the write order. Here the class name stored by
        // writeParcelable is resolved through BarginMember's class loader.
        this.master = in.readParcelable(BarginMember.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name to rebuild wrapper instances.
     */
    public static final Parcelable.Creator<BarginMemberWrapper> CREATOR = new Parcelable.Creator<BarginMemberWrapper>() {
        @Override
        public BarginMemberWrapper createFromParcel(Parcel source) {
            return new BarginMemberWrapper(source);
        }

        @Override
        public BarginMemberWrapper[] newArray(int size) {
            return new BarginMemberWrapper[size];
        }
    };
}
