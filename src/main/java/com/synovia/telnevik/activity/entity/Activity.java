/*
 * Holds one activity entry that fastjson decodes from JSON and that Android components pass to one
 * another as a Parcelable. @JSONField maps each JSON key onto a public field, and the nested
 * "extend" object becomes an ActivityGoods. The Parcel constructor and writeToParcel must handle
 * the same five fields in the same order: id, module, activityId, status, goods. If either side
 * changes alone, every later value is read at the wrong offset.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Activity implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor;
     * newArray only allocates, so every slot starts out null.
     */
    public static final Creator<Activity> CREATOR = new Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel in) {
            return new Activity(in);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "module")
    public int module;
    @JSONField(name = "activity_id")
    public String activityId;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "extend")
    public ActivityGoods goods;

    /**
     * Lets fastjson create an empty instance before it assigns the mapped fields; all fields start
     * at null or zero.
     */
    public Activity() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel writes them. The ActivityGoods class
     * loader lets its CREATOR be found, and a goods written as null reads back as null.
     */
    public Activity(Parcel in) {
        id = in.readString();
        module = in.readInt();
        activityId = in.readString();
        status = in.readInt();
        goods = in.readParcelable(ActivityGoods.class.getClassLoader());
    }

    public String getActivityId() {
        return activityId;
    }

    public ActivityGoods getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public int getModule() {
        return module;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setGoods(ActivityGoods goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModule(int module) {
        this.module = module;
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
        dest.writeString(id);
        dest.writeInt(module);
        dest.writeString(activityId);
        dest.writeInt(status);
        dest.writeParcelable(goods, flags);
    }
}
