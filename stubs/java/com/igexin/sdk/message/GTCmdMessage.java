// Stand-in for Getui's command result message (com.igexin.sdk.message.GTCmdMessage).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
