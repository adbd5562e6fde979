/*
 * A category with an id, a name, a parent id, an image address, a status and nested child
 * categories. fastjson maps it from JSON, and it moves between screens as a Parcelable. The parcel
 * form writes the whole child tree recursively through the same CREATOR. It also carries checked,
 * which is never read from or written to JSON, so a selection survives being passed between
 * screens.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A shop's goods category: a parent with its child categories under "children". JSON "id",
 * "name", "parent_id", "pic_url", "status"; checked is the screen's selection state only.
 */
public class GoodsCategory implements Parcelable {

    /**
     * Parcel uses this CREATOR for the object itself and for each child in the nested list.
     */
    public static final Creator<GoodsCategory> CREATOR = new Creator<GoodsCategory>() {
        @Override
        public GoodsCategory createFromParcel(Parcel source) {
            return new GoodsCategory(source);
        }

        @Override
        public GoodsCategory[] newArray(int size) {
            return new GoodsCategory[size];
        }
    };

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "parent_id")
    public String parentId;

    @JSONField(name = "pic_url")
    public String imageUrl;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "children")
    public List<GoodsCategory> children;

    /**
     * Left out of JSON both ways, so it keeps its default false after parsing.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean checked;

    public GoodsCategory() {
    }

    /**
     * The fields must be read in the same order writeToParcel writes them, or later values are
     * read from the wrong bytes.
     */
    public GoodsCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.parentId = in.readString();
        this.imageUrl = in.readString();
        this.status = in.readInt();
        // Rebuilds each child with CREATOR; a null list written by writeTypedList comes back as
        // null.
        this.children = in.createTypedArrayList(CREATOR);
        this.checked = in.readByte() != 0;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GoodsCategory> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategory> children) {
        this.children = children;
    }

    /**
     * The annotation is repeated on the getter and setter so fastjson cannot pick checked up as a
     * bean property through them.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isChecked() {
        return checked;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.status);
        dest.writeTypedList(this.children);
        // Stores the boolean as 1 or 0, and the reader counts any non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
