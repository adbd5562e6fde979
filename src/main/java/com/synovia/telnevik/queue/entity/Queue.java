/*
 * A snapshot of the queue parsed from JSON by fastjson. It holds the overall and worker status
 * codes, the ticket now being called, the queue length and the waiting tickets as Code objects. It
 * is Parcelable so it can pass between Android components. writeToParcel and the parcel
 * constructor must match field by field and type by type, and the nested list depends on Code's
 * own parcel format through Code.CREATOR.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Queue implements Parcelable {

    @JSONField(name = "status")
    private int status;

    @JSONField(name = "staff_status")
    private int workerStatus;

    @JSONField(name = "current_number")
    private String currentCode;

    /**
     * queueSize comes from its own JSON key and is not counted from codeList, so the two can
     * differ.
     */
    @JSONField(name = "queue_count")
    private int queueSize;

    @JSONField(name = "queue_list")
    private List<Code> codeList;

    public Queue() {
    }

    public List<Code> getCodeList() {
        return codeList;
    }

    public String getCurrentCode() {
        return currentCode;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getStatus() {
        return status;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public void setCodeList(List<Code> codeList) {
        this.codeList = codeList;
    }

    public void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkerStatus(int workerStatus) {
        this.workerStatus = workerStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.workerStatus);
        dest.writeString(this.currentCode);
        dest.writeInt(this.queueSize);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null,
        // so null survives the round trip.
        dest.writeTypedList(this.codeList);
    }

    protected Queue(Parcel in) {
        this.status = in.readInt();
        this.workerStatus = in.readInt();
        this.currentCode = in.readString();
        this.queueSize = in.readInt();
        this.codeList = in.createTypedArrayList(Code.CREATOR);
    }

    public static final Creator<Queue> CREATOR = new Creator<Queue>() {
        @Override
        public Queue createFromParcel(Parcel source) {
            return new Queue(source);
        }

        @Override
        public Queue[] newArray(int size) {
            return new Queue[size];
        }
    };
}
