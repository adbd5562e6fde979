/*
 * Holds one page of templates, read from JSON under "items", together with the paging data read
 * under "page". It parcels both so the whole result can travel in an Intent or Bundle. The list is
 * written as typed Template parcels and the page as a Parcelable, and both are read back in the
 * same order.
 */
package com.synovia.telnevik.goods.add.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class TemplateWrapper implements Parcelable {

    public static final Parcelable.Creator<TemplateWrapper> CREATOR = new Parcelable.Creator<TemplateWrapper>() {
        @Override
        public TemplateWrapper createFromParcel(Parcel source) {
            return new TemplateWrapper(source);
        }

        @Override
        public TemplateWrapper[] newArray(int size) {
            return new TemplateWrapper[size];
        }
    };

    @JSONField(name = "items")
    public List<Template> mList;
    @JSONField(name = "page")
    public Page mPage;

    public TemplateWrapper() {
    }

    public List<Template> getList() {
        return mList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setList(List<Template> list) {
        mList = list;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mList);
        // writeParcelable stores the class name before the data, so reading it back needs a class
        // loader that can find that class.
        dest.writeParcelable(this.mPage, flags);
    }

    public TemplateWrapper(Parcel in) {
        this.mList = in.createTypedArrayList(Template.CREATOR);
        // Page's own class loader is passed because the framework's default loader may not see app
        // classes.
        this.mPage = in.readParcelable(Page.class.getClassLoader());
    }
}
