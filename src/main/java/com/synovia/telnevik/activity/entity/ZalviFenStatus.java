/*
 * Holds one group's state read from JSON: id, status, creation time and sold money, plus a nested
 * master record, a list of member records and a nested goods record under the groupon key. The
 * whole tree moves through a Parcel. Each of the three nested classes flattens its own fields, and
 * the outer writeToParcel and Parcel constructor join them in one fixed order: id, status,
 * createdAt, soldMoney, master, members, goods. Master and goods are written with their class
 * names and read back through a class loader, while members are written without names and rebuilt
 * through MembersBean.CREATOR.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ZalviFenStatus implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "sold_money")
    public long soldMoney;

    /**
     * The master key is read into a MasterBean of four strings, whereas PinMemberWrapper reads the
     * same key into a PinMember with more fields.
     */
    @JSONField(name = "master")
    public MasterBean master;

    public List<MembersBean> members;

    /**
     * The groupon key feeds a field named goods, so the JSON and Java names differ here.
     */
    @JSONField(name = "groupon")
    public PinGoods goods;

    public ZalviFenStatus() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public PinGoods getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public MasterBean getMaster() {
        return master;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This overload takes a boxed Long, and passing null throws NullPointerException when the
     * value is unboxed into the long field.
     */
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGoods(PinGoods goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    public void setMembers(List<MembersBean> members) {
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
        // writeParcelable records the class name before the fields, so readParcelable can find
        // MasterBean.CREATOR through the given class loader. A null master is written as a null
        // name and read back as null.
        dest.writeParcelable(this.master, flags);
        // Members are written without class names, so the reader must name MembersBean.CREATOR. A
        // null list becomes -1 and reads back as null.
        dest.writeTypedList(this.members);
        dest.writeParcelable(this.goods, flags);
    }

    public ZalviFenStatus(Parcel in) {
        this.id = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.soldMoney = in.readLong();
        // The read order must mirror writeToParcel exactly: master, then members, then goods, each
        // consuming only what its own writeToParcel produced.
        this.master = in.readParcelable(MasterBean.class.getClassLoader());
        this.members = in.createTypedArrayList(MembersBean.CREATOR);
        this.goods = in.readParcelable(PinGoods.class.getClassLoader());
    }

    public static final Creator<ZalviFenStatus> CREATOR = new Creator<ZalviFenStatus>() {
        @Override
        public ZalviFenStatus createFromParcel(Parcel source) {
            return new ZalviFenStatus(source);
        }

        @Override
        public ZalviFenStatus[] newArray(int size) {
            return new ZalviFenStatus[size];
        }
    };

    /**
     * This is the primitive overload. A call with a long value picks this one, and a call with a
     * Long object picks the boxed version above.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Nested record for the master key, made of four strings flattened in the order user id, nick
     * name, avatar, mobile.
     */
    public static class MasterBean implements Parcelable {

        @JSONField(name = "user_id")
        public String userId;

        @JSONField(name = "nick_name")
        public String nickName;

        @JSONField(name = "avatar")
        public String avatar;

        @JSONField(name = "mobile")
        public String mobile;

        public MasterBean() {
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These four strings are the whole MasterBean segment of the outer stream, so a field
            // added here must also be read in the Parcel constructor below.
            dest.writeString(this.userId);
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
            dest.writeString(this.mobile);
        }

        public MasterBean(Parcel in) {
            this.userId = in.readString();
            this.nickName = in.readString();
            this.avatar = in.readString();
            this.mobile = in.readString();
        }

        public static final Creator<MasterBean> CREATOR = new Creator<MasterBean>() {
            @Override
            public MasterBean createFromParcel(Parcel source) {
                return new MasterBean(source);
            }

            @Override
            public MasterBean[] newArray(int size) {
                return new MasterBean[size];
            }
        };
    }

    /**
     * One entry of the members list: three strings, which is MasterBean's set without mobile.
     */
    public static class MembersBean implements Parcelable {

        @JSONField(name = "user_id")
        public String userId;

        @JSONField(name = "nick_name")
        public String nickName;

        @JSONField(name = "avatar")
        public String avatar;

        public MembersBean() {
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order user id, nick name, avatar must match MembersBean(Parcel). The list has no
            // per-element type tags, so a mismatch would also shift every following element.
            dest.writeString(this.userId);
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
        }

        public MembersBean(Parcel in) {
            this.userId = in.readString();
            this.nickName = in.readString();
            this.avatar = in.readString();
        }

        public static final Creator<MembersBean> CREATOR = new Creator<MembersBean>() {
            @Override
            public MembersBean createFromParcel(Parcel source) {
                return new MembersBean(source);
            }

            @Override
            public MembersBean[] newArray(int size) {
                return new MembersBean[size];
            }
        };
    }

    public static class PinGoods implements Parcelable {

        @JSONField(name = "goods_name")
        public String goodsName;

        @JSONField(name = "goods_thumb")
        public String goodsThumb;

        @JSONField(name = "sales_price")
        public long salesPrice;

        @JSONField(name = "price")
        public long price;

        public String qrcode;

        public PinGoods() {
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public long getPrice() {
            return price;
        }

        public String getQrcode() {
            return qrcode;
        }

        public long getSalesPrice() {
            return salesPrice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setSalesPrice(long salesPrice) {
            this.salesPrice = salesPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsThumb);
            // salesPrice is written before price, and the constructor reads them in that order.
            // Both are longs, so a swap would raise no error but would quietly exchange the two
            // values.
            dest.writeLong(this.salesPrice);
            dest.writeLong(this.price);
            dest.writeString(this.qrcode);
        }

        public PinGoods(Parcel in) {
            this.goodsName = in.readString();
            this.goodsThumb = in.readString();
            this.salesPrice = in.readLong();
            this.price = in.readLong();
            this.qrcode = in.readString();
        }

        /**
         * The outer readParcelable finds this field through PinGoods' class loader to rebuild the
         * goods record.
         */
        public static final Creator<PinGoods> CREATOR = new Creator<PinGoods>() {
            @Override
            public PinGoods createFromParcel(Parcel source) {
                return new PinGoods(source);
            }

            @Override
            public PinGoods[] newArray(int size) {
                return new PinGoods[size];
            }
        };
    }
}
