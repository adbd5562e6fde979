/*
 * Holds one feedback reason: a title string and a checked flag, with plain getters and setters for
 * each.
 */
package com.synovia.telnevik.setting.feedback.entity;

/**
 * 反馈原因：标题和是否选中.
 */
public class Reason {

    private String title;

    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
