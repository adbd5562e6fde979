package com.synovia.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The signed-in user's base information (UrlHelper.userBaseUrl): the bound mobile number, empty
 * when no phone is bound.
 */
public class UserBase {

    @JSONField(name = "mobile")
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
