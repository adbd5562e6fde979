/*
 * Describes one bargain the current user takes part in. It pairs the order's own state with two
 * nested objects, the starting user (MasterBean) and the goods on offer (BarginGoods), all filled
 * by fastjson from the keys named in the JSONField annotations. Each of the three classes is a
 * Parcelable whose writeToParcel and Parcel constructor must agree on field order and type. The
 * outer class writes its nested objects with writeParcelable, so reading them back depends on the
 * nested CREATOR fields and on the class loaders passed in. Either nested object may be null and
 * comes back as null.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 当前用户参与的爱吼价活动
 */
public class BargainPart implements Parcelable {

    /**
     * bargain_no : 砍价编号
     * status : 砍价订单状态：0.待砍价、1.砍价成功、2.已下单、3.已收货、4.砍价
     * created_at : 创建时间戳
     * current_price : 当前价格(元)
     * residue_degree : 剩余砍价次数
     * master : {"user_id":"用户id","nick_name":"昵称","avatar":"头像","mobile":"手机号"}
     * bargain : {"bargain_type":"活动类型：0.自砍、1.拍卖","goods_name":"商品名称","goods_thumb":"商品缩略图","qrcode":"二维码","sales_price":"原价","base_price":"底价"}
     */

    @JSONField(name = "bargain_no")
    public String bargainNo;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * Declared before residueDegree but parcelled after it. Only the parcel order must match
     * between writer and reader, not the declaration order.
     */
    @JSONField(name = "current_price")
    public long currentPrice;
    @JSONField(name = "residue_degree")
    public int residueDegree;
    @JSONField(name = "master")
    public MasterBean master;
    /**
     * The JSON key is bargain, while the field is named goods, so a rename must keep this
     * annotation.
     */
    @JSONField(name = "bargain")
    public BarginGoods goods;

    public String getBargainNo() {
        return bargainNo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public BarginGoods getGoods() {
        return goods;
    }

    public MasterBean getMaster() {
        return master;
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

    public void setGoods(BarginGoods goods) {
        this.goods = goods;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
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
        // Writes in this sequence: bargainNo, status, createdAt, residueDegree, currentPrice,
        // master, goods. The Parcel constructor reads the same sequence.
        dest.writeString(this.bargainNo);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.residueDegree);
        dest.writeLong(this.currentPrice);
        // writeParcelable records the class name before the object's data, and a null reference is
        // written as a null marker rather than failing.
        dest.writeParcelable(this.master, flags);
        dest.writeParcelable(this.goods, flags);
    }

    public BargainPart() {
    }

    public BargainPart(Parcel in) {
        this.bargainNo = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.residueDegree = in.readInt();
        this.currentPrice = in.readLong();
        // The class loader is used to resolve the class name stored by writeParcelable back to
        // MasterBean and its CREATOR. The nested objects must be read after the five plain values,
        // matching the write order.
        this.master = in.readParcelable(MasterBean.class.getClassLoader());
        this.goods = in.readParcelable(BarginGoods.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name to rebuild BargainPart instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BargainPart> CREATOR = new Parcelable.Creator<BargainPart>() {
        @Override
        public BargainPart createFromParcel(Parcel source) {
            return new BargainPart(source);
        }

        @Override
        public BargainPart[] newArray(int size) {
            return new BargainPart[size];
        }
    };

    /**
     * Starting user of the bargain. Here userId is an int, whereas BarginMember keeps the same
     * user_id key as a String, so ids are not directly interchangeable between the two types.
     */
    public static class MasterBean implements Parcelable {
        /**
         * user_id : 用户id
         * nick_name : 昵称
         * avatar : 头像
         * mobile : 手机号
         */

        @JSONField(name = "user_id")
        public int userId;
        @JSONField(name = "nick_name")
        public String nickName;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "mobile")
        public String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the int first, then the three strings in the order the Parcel constructor
            // reads them.
            dest.writeInt(this.userId);
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
            dest.writeString(this.mobile);
        }

        public MasterBean() {
        }

        public MasterBean(Parcel in) {
            this.userId = in.readInt();
            this.nickName = in.readString();
            this.avatar = in.readString();
            this.mobile = in.readString();
        }

        public static final Parcelable.Creator<MasterBean> CREATOR = new Parcelable.Creator<MasterBean>() {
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
     * Goods and pricing for the bargain. salesPrice and basePrice are longs, and bargainType holds
     * the numeric codes listed above with no range check.
     */
    public static class BarginGoods implements Parcelable {
        /**
         * bargain_type : 活动类型：0.自砍、1.拍卖
         * goods_name : 商品名称
         * goods_thumb : 商品缩略图
         * qrcode : 二维码
         * sales_price : 原价
         * base_price : 底价
         */

        @JSONField(name = "bargain_type")
        public int bargainType;
        @JSONField(name = "goods_name")
        public String goodsName;
        @JSONField(name = "goods_thumb")
        public String goodsThumb;
        /**
         * Has no JSONField annotation, so fastjson binds it by its field name, which matches the
         * qrcode key.
         */
        public String qrcode;
        @JSONField(name = "sales_price")
        public long salesPrice;
        @JSONField(name = "base_price")
        public long basePrice;

        public int getBargainType() {
            return bargainType;
        }

        public long getBasePrice() {
            return basePrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getQrcode() {
            return qrcode;
        }

        public long getSalesPrice() {
            return salesPrice;
        }

        public void setBargainType(int bargainType) {
            this.bargainType = bargainType;
        }

        public void setBasePrice(long basePrice) {
            this.basePrice = basePrice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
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
            // Parcel order differs from the declarations: names and prices first, then
            // bargainType, with qrcode last.
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsThumb);
            dest.writeLong(this.salesPrice);
            dest.writeLong(this.basePrice);
            dest.writeInt(this.bargainType);
            dest.writeString(this.qrcode);
        }

        public BarginGoods() {
        }

        /**
         * Mirrors writeToParcel step for step; a mismatch here would misread the long prices as
         * string data.
         */
        public BarginGoods(Parcel in) {
            this.goodsName = in.readString();
            this.goodsThumb = in.readString();
            this.salesPrice = in.readLong();
            this.basePrice = in.readLong();
            this.bargainType = in.readInt();
            this.qrcode = in.readString();
        }

        /**
         * Located by readParcelable in the outer class after the stored class name is resolved.
         */
        public static final Parcelable.Creator<BarginGoods> CREATOR = new Parcelable.Creator<BarginGoods>() {
            @Override
            public BarginGoods createFromParcel(Parcel source) {
                return new BarginGoods(source);
            }

            @Override
            public BarginGoods[] newArray(int size) {
                return new BarginGoods[size];
            }
        };
    }
}
