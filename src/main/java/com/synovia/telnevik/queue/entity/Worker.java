package com.synovia.telnevik.queue.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A worker of the queue (listed by QueueActivity's worker picker): its id is sent as staff_id
 * when a code is called, its name is listed.
 */
public class Worker {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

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
}
