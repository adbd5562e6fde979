/*
 * Keeps one shared instance that loads router types and activity types from the server on first
 * use, caches each list after a successful reply and then shows the matching selection dialog from
 * that cache. It also answers simple module checks and maps a type number to a style group.
 */
package app.template.type;

import android.content.Context;

import com.synovia.telnevik.template.dialog.ActivityTypeDialog;
import com.synovia.telnevik.template.dialog.RouterTypeDialog;
import com.synovia.telnevik.template.entity.ActivityType;
import com.synovia.telnevik.template.entity.RouterType;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import widget.common.ToastUtils;

import java.util.List;

/**
 * @desc 模板类型弹窗与模块判断
 */

public class TemplateTypeManager {

    public static TemplateTypeManager instance;
    /**
     * Null until a successful fetch; a failed reply leaves it null, so the next call requests
     * again.
     */
    public List<RouterType> routerTypes;
    public List<ActivityType> activityTypes;

    /**
     * With a cached list the dialog opens at once; otherwise it opens later in the reply callback
     * with the same context and listener. Two calls made before the first reply each send a
     * request.
     */
    public void showRouterTypeDialog(final Context context, final RouterTypeDialog.OnRouterTypeSelectedListener listener) {
        if (routerTypes != null) {
            RouterTypeDialog dialog = RouterTypeDialog.create(context);
            dialog.setRouterTypes(routerTypes);
            dialog.setOnRouterTypeSelectedListener(listener);
            dialog.show();
        } else {
            HttpClient.get(ApiUrls.ROUTER_TYPE_LIST).execute(new HttpCallback<List<RouterType>>(context) {
                @Override
                public void onResponse(HttpResponse<List<RouterType>, String> response) {
                    if (response.isSuccess()) {
                        routerTypes = response.getData();
                        RouterTypeDialog dialog = RouterTypeDialog.create(context);
                        dialog.setRouterTypes(routerTypes);
                        dialog.setOnRouterTypeSelectedListener(listener);
                        dialog.show();
                    } else {
                        ToastUtils.showToast(context, response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Same cache-or-fetch flow as the router dialog, using activityTypes and its own endpoint.
     */
    public void showActivityTypeDialog(final Context context, final ActivityTypeDialog.OnTypeSelectListener listener) {
        if (activityTypes != null) {
            ActivityTypeDialog dialog = ActivityTypeDialog.newInstance(context);
            dialog.setTypes(activityTypes);
            dialog.setListener(listener);
            dialog.show();
        } else {
            HttpClient.get(ApiUrls.ACTIVITY_TYPE_LIST).execute(new HttpCallback<List<ActivityType>>(context) {
                @Override
                public void onResponse(HttpResponse<List<ActivityType>, String> response) {
                    if (response.isSuccess()) {
                        activityTypes = response.getData();
                        ActivityTypeDialog dialog = ActivityTypeDialog.newInstance(context);
                        dialog.setTypes(activityTypes);
                        dialog.setListener(listener);
                        dialog.show();
                    } else {
                        ToastUtils.showToast(context, response.getMessage());
                    }
                }
            });
        }
    }

    public static TemplateTypeManager getInstance() {
        // The null check is repeated inside the lock so a caller that waited on the lock does not
        // build a second instance.
        if (instance == null) {
            synchronized (TemplateTypeManager.class) {
                if (instance == null) {
                    instance = new TemplateTypeManager();
                }
            }
        }
        return instance;
    }

    public boolean isSupportedModule(int module) {
        // Only module 7 is rejected; every other value, including ones DisplayNavigator ignores,
        // counts as supported.
        return module != 7;
    }

    public boolean isDisplayableModule(int module) {
        // Rejects modules 6 and 7, so the displayable set is the supported set minus 6.
        return module != 7 && module != 6;
    }

    // Every three consecutive types share one group
    public int mapToStyleGroup(int type) {
        // For example, type 5 returns 1 and type 11 returns 5; no type yields 4, and anything
        // outside 1 to 12, such as 0 or 13, returns -1.
        switch (type) {
            case 1:
            case 2:
            case 3:
                return 2;
            case 4:
            case 5:
            case 6:
                return 1;
            case 7:
            case 8:
            case 9:
                return 3;
            case 10:
            case 11:
            case 12:
                return 5;
            default:
                return -1;
        }
    }
}
