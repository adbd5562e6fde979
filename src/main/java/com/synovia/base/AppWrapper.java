/*
 * Tinker entry Application that enables all patch types and hands the lifecycle to App through the
 * Tinker loader, passing false as the load-verify flag.
 */
package com.synovia.base;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * @see App
 */
public class AppWrapper extends TinkerApplication {

    public AppWrapper() {
        super(ShareConstants.TINKER_ENABLE_ALL,
                App.class.getName(),
                "com.tencent.tinker.loader.TinkerLoader",
                false
        );
    }
}
