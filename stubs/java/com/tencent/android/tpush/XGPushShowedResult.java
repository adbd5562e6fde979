// Stand-in for XG push's XGPushShowedResult (com.tencent.android.tpush): a plain value the receiver logs.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private String content;

    public XGPushShowedResult(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{" + content + "}";
    }
}
