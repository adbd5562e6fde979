/*
 * Models one page of a list response as fastjson maps it: the JSON key items fills mList, and page
 * fills mPage. Elements must be Parcelable.
 */
package com.synovia.http.entity;

import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 基本的列表获取模型, 返回分页信息和数据列表
 */
@Keep
public class ListWrapper<Data extends Parcelable> {

    /**
     * Left null when the items key is absent; getList does not substitute an empty list.
     */
    @JSONField(name = "items")
    public ArrayList<Data> mList;
    @JSONField(name = "page")
    public Page mPage;

    public ArrayList<Data> getList() {
        return mList;
    }

    public Page getPage() {
        return mPage;
    }

    public void setList(ArrayList<Data> list) {
        this.mList = list;
    }

    public void setPage(Page page) {
        this.mPage = page;
    }
}
