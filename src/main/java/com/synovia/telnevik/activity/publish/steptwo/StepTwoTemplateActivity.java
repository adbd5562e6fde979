/*
 * Shows the second step of publishing an activity from a template and routes the user onward by
 * activity type. onCreate builds a StepTwoTemplateView presenter, then ARouter injection fills
 * mTemplate and mActivityType from the intent, and only after that is the template loaded, so this
 * order matters. The presenter calls back into showPreview, showStatus and showStatusError on user
 * actions. showPreview opens the matching third step for result with request code 10, and a
 * successful result closes this screen with RESULT_OK too, passing completion back to whatever
 * started it. Type codes 10, 20, 30, 40 and 50 are routed; any other value does nothing there.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.template.ActivityStatusPresenter;
import app.activity.template.ActivityStatusView;
import app.cms.router.CmsDetailRouter;
import app.util.KeyboardUtil;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

public class StepTwoTemplateActivity extends StatusBarActivity implements ActivityStatusView {

    /**
     * Created in onCreate and given this activity as its ActivityStatusView, so calls run in both
     * directions between the two.
     */
    public ActivityStatusPresenter mPresenter;

    /**
     * Filled by injection from the "KEY_DATA" parcelable extra; null until inject runs in
     * onCreate.
     */
    public ActivityTemplate mTemplate;

    /**
     * Filled from the "KEY_ACTIVITY_TYPE" extra; stays 0 when that extra is absent, and 0 matches
     * no case in showPreview or showStatusError.
     */
    public int mActivityType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_step_two_template);
        mPresenter = new StepTwoTemplateView(this, this);
        // Must come before loadStatus, which reads mTemplate; loadStatus called earlier would
        // receive null.
        ARouter.getInstance().inject(this);
        mPresenter.loadStatus(mTemplate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is the one every showPreview route uses; a cancelled or other result
        // leaves this screen open.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showPreview() {
        switch (mActivityType) {
            case 40:
                ARouter.getInstance().build("/telnevik/activity/publish/3/award")
                        .withParcelable("KEY_DATA", mTemplate)
                        .navigation(this, 10);
                break;
            case 10:
                // 拼团
                ARouter.getInstance().build("/telnevik/activity/publish/3/pin")
                        .withParcelable("KEY_DATA", mTemplate)
                        .navigation(this, 10);
                break;
            case 20:
                ARouter.getInstance().build("/telnevik/activity/publish/3/seckill")
                        .withParcelable("KEY_DATA", mTemplate)
                        .navigation(this, 10);
                break;
            case 30:
                // 砍价
                if (mTemplate.getDetail().getContent().getBargainType() == 1) {
                    ARouter.getInstance().build("/telnevik/activity/publish/3/bargain/camel")
                            .withParcelable("KEY_DATA", mTemplate)
                            .navigation(this, 10);
                } else {
                    ARouter.getInstance().build("/telnevik/activity/publish/3/bargain")
                            .withParcelable("KEY_DATA", mTemplate)
                            .navigation(this, 10);
                }
                break;
            case 50:
                ARouter.getInstance().build("/telnevik/activity/publish/3/group/back")
                        .withParcelable("KEY_DATA", mTemplate)
                        .navigation(this, 10);
                break;
        }
    }

    @Override
    public void showStatus() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = KeyboardUtil.getPackageInfo(packageManager, "com.lianxing.purchase");
        if (packageInfo != null) {
            Intent intent = packageManager.getLaunchIntentForPackage(packageInfo.packageName);
            // The purchase code travels as the "itemId" extra of the package's launch intent.
            intent.putExtra("itemId", mTemplate.getPurchaseCode());
            startActivity(intent);
        } else {
            mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_purchase_not_exist,
                    v -> {
                        // Starting the store intent fails when no app can handle it, and that
                        // failure becomes a toast rather than a crash.
                        try {
                            Uri uri = Uri.parse("market://details?id=com.lianxing.purchase");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception ignore) {
                            mPresenter.showToast(R.string.app_market_not_exist);
                        }
                    }, v -> {

                    });
        }
    }

    @Override
    public void showStatusError() {
        switch (mActivityType) {
            case 10:
                // 拼团
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "groupon_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                // A successful response with no CMS detail opens nothing; a failed
                                // one shows the server's message as a toast.
                                if (response.isSuccess()) {
                                    CmsDetail cmsDetail = response.getData().getCmsDetail();
                                    if (cmsDetail != null) {
                                        CmsDetailRouter.route(StepTwoTemplateActivity.this, cmsDetail);
                                    }
                                } else {
                                    mPresenter.showToast(response.getMessage());
                                }
                            }
                        });
                break;
            case 20:
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "seckill_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    CmsDetail cmsDetail = response.getData().getCmsDetail();
                                    if (cmsDetail != null) {
                                        CmsDetailRouter.route(StepTwoTemplateActivity.this, cmsDetail);
                                    }
                                } else {
                                    mPresenter.showToast(response.getMessage());
                                }
                            }
                        });
                break;
            case 30:
                // 砍价
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "bargain_activity")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    CmsDetail cmsDetail = response.getData().getCmsDetail();
                                    if (cmsDetail != null) {
                                        CmsDetailRouter.route(StepTwoTemplateActivity.this, cmsDetail);
                                    }
                                } else {
                                    mPresenter.showToast(response.getMessage());
                                }
                            }
                        });
                break;
            case 40:
                HttpClient.get(ApiUrls.CMS)
                        .tag(this)
                        .param("type", "recommend")
                        .param("display_side", "1")
                        .execute(new HttpCallback<Cms>(this) {
                            @Override
                            public void onResponse(HttpResponse<Cms, String> response) {
                                if (response.isSuccess()) {
                                    CmsDetail cmsDetail = response.getData().getCmsDetail();
                                    if (cmsDetail != null) {
                                        CmsDetailRouter.route(StepTwoTemplateActivity.this, cmsDetail);
                                    }
                                } else {
                                    mPresenter.showToast(response.getMessage());
                                }
                            }
                        });
                break;
        }
    }
}
