/*
 * Shows the first step of publishing an activity: a paged list of templates for the activity type
 * passed in the intent. The activity owns the data (templates and page), while StepOneView draws
 * it and forwards user actions back here. Refresh reloads page 1, scrolling to the end loads the
 * next page, the help menu opens a CMS page, and tapping a template checks it and fetches its
 * detail. The detail then goes to a type-specific publish page, and a successful result from that
 * page closes this one with RESULT_OK.
 */
package com.synovia.telnevik.activity.publish.stepone;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;
import com.yanzhenjie.alertdialog.AlertDialog;

import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import d.j.model.ApiUrls;
import app.core.store.util.ContactUtils;

import app.activity.template.ActivityInfoPresenter;
import app.activity.template.ActivityInfoView;

import app.cms.router.CmsDetailRouter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class StepOneActivity extends StatusBarActivity implements ActivityInfoView {

    // Injected from the "KEY_ACTIVITY_TYPE" intent extra by StepOneActivity$$ARouter$$Autowired.
    public int activityType;

    /**
     * Created in onCreate. It is the StepOneView that renders the list, so it must exist before
     * any request callback runs.
     */
    public ActivityInfoPresenter presenter;

    /**
     * Paging info from the last successful response. It is null until the first load succeeds, and
     * showInfoEmpty needs it to compute the next page number.
     */
    public Page page;
    /**
     * The list shown by the adapter; showList replaces it and showInfoEmpty grows it in place.
     */
    public List<ActivityTemplate> templates;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_step_one);
        // Init presenter
        presenter = new StepOneView(this, this);
        // Injection runs before showList below, so the first request already carries the
        // activityType from the intent extra.
        ARouter.getInstance().inject(this);

        // Shows the refresh indicator for the initial load; the response callback turns it off
        // again.
        presenter.showFooter(true);
        showList();
    }

    @Override
    public void showList() {
        // Reloads from page 1 with 10 items per page, tagged with this activity, and replaces
        // templates and page with the response.
        HttpClient.get(ApiUrls.ACTIVITY_TEMPLATE_LIST)
                .tag(this)
                .param("activity_type", activityType)
                .param("page", 1)
                .param("per-page", 10)
                .execute(new ListHttpCallback<ListWrapper<ActivityTemplate>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityTemplate>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityTemplate> listWrapper = response.getData();
                            templates = listWrapper.getList();
                            page = listWrapper.getPage();
                            // Show list.
                            presenter.showTemplates(templates);
                            // The first argument tells whether the list is empty, the second
                            // whether more pages remain. For example, pageCount 3 and currentPage
                            // 1 give true, while 3 and 3 give false and stop further load-more
                            // calls.
                            presenter.setInfoLoading(templates.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on success and failure alike, so the refresh indicator is turned
                        // off after every response.
                        presenter.showFooter(false);
                    }
                });
    }

    /**
     * Loads the next page when the list scrolls to its end. It asks for currentPage + 1 (page 3
     * after page 2), so page must already be set by a successful showList.
     */
    @Override
    public void showInfoEmpty() {
        HttpClient.get(ApiUrls.ACTIVITY_TEMPLATE_LIST)
                .tag(this)
                .param("activity_type", activityType)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 10)
                .execute(new ListHttpCallback<ListWrapper<ActivityTemplate>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityTemplate>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityTemplate> listWrapper = response.getData();
                            ArrayList<ActivityTemplate> objects = listWrapper.getList();
                            // Items are appended and page advanced only when CollectionUtils.isNotEmpty(objects) holds;
                            // otherwise page stays put and the next load-more asks for the same
                            // page again.
                            if (CollectionUtils.isNotEmpty(objects)) {
                                templates.addAll(objects);
                                page = listWrapper.getPage();
                            }
                            // Same empty and has-more rule as in showList, computed on the
                            // possibly unchanged page.
                            presenter.setInfoLoading(templates.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Refreshes the adapter after every response, since templates was changed
                        // in place rather than passed again through showTemplates.
                        presenter.reload();
                    }
                });
    }

    /**
     * Opened from the help menu; looks up the CMS help entry for the current activity type and
     * routes to it.
     */
    @Override
    public void onInfoError() {
        // Each type maps to its own CMS type string: 10 groupon_activity, 20 seckill_activity, 30
        // bargain_activity, 40 recommend, 50 tuan. Any other value sends no request.
        switch (activityType) {
            case 10: {
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "groupon_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    Cms cms = response.getData();
                                    CmsDetail info = cms.getCmsDetail();
                                    // A successful response without a detail ends quietly, with no
                                    // toast and no navigation.
                                    if (info == null) {
                                        return;
                                    }
                                    CmsDetailRouter.route(StepOneActivity.this, info);
                                } else {
                                    presenter.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            case 20: {
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "seckill_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    Cms cms = response.getData();
                                    CmsDetail info = cms.getCmsDetail();
                                    if (info == null) {
                                        return;
                                    }
                                    CmsDetailRouter.route(StepOneActivity.this, info);
                                } else {
                                    presenter.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            case 30: {
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "bargain_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    Cms cms = response.getData();
                                    CmsDetail info = cms.getCmsDetail();
                                    if (info == null) {
                                        return;
                                    }
                                    CmsDetailRouter.route(StepOneActivity.this, info);
                                } else {
                                    presenter.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            case 40: {
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "recommend")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    Cms cms = response.getData();
                                    CmsDetail info = cms.getCmsDetail();
                                    if (info == null) {
                                        return;
                                    }
                                    CmsDetailRouter.route(StepOneActivity.this, info);
                                } else {
                                    presenter.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            case 50: {
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "tuan")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    Cms cms = response.getData();
                                    CmsDetail info = cms.getCmsDetail();
                                    if (info == null) {
                                        return;
                                    }
                                    CmsDetailRouter.route(StepOneActivity.this, info);
                                } else {
                                    presenter.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            default:
                break;
        }

    }

    /**
     * Called with the adapter position of the tapped template's button; the position indexes
     * templates directly.
     */
    @Override
    public void setFilter(int position) {
        ActivityTemplate template = templates.get(position);
        // A disabled template stops here with a dialog that can be closed only by its buttons; the
        // positive one contacts customer service.
        if (!template.isEnable()) {
            AlertDialog.newBuilder(this)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.telnevik_activity_template_not_enable)
                    .setPositiveButton(R.string.telnevik_activity_create_tips_consult, (dialog, which) -> {
                        ContactUtils.contactCustomer(StepOneActivity.this);
                    })
                    .setNegativeButton(R.string.telnevik_activity_create_tips_ok, (dialog, which) -> {
                    })
                    .show();
            return;
        }

        // Second gate, checked only for enabled templates: the template must also be in the shop's
        // group, otherwise a similar dialog with a different message appears.
        if (!template.isInShopGroup()) {
            AlertDialog.newBuilder(this)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.telnevik_activity_template_not_useable)
                    .setPositiveButton(R.string.telnevik_activity_create_tips_consult, (dialog, which) -> {
                        ContactUtils.contactCustomer(StepOneActivity.this);
                    })
                    .setNegativeButton(R.string.telnevik_activity_create_tips_ok, (dialog, which) -> {
                    })
                    .show();
            return;
        }
        // The id is sent both as a path segment and as a query parameter. The full detail from
        // this response, not the list item, is what goes to the publish page.
        HttpClient.get(ApiUrls.ACTIVITY_TEMPLATE_DETAIL)
                .path(template.getId())
                .param("id", template.getId())
                .execute(new HttpCallback<ActivityTemplate>(this) {

                    @Override
                    public void onResponse(HttpResponse<ActivityTemplate, String> response) {
                        if (response.isSuccess()) {
                            ActivityTemplate activityTemplate = response.getData();
                            routeToPublishPage(activityTemplate);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is used for every publish page opened by routeToPublishPage.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Passes the success on to whoever opened this activity and closes it, so the user
            // does not land back on template selection after publishing.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Picks the publish route by activityType and passes the template as the KEY_DATA parcelable.
     * Every route starts with request code 10, so onActivityResult can catch its result; unknown
     * types navigate nowhere.
     */
    public final void routeToPublishPage(ActivityTemplate activityTemplate) {
        switch (activityType) {
            case 10: {
                Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/pin");
                request.withParcelable("KEY_DATA", activityTemplate);
                request.navigation(this, 10);
            }
            break;
            case 20: {
                Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/seckill");
                request.withParcelable("KEY_DATA", activityTemplate);
                request.navigation(this, 10);
            }
            break;
            case 30: {
                // Bargain templates split on the bargain type in the template detail: type 1 goes
                // to the camel route, any other value to the plain bargain route.
                if (activityTemplate.getDetail().getContent().getBargainType() == 1) {
                    Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/bargain/camel");
                    request.withParcelable("KEY_DATA", activityTemplate);
                    request.navigation(this, 10);
                } else {
                    Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/bargain");
                    request.withParcelable("KEY_DATA", activityTemplate);
                    request.navigation(this, 10);
                }
            }
            break;
            case 40: {
                Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/award");
                request.withParcelable("KEY_DATA", activityTemplate);
                request.navigation(this, 10);
            }
            break;
            case 50: {
                Postcard request = ARouter.getInstance().build("/telnevik/activity/publish/3/group/back");
                request.withParcelable("KEY_DATA", activityTemplate);
                request.navigation(this, 10);
            }
            break;
        }
    }
}
