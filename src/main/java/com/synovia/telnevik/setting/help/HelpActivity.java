/*
 * Shows a help screen: on creation it loads a list of help entries from the server and hands it to
 * the view, and each CmsView callback fetches one CMS detail page of a fixed type and routes to
 * it. The view object is created in onCreate, and every response handler later calls it, so those
 * handlers rely on onCreate having run first. Every detail request follows the same steps: GET
 * CMS_DETAIL with a type string and display_side 1, route when the response carries a detail, and
 * show the server message on failure. The list request is the only one that toggles the refreshing
 * indicator.
 */
package com.synovia.telnevik.setting.help;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.cms.router.CmsDetailRouter;
import app.help.CmsPresenter;
import app.help.CmsView;
import app.core.store.util.ContactUtils;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.List;

public class HelpActivity extends StatusBarActivity implements CmsView {

    /**
     * Built in onCreate and used by every response handler for toasts, list display and the
     * refreshing state.
     */
    private CmsPresenter view;
    /**
     * Holds the list from the most recent successful help-list response; each success replaces it.
     */
    private List<CmsDetail> detailList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_help);

        // The activity is passed in both argument positions; this must happen before close()
        // below, whose callback calls view.
        view = new HelpView(this, this);
        // Turned on before the request starts; the list callback turns it off again on both
        // success and failure.
        view.setRefreshing(true);

        // close() is what starts the help-list request here, so the list loads once per onCreate.
        close();
    }

    @Override
    public void showDetail(CmsDetail cmsDetail) {
        // Routes an item picked from the list directly, with no network request, unlike the other
        // callbacks, which fetch a detail first.
        CmsDetailRouter.route(this, cmsDetail);
    }

    @Override
    public void close() {
        // Requests the help list with type "helpers" and display_side 1; the response fills
        // detailList and the view.
        HttpClient.get(ApiUrls.HELP_LIST)
                .tag(this)
                .param("type", "helpers")
                .param("display_side", "1")
                .execute(new HttpCallback2<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        // On failure only a toast is shown, so the list shown before, if any,
                        // stays on screen.
                        if (response.isSuccess()) {
                            Cms cmses = response.getData();
                            detailList = cmses.getCmsList();
                            view.showCmsList(detailList);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Outside the if/else so the indicator turned on in onCreate is cleared
                        // whatever the outcome.
                        view.setRefreshing(false);
                    }
                });
    }

    /*******************************************帮助************************************************/

    @Override
    public void showLoading() {
        // Fetches the detail of type "create_coupon". The same steps repeat in every method below,
        // with only the type string changing.
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "create_coupon")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            // The detail is read from the payload only on a successful response.
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            // A successful response with no detail does nothing at all: no
                            // navigation and no toast.
                            if (cmsDetail != null) {
                                // HelpActivity.this is required because inside the anonymous
                                // callback a bare this would be the callback, not the activity.
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            // Failure shows the server's message and leaves the current screen as
                            // it is.
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Same request and handling as showLoading, but asks for the detail of type "freebie".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "freebie")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showError() {
        // Same request and handling as showLoading, with type "meet".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "meet")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Same request and handling as showLoading, with type "recommend".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "recommend")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideEmpty() {
        // Same request and handling as showLoading, with type "tuan".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "tuan")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showRetry() {
        // Same request and handling as showLoading, with type "seckill_activity".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "seckill_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideRetry() {
        // Same request and handling as showLoading, with type "new_customer".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "new_customer")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void finishRefresh() {
        // Same request and handling as showLoading, with type "luck_draw".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "luck_draw")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showToast() {
        // Bound to the call button: dials the customer service phone. No request is sent.
        ContactUtils.contactCustomer(this);
    }

    @Override
    public void showShare() {
        // Same request and handling as showLoading, with type "delivery".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "delivery")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showSubmitting() {
        // Same request and handling as showLoading, with type "buy_give".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "buy_give")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideSubmitting() {
        // Same request and handling as showLoading, with type "bargain_activity".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "bargain_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showEditor() {
        // Same request and handling as showLoading, with type "template_release".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "template_release")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideEditor() {
        // Same request and handling as showLoading, with type "groupon_activity".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "groupon_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showCollapse() {
        // Same request and handling as showLoading, with type "stair_groupon".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "stair_groupon")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showRefresh() {
        // Same request and handling as showLoading, with type "custom_release".
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "custom_release")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideRefresh() {
        // Same request and handling as showLoading, with type "live"; on success, like the others,
        // it routes without touching the refreshing state.
        HttpClient.get(ApiUrls.CMS_DETAIL)
                .tag(this)
                .param("type", "live")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(HelpActivity.this, cmsDetail);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }
}
