/*
 * Models a group status reply: top-level type and money ints plus a nested StairBean, which holds
 * tier progress and a list of GrouponLevelBean tiers. fastjson maps snake_case keys onto the
 * public fields, and all three classes are Parcelable, so the whole tree is written to a Parcel in
 * one call. The outer class writes StairBean with writeParcelable, which records its class name.
 * StairBean writes its list with writeTypedList, which records only a count and each element's
 * fields. Every writer and its Parcel constructor must list the fields in the same order.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 团状态
 *
 */
public class StepGroupDetailBean implements Parcelable {


    /**
     * 状态
     */
    @JSONField(name = "status")
    public int status;

    /**
     * 团类型
     */
    @JSONField(name = "groupon_type")
    public int grouponType;

    /**
     * 开团者可获得的返现金额
     */
    @JSONField(name = "master_return_money")
    public int masterReturnMoney;

    /**
     * 总返回金额
     */
    @JSONField(name = "total_return_money")
    public int totalReturnMoney;

    /**
     * 阶梯团
     */
    @JSONField(name = "stair")
    public StairBean stair;

    /**
     * stair stays null until it is set, so getStair() can return null and callers must check it
     * before use.
     */
    public StepGroupDetailBean() {
    }

    public int getGrouponType() {
        return grouponType;
    }

    public int getMasterReturnMoney() {
        return masterReturnMoney;
    }

    public StairBean getStair() {
        return stair;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalReturnMoney() {
        return totalReturnMoney;
    }

    public void setGrouponType(int grouponType) {
        this.grouponType = grouponType;
    }

    public void setMasterReturnMoney(int masterReturnMoney) {
        this.masterReturnMoney = masterReturnMoney;
    }

    public void setStair(StairBean stair) {
        this.stair = stair;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalReturnMoney(int totalReturnMoney) {
        this.totalReturnMoney = totalReturnMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores StairBean's class name before its fields and writes a null marker
        // when stair is null, so a null stair survives the round trip.
        dest.writeInt(this.status);
        dest.writeInt(this.grouponType);
        dest.writeInt(this.masterReturnMoney);
        dest.writeInt(this.totalReturnMoney);
        dest.writeParcelable(this.stair, flags);
    }

    public StepGroupDetailBean(Parcel in) {
        this.status = in.readInt();
        this.grouponType = in.readInt();
        this.masterReturnMoney = in.readInt();
        this.totalReturnMoney = in.readInt();
        // StairBean's class loader is passed in so readParcelable can find the class by the name
        // that writeParcelable recorded.
        this.stair = in.readParcelable(StairBean.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR so Android can recreate instances from a Parcel.
     */
    public static final Creator<StepGroupDetailBean> CREATOR = new Creator<StepGroupDetailBean>() {
        @Override
        public StepGroupDetailBean createFromParcel(Parcel source) {
            return new StepGroupDetailBean(source);
        }

        @Override
        public StepGroupDetailBean[] newArray(int size) {
            return new StepGroupDetailBean[size];
        }
    };

    /**
     * Nested tier data that is written inside its parent's Parcel, so its own field order must
     * also stay in step with its reader.
     */
    public static class StairBean implements Parcelable {

        /**
         * 当前级别人数
         */
        @JSONField(name = "current_level_num")
        public int currentLevelNum;

        /**
         * 模拟用户数量
         */
        @JSONField(name = "robot_num")
        public int robotNum;

        /**
         * 已完成级别
         */
        @JSONField(name = "complete_level")
        public int completeLevel;

        /**
         * 下一级别人数
         */
        @JSONField(name = "next_level_num")
        public int nextLevelNum;

        /**
         * 真实商品价格
         */
        @JSONField(name = "real_money")
        public int realMoney;

        /**
         * 用户需支付的金额
         */
        @JSONField(name = "payment_money")
        public int paymentMoney;

        /**
         * 商品优惠价格
         */
        @JSONField(name = "discount_money")
        public int discountMoney;

        /**
         * 阶梯团集合
         */
        public List<GrouponLevelBean> grouponLevel;

        /**
         * grouponLevel stays null until it is set. In that case writeTypedList writes a -1 count
         * and createTypedArrayList returns null, so a null list survives parceling.
         */
        public StairBean() {
        }

        public int getCompleteLevel() {
            return completeLevel;
        }

        public int getCurrentLevelNum() {
            return currentLevelNum;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        public List<GrouponLevelBean> getGrouponLevel() {
            return grouponLevel;
        }

        public int getNextLevelNum() {
            return nextLevelNum;
        }

        public int getPaymentMoney() {
            return paymentMoney;
        }

        public int getRealMoney() {
            return realMoney;
        }

        public int getRobotNum() {
            return robotNum;
        }

        public void setCompleteLevel(int completeLevel) {
            this.completeLevel = completeLevel;
        }

        public void setCurrentLevelNum(int currentLevelNum) {
            this.currentLevelNum = currentLevelNum;
        }

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setGrouponLevel(List<GrouponLevelBean> grouponLevel) {
            this.grouponLevel = grouponLevel;
        }

        public void setNextLevelNum(int nextLevelNum) {
            this.nextLevelNum = nextLevelNum;
        }

        public void setPaymentMoney(int paymentMoney) {
            this.paymentMoney = paymentMoney;
        }

        public void setRealMoney(int realMoney) {
            this.realMoney = realMoney;
        }

        public void setRobotNum(int robotNum) {
            this.robotNum = robotNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven ints in field order and then the level list, and StairBean(Parcel)
            // reads the same sequence. A new field must go in at the same position in both
            // methods.
            dest.writeInt(this.currentLevelNum);
            dest.writeInt(this.robotNum);
            dest.writeInt(this.completeLevel);
            dest.writeInt(this.nextLevelNum);
            dest.writeInt(this.realMoney);
            dest.writeInt(this.paymentMoney);
            dest.writeInt(this.discountMoney);
            // writeTypedList writes the list size and then each GrouponLevelBean's own fields,
            // with no class name, which is why the reader must pass GrouponLevelBean.CREATOR.
            dest.writeTypedList(this.grouponLevel);
        }

        public StairBean(Parcel in) {
            this.currentLevelNum = in.readInt();
            this.robotNum = in.readInt();
            this.completeLevel = in.readInt();
            this.nextLevelNum = in.readInt();
            this.realMoney = in.readInt();
            this.paymentMoney = in.readInt();
            this.discountMoney = in.readInt();
            // Uses the CREATOR to rebuild each element in list order; an empty list comes back as
            // an empty ArrayList, not as null.
            this.grouponLevel = in.createTypedArrayList(GrouponLevelBean.CREATOR);
        }

        /**
         * The parent's readParcelable uses this field after it resolves the StairBean class name.
         */
        public static final Parcelable.Creator<StairBean> CREATOR = new Parcelable.Creator<StairBean>() {
            @Override
            public StairBean createFromParcel(Parcel source) {
                return new StairBean(source);
            }

            @Override
            public StairBean[] newArray(int size) {
                return new StairBean[size];
            }
        };

        /**
         * One tier entry made of two ints, parceled as num and then price with no header, so it
         * can be read back only through this CREATOR.
         */
        public static class GrouponLevelBean implements Parcelable {

            /**
             * 团数量
             */
            @JSONField(name = "num")
            public int num;

            /**
             * 团数量对应价格
             */
            @JSONField(name = "price")
            public int price;

            public GrouponLevelBean() {
            }

            public int getNum() {
                return num;
            }

            public int getPrice() {
                return price;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order num then price must match the Parcel constructor below.
                dest.writeInt(this.num);
                dest.writeInt(this.price);
            }

            public GrouponLevelBean(Parcel in) {
                this.num = in.readInt();
                this.price = in.readInt();
            }

            /**
             * StairBean(Parcel) passes this field directly to createTypedArrayList, so renaming or
             * removing it breaks StairBean's unparceling.
             */
            public static final Parcelable.Creator<GrouponLevelBean> CREATOR = new Parcelable.Creator<GrouponLevelBean>() {
                @Override
                public GrouponLevelBean createFromParcel(Parcel source) {
                    return new GrouponLevelBean(source);
                }

                @Override
                public GrouponLevelBean[] newArray(int size) {
                    return new GrouponLevelBean[size];
                }
            };
        }
    }
}
