/*
 * Category record that fastjson fills from the server's JSON, its JSONField annotations mapping
 * the snake_case keys onto fields. It also travels between screens as a Parcelable. A category can
 * carry its children as a nested list of the same type, so both JSON parsing and parcelling
 * recurse through the tree one level per nesting.
 */
package com.calderio.mother.manager.goods.category.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * A goods category of the store; a first-level one (is_parent 1) holds its children. status 1 shows it to customers.
 */
public class GoodsCategory implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "parent_id")
    private String parentId;
    @JSONField(name = "is_parent")
    private int isParent;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "sort_order")
    private int sortOrder;
    /**
     * Stays null when the JSON has no children key; CategoryAdapter counts a null list as no
     * children.
     */
    @JSONField(name = "children")
    private List<GoodsCategory> children;

    public GoodsCategory() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. children is rebuilt through CREATOR, so each nested category
     * passes through this constructor in turn, and a null list written by writeTypedList comes
     * back as null.
     */
    protected GoodsCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.parentId = in.readString();
        this.isParent = in.readInt();
        this.status = in.readInt();
        this.sortOrder = in.readInt();
        this.children = in.createTypedArrayList(GoodsCategory.CREATOR);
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
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.parentId);
        out.writeInt(this.isParent);
        out.writeInt(this.status);
        out.writeInt(this.sortOrder);
        out.writeTypedList(this.children);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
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

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<GoodsCategory> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategory> children) {
        this.children = children;
    }
}
