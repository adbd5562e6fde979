/*
 * Holds one area's id and name from JSON, plus two flags that exist only for the screen. fastjson
 * neither reads nor writes these flags, so a freshly parsed area starts with both false.
 */
package com.calderio.mother.manager.telnevik.shipping.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An area (province) a shipping price can cover. used: another price of the template already
 * covers it; checked: picked for the new price.
 */
public class Area {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    /**
     * The exclusion is repeated on the accessors because fastjson also finds properties through
     * getters and setters.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean used;
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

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

    /**
     * Set by AreaRequest from the template's existing prices.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isUsed() {
        return used;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setUsed(boolean used) {
        this.used = used;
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
