/*
 * Holds the edit data for one template module as it is uploaded: a module number, a module type, a
 * list of UploadValue entries, and two int flags for showing spacing and an activity title.
 * fastjson maps the snake_case keys to these fields. The Parcel constructor and writeToParcel copy
 * them in the fixed order module, moduleType, moduleValue, isShowSpace, isShowActivityTitle.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * <p>Description: 模板编辑数据</p>
 */

public class UploadItem implements Parcelable {

    @JSONField(name = "module")
    public int module;

    @JSONField(name = "module_type")
    public int moduleType;

    @JSONField(name = "module_value")
    public List<UploadValue> moduleValue;

    /**
     * Stored as an int rather than a boolean. It is parcelled with readInt and writeInt, so any
     * value the payload carries is kept as is.
     */
    @JSONField(name = "is_show_space")
    public int isShowSpace;

    @JSONField(name = "is_show_activity_title")
    public int isShowActivityTitle;

    public UploadItem() {
    }

    public UploadItem(Parcel in) {
        module = in.readInt();
        moduleType = in.readInt();
        // UploadValue.CREATOR rebuilds each element, which in turn reads its nested router. A null
        // list stays null.
        moduleValue = in.createTypedArrayList(UploadValue.CREATOR);
        isShowSpace = in.readInt();
        isShowActivityTitle = in.readInt();
    }

    public int getIsShowActivityTitle() {
        return isShowActivityTitle;
    }

    public int getIsShowSpace() {
        return isShowSpace;
    }

    public int getModule() {
        return module;
    }

    public int getModuleType() {
        return moduleType;
    }

    public List<UploadValue> getModuleValue() {
        return moduleValue;
    }

    public void setIsShowActivityTitle(int isShowActivityTitle) {
        this.isShowActivityTitle = isShowActivityTitle;
    }

    public void setIsShowSpace(int isShowSpace) {
        this.isShowSpace = isShowSpace;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleValue(List<UploadValue> moduleValue) {
        this.moduleValue = moduleValue;
    }

    public static final Creator<UploadItem> CREATOR = new Creator<UploadItem>() {
        @Override
        public UploadItem createFromParcel(Parcel in) {
            return new UploadItem(in);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(module);
        dest.writeInt(moduleType);
        dest.writeTypedList(moduleValue);
        dest.writeInt(isShowSpace);
        dest.writeInt(isShowActivityTitle);
    }
}
