// Stand-in for XG push's XGPushRegisterResult (com.tencent.android.tpush): a plain value the receiver logs.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String content;

    public XGPushRegisterResult(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{" + content + "}";
    }
}
