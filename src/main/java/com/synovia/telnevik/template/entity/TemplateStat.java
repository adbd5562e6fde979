/*
 * Holds one custom-template statistic that fastjson fills from the keys named in each @JSONField:
 * status, count, name and picture address.
 */
package com.synovia.telnevik.template.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 自定义模板统计 (use_status: 0 = 未创建, 1 = 已创建, 2 = 正在使用)
 */
public class TemplateStat {

    /**
     * A missing "use_status" key leaves the Java default 0, which the class comment's scale reads
     * as not yet created.
     */
    @JSONField(name = "use_status")
    public int useStatus;
    @JSONField(name = "count")
    public int count;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "pic_url")
    public String picUrl;

    public TemplateStat() {
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
