/*
 * Second publish step, where the user either picks goods from a list or enters them by hand, then
 * opens the step-three screen that activityType selects. The activity is the ActivityLaunchView
 * for StepTwoCustomView, which owns the form and calls back into it. Picking runs through
 * showLaunchForm and request code 10, whose result fills goods and shows them through
 * presenter.launch. Moving on runs through showLaunchInfo and request code 20, whose OK result
 * finishes this screen with OK too. The help menu item calls showLaunchError, which loads a CMS
 * page for the current type, and all of these steps share the goods field.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.content.Intent;
import org.apache.commons.lang3.StringUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.cms.router.CmsDetailRouter;
import app.activity.template.ActivityLaunchPresenter;
import app.activity.template.ActivityLaunchView;
import app.upload.UploadManager;
import app.activity.publish.steptwo.ImageUploadCallback;
import app.util.NumberUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;

public class StepTwoCustomActivity extends StatusBarActivity implements ActivityLaunchView {
    /**
     * Read from the intent in onCreate; routing handles only 10, 20, 30, 40 and 50, and any other
     * value makes showLaunchForm, showLaunchError and the routing in showLaunchInfo do nothing.
     */
    public int activityType;
    public ActivityLaunchPresenter presenter;
    /**
     * Created empty in onCreate, replaced by the goods picked on the select screen, and filled in
     * by showLaunchInfo when entered by hand.
     */
    public ActivityGoods goods;

    /**
     * Static accessors used by ImageUploadCallback.
     */
    public static ActivityGoods getGoods(StepTwoCustomActivity stepTwoCustomActivity) {
        return stepTwoCustomActivity.goods;
    }

    public static ActivityLaunchPresenter getPresenter(StepTwoCustomActivity stepTwoCustomActivity) {
        return stepTwoCustomActivity.presenter;
    }

    /**
     * Request code 10 is what lets onActivityResult tell the select screen's result from the
     * step-three result.
     */
    @Override
    public void showLaunchForm() {
        int type = this.activityType;
        // Types 10, 20, 30 and 50 skip this block and reach the plain navigation below; 40 adds
        // KEY_BOOLEAN true, and any other value, such as 60, returns without opening anything.
        if (type != 10 && type != 20 && type != 30) {
            if (type == 40) {
                Postcard postcard = ARouter.getInstance().build("/telnevik/activity/goods/select");
                postcard.withBoolean("KEY_BOOLEAN", true);
                postcard.navigation(this, 10);
                return;
            } else if (type != 50) {
                return;
            }
        }
        ARouter.getInstance().build("/telnevik/activity/goods/select").navigation(this, 10);
    }

    /**
     * A canceled select screen leaves goods unchanged, and results for other request codes, or
     * without OK, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // The picked goods replace the current object, and launch then shows the list view
                // and hides the hand-entry fields and the quantity row.
                this.goods = (ActivityGoods) data.getParcelableExtra("KEY_GOODS");
                this.presenter.launch(this.goods);
            }
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            // Step three succeeded, so OK is passed on to whoever opened this screen and this
            // screen closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Each type queries the CMS endpoint with its own type parameter: 10 groupon_activity, 20
     * seckill_activity, 30 bargain_activity, 40 recommend, 50 tuan, always with display_side 1.
     * The nesting is checked from the outside in, so type 10 lands at the innermost-last request
     * at the bottom; other types send nothing.
     */
    @Override
    public void showLaunchError() {
        int type = this.activityType;
        if (type != 10) {
            if (type != 20) {
                if (type != 30) {
                    if (type != 40) {
                        if (type == 50) {
                            GetRequest.Builder request = HttpClient.get(ApiUrls.CMS);
                            request.tag(this);
                            request.param("type", "tuan");
                            request.param("display_side", "1");
                            request.execute(new HttpCallback<Cms>(this) {
                                @Override
                                public void onResponse(HttpResponse<Cms, String> httpResponse) {
                                    // On success, a present CmsDetail is opened and a null one is
                                    // ignored silently. Otherwise the response message is shown.
                                    if (httpResponse.isSuccess()) {
                                        CmsDetail cmsDetail = httpResponse.getData().getCmsDetail();
                                        if (cmsDetail != null) {
                                            CmsDetailRouter.route(StepTwoCustomActivity.this, cmsDetail);
                                        }
                                        return;
                                    }
                                    StepTwoCustomActivity.this.presenter.showToast(httpResponse.getMessage());
                                }
                            });
                            return;
                        }
                        return;
                    }
                    GetRequest.Builder request = HttpClient.get(ApiUrls.CMS);
                    request.tag(this);
                    request.param("type", "recommend");
                    request.param("display_side", "1");
                    request.execute(new HttpCallback<Cms>(this) {
                        @Override
                        public void onResponse(HttpResponse<Cms, String> httpResponse) {
                            // Handled in the same way as the type 50 response above.
                            if (httpResponse.isSuccess()) {
                                CmsDetail cmsDetail = httpResponse.getData().getCmsDetail();
                                if (cmsDetail != null) {
                                    CmsDetailRouter.route(StepTwoCustomActivity.this, cmsDetail);
                                }
                                return;
                            }
                            StepTwoCustomActivity.this.presenter.showToast(httpResponse.getMessage());
                        }
                    });
                    return;
                }
                GetRequest.Builder request = HttpClient.get(ApiUrls.CMS);
                request.tag(this);
                request.param("type", "bargain_activity");
                request.param("display_side", "1");
                request.execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> httpResponse) {
                        // Handled in the same way as the type 50 response above.
                        if (httpResponse.isSuccess()) {
                            CmsDetail cmsDetail = httpResponse.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(StepTwoCustomActivity.this, cmsDetail);
                            }
                            return;
                        }
                        StepTwoCustomActivity.this.presenter.showToast(httpResponse.getMessage());
                    }
                });
                return;
            }
            GetRequest.Builder request = HttpClient.get(ApiUrls.CMS);
            request.tag(this);
            request.param("type", "seckill_activity");
            request.param("display_side", "1");
            request.execute(new HttpCallback<Cms>(this) {
                @Override
                public void onResponse(HttpResponse<Cms, String> httpResponse) {
                    // Handled in the same way as the type 50 response above.
                    if (httpResponse.isSuccess()) {
                        CmsDetail cmsDetail = httpResponse.getData().getCmsDetail();
                        if (cmsDetail != null) {
                            CmsDetailRouter.route(StepTwoCustomActivity.this, cmsDetail);
                        }
                        return;
                    }
                    StepTwoCustomActivity.this.presenter.showToast(httpResponse.getMessage());
                }
            });
            return;
        }
        GetRequest.Builder request = HttpClient.get(ApiUrls.CMS);
        request.tag(this);
        request.param("type", "groupon_activity");
        request.param("display_side", "1");
        request.execute(new HttpCallback<Cms>(this) {
            @Override
            public void onResponse(HttpResponse<Cms, String> httpResponse) {
                // Handled in the same way as the type 50 response above.
                if (httpResponse.isSuccess()) {
                    CmsDetail cmsDetail = httpResponse.getData().getCmsDetail();
                    if (cmsDetail != null) {
                        CmsDetailRouter.route(StepTwoCustomActivity.this, cmsDetail);
                    }
                    return;
                }
                StepTwoCustomActivity.this.presenter.showToast(httpResponse.getMessage());
            }
        });
    }

    /**
     * Called by StepTwoCustomView.nextStep with the raw text of the name, price and quantity
     * fields. Goods picked from the list have an id, skip every check below and go straight to
     * routing.
     */
    @Override
    public void showLaunchInfo(String name, String priceText, String quantityText) {
        // Goods without an id were entered by hand, so the form values are taken over
        if (StringUtils.isEmpty(this.goods.getGoodsId())) {
            // With no picture yet, the album picker opens and a hint is shown, and the step stops;
            // the user has to press next again once a picture exists.
            if (TextUtils.isEmpty(this.goods.getGoodsThumb())) {
                onLaunched();
                this.presenter.showToast(R.string.telnevik_activity_select_goodspic_hint);
                return;
            }
            // Only type 40 asks for a quantity; an empty text shows a hint and stops before
            // anything is written to goods.
            if (this.activityType == 40) {
                if (TextUtils.isEmpty(quantityText)) {
                    this.presenter.showToast(R.string.telnevik_activity_input_quantity_hint);
                    return;
                }
                this.goods.setQuantity(Integer.valueOf(quantityText));
            }
            this.goods.setGoodsName(name);
            // The price is stored with NumberUtil.parseCents, and launch in StepTwoCustomView
            // divides getSalesPrice by 100 for display, so this field is read as cents.
            this.goods.setSalesPrice(NumberUtil.parseCents(priceText));
        }
        // Each type opens its own step-three route with the goods attached: 10 pin, 20 seckill, 30
        // bargain, 40 award, 50 group/back. All use request code 20, whose OK result closes this
        // screen, and other types open nothing.
        int type = this.activityType;
        if (type != 10) {
            if (type != 20) {
                if (type != 30) {
                    if (type != 40) {
                        if (type == 50) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/3/group/back");
                            postcard.withParcelable("KEY_GOODS", this.goods);
                            postcard.navigation(this, 20);
                            return;
                        }
                        return;
                    }
                    Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/3/award");
                    postcard.withParcelable("KEY_GOODS", this.goods);
                    postcard.navigation(this, 20);
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/3/bargain");
                postcard.withParcelable("KEY_GOODS", this.goods);
                postcard.navigation(this, 20);
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/3/seckill");
            postcard.withParcelable("KEY_GOODS", this.goods);
            postcard.navigation(this, 20);
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/3/pin");
        postcard.withParcelable("KEY_GOODS", this.goods);
        postcard.navigation(this, 20);
    }

    /**
     * The order matters: inject must run before setLaunchEnabled, which reads activityType, and
     * goods must exist before any tap can reach showLaunchInfo.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.telnevik_activity_step_two_custom);
        this.presenter = new StepTwoCustomView(this, this);
        ARouter.getInstance().inject(this);
        // Only type 40 shows the quantity row, which matches the quantity check in showLaunchInfo.
        this.presenter.setLaunchEnabled(this.activityType == 40);
        this.goods = new ActivityGoods();
    }

    /**
     * Opens a single-choice album picker in the dark style, with the camera allowed.
     * ImageUploadCallback gets this activity and reaches goods and presenter through the static
     * accessors above.
     */
    @Override
    public void onLaunched() {
        ImageSingleWrapper albumWrapper = Album.image(this).singleChoice();
        albumWrapper.widget(AlbumWidgets.createDarkWidget(this));
        albumWrapper.camera(true);
        // The first picked image is uploaded right away
        albumWrapper.onResult(list -> UploadManager.getInstance()
                .uploadFile(this, list.get(0).getPath(), new ImageUploadCallback(this)));
        albumWrapper.start();
    }
}
