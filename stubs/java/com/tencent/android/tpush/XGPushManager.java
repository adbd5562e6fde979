// Stand-in for XG push's manager (com.tencent.android.tpush.XGPushManager): an activity opened from
// a notification reads its clicked result here; the stand-in reads the "custom_content" extra of
// the activity's intent (null when there is none).
package com.tencent.android.tpush;

import android.app.Activity;

public class XGPushManager {
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        if (activity == null || activity.getIntent() == null) return null;
        String content = activity.getIntent().getStringExtra(EXTRA_CUSTOM_CONTENT);
        return content == null ? null : new XGPushClickedResult(content);
    }
}
