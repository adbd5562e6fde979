package app.market.activity;

import android.content.Context;
import android.support.annotation.StringRes;

import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import widget.common.ToastUtils;
import widget.common.ToastUtils;
import app.routing.lib.api.launch.Router;
import org.apache.commons.lang3.StringUtils;

/**
 * Starts republishing an activity. It checks partner status, then asks the server to check the
 * activity, loads its again-info and template, and finally opens the publish page for the
 * activity's module.
 */
public class ActivityPublisher {

    public Context context;

    public ActivityPublisher(Context context) {
        this.context = context;
    }

    public static ActivityPublisher create(Context context) {
        return new ActivityPublisher(context);
    }

    /**
     * Only shops whose shop info reports isPartner == 1 reach the network calls. Other shops get a
     * toast, and no request is sent.
     */
    public void loadActivityIfPartner(String activityId, int activityType) {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            loadActivityInfo(activityId, activityType);
        } else {
            ToastUtils.showToast(context, resolveString(R.string.telnevik_seckill_only_partner_tips));
        }
    }

    /**
     * The two requests run in sequence. The again-info request is sent only after the check
     * request succeeds. A failure at either step shows the server message and stops the chain.
     */
    public final void loadActivityInfo(String activityId, final int activityType) {
        HttpClient.get(ApiUrls.ACTIVITY_CHECK)
                .param("activity_id", activityId)
                .param("activity_type", activityType)
                .execute(new HttpCallback<String>(context) {
                    @Override
                    public void onResult(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Uses the same activity_id and activity_type as the check request, so
                            // both requests refer to the same activity.
                            HttpClient.get(ApiUrls.ACTIVITY_AGAIN_INFO)
                                    .param("activity_id", activityId)
                                    .param("activity_type", activityType)
                                    .execute(new HttpCallback<AgainInfo>(context) {
                                        @Override
                                        public void onResult(HttpResponse<AgainInfo, String> response) {
                                            if (response.isSuccess()) {
                                                AgainInfo info = response.getData();
                                                loadTemplateAndOpen(info);
                                            } else {
                                                toastMessage(response.getMessage());
                                            }
                                        }
                                    });
                        } else {
                            toastMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same partner gate and check request as loadActivityInfo. On success it hands
     * control to callback instead of loading details, so callback must be non-null.
     */
    public void confirmActivityThen(String activityId, final int activityType, final SuccessCallback callback) {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            HttpClient.get(ApiUrls.ACTIVITY_CHECK)
                    .param("activity_id", activityId)
                    .param("activity_type", activityType)
                    .execute(new HttpCallback<String>(context) {
                        @Override
                        public void onResult(HttpResponse<String, String> response) {
                            if (response.isSuccess()) {
                                callback.onDone();
                            } else {
                                toastMessage(response.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(context, resolveString(R.string.telnevik_seckill_only_partner_tips));
        }
    }

    /**
     * Loads the template only when the again-info names one. Otherwise the publish page opens
     * straight away.
     */
    public final void loadTemplateAndOpen(final AgainInfo info) {
        final String templateId = info.getTemplateId();
        // A template id that is empty or "0" means there is no template. The page then opens with
        // a null template and no extra request is made.
        if (StringUtils.isNotEmpty(templateId) && !"0".equals(templateId)) {
            HttpClient.get(ApiUrls.ACTIVITY_TEMPLATE_DETAIL)
                    .tag(templateId)
                    .param("id", templateId)
                    .execute(new HttpCallback<ActivityTemplate>(context) {
                        @Override
                        public void onResult(HttpResponse<ActivityTemplate, String> response) {
                            if (response.isSuccess()) {
                                ActivityTemplate template = response.getData();
                                // A disabled template blocks publishing. The user sees a toast and
                                // no page opens.
                                if (!template.isEnable()) {
                                    toastResource(R.string.telnevik_activity_template_not_enable);
                                } else {
                                    openPublishPage(info, template);
                                }
                            } else {
                                toastMessage(response.getMessage());
                            }
                        }
                    });
        } else {
            openPublishPage(info, null);
        }
    }

    /**
     * Routes by module: 1 seckill, 2 pin, 3 bargain, 4 award, 5 group back, 6 full reduction. Any
     * other value opens nothing and shows no message. Every page receives info as KEY_OBJECT and
     * the template as KEY_DATA, and the template may be null.
     */
    public final void openPublishPage(AgainInfo info, ActivityTemplate template) {
        switch (info.getModule()) {
            case 2:
                Router.getInstance().build("/telnevik/activity/publish/3/pin")
                        .withExtra("KEY_OBJECT", info)
                        .withExtra("KEY_DATA", template)
                        .navigate();
                break;
            case 1:
                Router.getInstance().build("/telnevik/activity/publish/3/seckill")
                        .withExtra("KEY_OBJECT", info)
                        .withExtra("KEY_DATA", template)
                        .navigate();
                break;
            case 3:
                // Bargain type 1 selects the camel bargain page, and any other value selects the
                // plain one. For module 3, getActivity() must be non-null.
                if (info.getActivity().getBargainType() == 1) {
                    Router.getInstance().build("/telnevik/activity/publish/3/bargain/camel")
                            .withExtra("KEY_OBJECT", info)
                            .withExtra("KEY_DATA", template)
                            .navigate();
                } else {
                    Router.getInstance().build("/telnevik/activity/publish/3/bargain")
                            .withExtra("KEY_OBJECT", info)
                            .withExtra("KEY_DATA", template)
                            .navigate();
                }
                break;
            case 4:
                Router.getInstance().build("/telnevik/activity/publish/3/award")
                        .withExtra("KEY_OBJECT", info)
                        .withExtra("KEY_DATA", template)
                        .navigate();
                break;
            case 5:
                Router.getInstance().build("/telnevik/activity/publish/3/group/back")
                        .withExtra("KEY_OBJECT", info)
                        .withExtra("KEY_DATA", template)
                        .navigate();
                break;
            case 6:
                Router.getInstance().build("/telnevik/activity/create/full/reduction")
                        .withExtra("KEY_OBJECT", info)
                        .withExtra("KEY_DATA", template)
                        .navigate();
                break;
        }
    }

    public final void toastMessage(String message) {
        ToastUtils.showToast(context, message);
    }

    public final void toastResource(@StringRes int resId) {
        ToastUtils.showToastRes(context, resId);
    }

    public final String resolveString(@StringRes int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Receives the result of confirmActivityThen. It is called only after the check request
     * succeeds.
     */
    public interface SuccessCallback {

        void onDone();

    }

}
