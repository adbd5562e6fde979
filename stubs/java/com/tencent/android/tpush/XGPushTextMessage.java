// Stand-in for XG push's XGPushTextMessage (com.tencent.android.tpush): a plain value the receiver logs.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private String content;

    public XGPushTextMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage{" + content + "}";
    }
}
