/*
 * Holds one category as read from and written to JSON by fastjson, with nested children of the
 * same type, and also passes between screens as a Parcelable. The Parcel form carries every field,
 * including the two screen-state flags that JSON skips, so a category handed to another screen
 * keeps its highlight and tick.
 */
package com.calderio.mother.manager.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A goods category of the store: a parent holds its children in "children". selected and checked
 * are screen state only (highlighted parent, ticked in select mode) and are not sent or read.
 */
public class GoodsCategory implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "parent_id")
    private String parentId;
    @JSONField(name = "pic_url")
    private String imageUrl;
    @JSONField(name = "children")
    private List<GoodsCategory> categoryList;

    @JSONField(serialize = false, deserialize = false)
    private boolean selected;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public GoodsCategory() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (four strings, the child list, then the two
     * flags), so any change on one side must be made on the other.
     */
    protected GoodsCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        parentId = in.readString();
        imageUrl = in.readString();
        // Children are rebuilt recursively through CREATOR, and a null list written by
        // writeTypedList comes back as null.
        categoryList = in.createTypedArrayList(CREATOR);
        // Each flag takes one byte, and any nonzero value reads as true.
        selected = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    public static final Creator<GoodsCategory> CREATOR = new Creator<GoodsCategory>() {
        @Override
        public GoodsCategory createFromParcel(Parcel in) {
            return new GoodsCategory(in);
        }

        @Override
        public GoodsCategory[] newArray(int size) {
            return new GoodsCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(parentId);
        dest.writeString(imageUrl);
        dest.writeTypedList(categoryList);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<GoodsCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<GoodsCategory> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * fastjson also finds properties through getters and setters, so the accessors carry the same
     * exclusion as the fields.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isSelected() {
        return selected;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isChecked() {
        return checked;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
