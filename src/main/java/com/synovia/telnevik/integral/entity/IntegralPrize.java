/*
 * Describes one point-exchange gift entry: who claimed it, which shop and gift it concerns, the
 * point cost, a QR code link, a numeric status and two timestamps, mapped from JSON via the key
 * names on each field. writeToParcel and the Parcel constructor flatten and restore all fifteen
 * fields in one fixed sequence of twelve strings, one int and two longs. A new field must
 * therefore be added at the same position in both.
 */
package com.synovia.telnevik.integral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IntegralPrize implements Parcelable {

    /**
     * 自定义序列化规则
     */
    public static final Creator<IntegralPrize> CREATOR = new Creator<IntegralPrize>() {
        @Override
        public IntegralPrize createFromParcel(Parcel in) {
            return new IntegralPrize(in);
        }

        // newArray only allocates an array of the requested length with null slots, which the
        // Parcelable contract needs for typed arrays.
        @Override
        public IntegralPrize[] newArray(int size) {
            return new IntegralPrize[size];
        }
    };
    /**
     * 积分兑换页面，实体类
     */

    @JSONField(name = "id")
    public String id;
    /**
     * 用户ID
     **/
    @JSONField(name = "user_id")
    public String userId;

    /**
     * 用户昵称
     **/
    @JSONField(name = "nick_name")
    public String nickName;
    /**
     * 用户电话号码
     **/
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * 店铺id
     **/
    @JSONField(name = "shop_id")
    public String storeId;
    /**
     * 店铺名称
     **/
    @JSONField(name = "shop_name")
    public String storeName;
    /**
     * 店铺地址
     **/
    @JSONField(name = "shop_address")
    public String storeAddress;
    /**
     * 礼品id
     **/
    @JSONField(name = "gift_id")
    public String giftId;
    /**
     * 礼品名称
     **/
    @JSONField(name = "gift_name")
    public String giftName;
    /**
     * 礼品图片
     **/
    @JSONField(name = "gift_pic")
    public String giftImage;
    /**
     * 当前需要领取的积分数
     */
    @JSONField(name = "consume_point")
    public String integral;
    /**
     * 二维码链接地址
     **/
    @JSONField(name = "qrcode_url")
    public String qrcodeUrl;

    /**
     * 状态
     **/
    @JSONField(name = "status")
    public int status;

    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * 更新时间
     */
    @JSONField(name = "updated_at")
    public long updatedAt;

    /**
     * createdAt and updatedAt are primitive longs, so they stay 0 when the JSON lacks created_at
     * or updated_at.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    /**
     * 获取礼品名称
     *
     * @return 返回礼品名称
     */
    public String getGiftName() {
        return giftName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the consume_point value as text, not a number. A caller doing arithmetic has to
     * parse it and handle null when the key was absent.
     */
    public String getIntegral() {
        return integral;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    /**
     * status is a plain int with no named values here, and 0 is both the default and what a
     * missing status key leaves.
     */
    public int getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * The parameter is named giftPic after the gift_pic JSON key, but it sets giftImage, the field
     * fastjson fills from that key.
     */
    public void setGiftImage(String giftPic) {
        this.giftImage = giftPic;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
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
        // Strings go first in declaration order, id through qrcodeUrl. A null string is written
        // with a length marker and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAddress);
        dest.writeString(this.giftId);
        dest.writeString(this.giftName);
        dest.writeString(this.giftImage);
        dest.writeString(this.integral);
        dest.writeString(this.qrcodeUrl);
        // Fixed-width values follow the strings: status as an int, then the two timestamps as
        // longs. The reader uses readInt and readLong at the same positions, and a type mismatch
        // would shift every later value.
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * 反序列化
     *
     * @param in 包裹
     */
    public IntegralPrize(Parcel in) {
        // Reads in the write order above, and CREATOR.createFromParcel routes here.
        this.id = in.readString();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.mobile = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeAddress = in.readString();
        this.giftId = in.readString();
        this.giftName = in.readString();
        this.giftImage = in.readString();
        this.integral = in.readString();
        this.qrcodeUrl = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * Gives an empty instance with every string null and every number zero.
     */
    public IntegralPrize() {
    }
}
