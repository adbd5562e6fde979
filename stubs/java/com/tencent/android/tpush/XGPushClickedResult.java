// Stand-in for XG push's clicked-notification result (com.tencent.android.tpush.XGPushClickedResult).
package com.tencent.android.tpush;

/**
 * Holds only custom content; XG's result also carries title, content and action.
 */
public class XGPushClickedResult {
    private final String customContent;

    public XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
