/*
 * Acts as a pass-through screen opened from a push notification. On each launch, first or
 * repeated, it reads the clicked push's custom content, passes it to the splash route under
 * KEY_PUSH_MESSAGE, and closes itself.
 */
package com.calderio.mother.manager.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

public class HandleActivity extends BaseActivity {

    private void routeToSplashWithPush() {
        XGPushClickedResult clickedResult = XGPushManager.onActivityStarted(this);
        String content = clickedResult.getCustomContent();
        ARouter.getInstance().build("/app/splash/wel")
                .withString("KEY_PUSH_MESSAGE", content)
                .navigation();
        // Finishing right away keeps this screen out of the back stack.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeToSplashWithPush();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() reflects this launch rather than the
        // first one.
        setIntent(intent);
        routeToSplashWithPush();
    }
}
