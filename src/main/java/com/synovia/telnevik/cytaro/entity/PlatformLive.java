/*
 * A plain fastjson bean for a platform live event. @JSONField maps each private field to a
 * snake_case key, each field has a getter and a setter, and the class has no parceling or other
 * logic.
 */
package com.synovia.telnevik.cytaro.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import java.util.List;

/**
 * A platform live event as its detail screens read it: name, times in seconds, the suggested
 * duration in minutes, the platform's goods and the goods the shop added.
 */
public class PlatformLive {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    /**
     * A missing key leaves 0, so a reader cannot tell an unset time from a time of zero.
     */
    @JSONField(name = "start_time")
    private long startTime;
    @JSONField(name = "end_time")
    private long endTime;
    /**
     * Held as an int; it stays 0 when absent from the JSON.
     */
    @JSONField(name = "duration")
    private int duration;
    /**
     * Both goods lists stay null, not empty, when their key is missing, so readers have to check
     * for null.
     */
    @JSONField(name = "platform_goods")
    private List<GoodsInfo> platformGoods;
    @JSONField(name = "shop_goods")
    private List<GoodsInfo> shopGoods;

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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<GoodsInfo> getPlatformGoods() {
        return platformGoods;
    }

    public void setPlatformGoods(List<GoodsInfo> platformGoods) {
        this.platformGoods = platformGoods;
    }

    public List<GoodsInfo> getShopGoods() {
        return shopGoods;
    }

    public void setShopGoods(List<GoodsInfo> shopGoods) {
        this.shopGoods = shopGoods;
    }
}
