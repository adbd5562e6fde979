/*
 * Picks a destination from a CMS entry's type. Type 1 opens the browser route with the entry's
 * link and title. Type 3 opens a publish route with an activity type. Type 2 hands off to
 * ShareHelper, which alone uses the context.
 */
package app.cms.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.cms.entity.CmsDetail;

import app.activity.share.ShareHelper;

public class CmsDetailRouter {

    public static void route(Context context, CmsDetail detail) {
        // Any other type matches no case, and no navigation happens.
        switch (detail.getType()) {
            case 1: {
                ARouter.getInstance().build("/telnevik/browser")
                        .withString("KEY_URL", detail.getLinkUrl())
                        .withString("KEY_STRING", detail.getTitle())
                        .navigation();
                break;
            }
            case 3: {
                ARouter.getInstance().build("/telnevik/activity/publish/1")
                        .withInt("KEY_ACTIVITY_TYPE", 30)
                        .navigation();
                break;
            }
            case 2: {
                ShareHelper.getInstance().routeByYunStatus(context);
                break;
            }
        }
    }
}
