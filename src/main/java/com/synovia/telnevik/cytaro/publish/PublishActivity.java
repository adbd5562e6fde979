/*
 * Screen that collects a live-room publish form and sends it to the LIVE_BOARD_PUBLISH endpoint,
 * starting from an optional existing record, a contact string and a session count taken from the
 * launch intent. Row clicks in PublishView call back into this activity's CytaRoDetailView
 * methods, which open picker screens (request codes 1 to 4) or time-picker dialogs. Their results
 * land in onActivityResult or the dialog callbacks, which store values in fields and push display
 * text back through the presenter. PublishView.submit checks the text fields and calls
 * showBoardInfo, which checks the stored fields and posts. On success it posts RefreshListEvent,
 * sets RESULT_OK and finishes.
 */
package com.synovia.telnevik.cytaro.publish;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.cytaro.CertificationDialog;
import app.cytaro.mvp.CytaRoDetailPresenter;
import app.cytaro.mvp.CytaRoDetailView;
import app.mvp.BasePresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.calendar.picker.TimePickerDialog;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class PublishActivity extends StatusBarActivity implements CytaRoDetailView {

    /**
     * Created in onCreate; every widget update and toast goes through it, so it cannot be used
     * before onCreate.
     */
    private CytaRoDetailPresenter presenter;

    CytaRo cytaRo;

    String wechat;

    int liveBroadcastNum;

    /**
     * Both are Unix seconds (picker millis divided by 1000); zero means not picked yet, which
     * showBoardInfo rejects.
     */
    private long startTime, endTime;

    /**
     * Images come from the three cover pickers or the loaded record; the three name fields are
     * cached by showBoardInfo so the certification retry can resend them.
     */
    private String bannerImg, shareImg, coverImg, name, anchorName, anchorWx;

    /**
     * Sent joined by commas, and handed to the goods picker when it is reopened.
     */
    private ArrayList<String> goodsIds;

    private long minStartOffsetMillis; // 开播时间相对当天零点的最小偏移
    private long minDurationMillis; // 直播间最小时长
    private long maxDurationMillis; // 直播间最大时长

    /**
     * 活动图片
     */
    @Override
    public void showCancelDialog() {
        // Opens the activity-image picker with the current value; the result returns with request
        // code 1.
        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/cover/activity");
        postcard.withString("KEY_STRING", bannerImg);
        postcard.navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so earlier values stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    bannerImg = data.getStringExtra("KEY_STRING");
                    // The row shows a fixed label resource, not the image itself.
                    presenter.onItemClick(R.string.telnevik_activity_cytaro_setted);
                    break;
                case 2:
                    if (data == null) {
                        return;
                    }
                    shareImg = data.getStringExtra("KEY_STRING");
                    presenter.onItemMove(R.string.telnevik_activity_cytaro_setted);
                    break;
                case 3:
                    if (data == null) {
                        return;
                    }
                    coverImg = data.getStringExtra("KEY_STRING");
                    presenter.onItemDelete(R.string.telnevik_activity_cytaro_setted);
                    break;
                case 4:
                    if (data == null) return;
                    // A null or empty list shows the prompt; otherwise the row shows a count, e.g.
                    // three ids format the edit string with 3.
                    goodsIds = data.getStringArrayListExtra("KEY_OBJECT");
                    if (CollectionUtils.isEmpty(goodsIds)) {
                        presenter.editUrl(getString(R.string.telnevik_activity_select_goods_tip));
                    } else {
                        presenter.editUrl(getString(R.string.telnevik_activity_cytaro_type_setting_edit, goodsIds.size()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields below are read. It fills cytaRo, wechat and
        // liveBroadcastNum from the intent.
        ARouter.getInstance().inject(this);
        // The fields filled by injection are read from here on.
        setContentView(R.layout.telnevik_activity_livboard_publish);
        presenter = new PublishView(this, this);
        // 15 h = 54,000,000 ms, so the earliest start is 15:00 today; 30 min = 1,800,000 ms; 12 h
        // = 43,200,000 ms. Each product fits in an int before widening to long.
        minStartOffsetMillis = 15 * 60 * 60 * 1000;
        minDurationMillis = 30 * 60 * 1000;
        maxDurationMillis = 12 * 60 * 60 * 1000;
        // Shows the session count; stays 0 when KEY_INTEGER was absent.
        presenter.editDescription(String.valueOf(liveBroadcastNum));
        // Prefills the contact field with the value entered in the first step.
        presenter.editImage(wechat);
        // Editing an existing record fills the form and fields from it; start and end times are
        // not taken from it, so they must still be picked before submit.
        if (cytaRo != null) {
            // 基本信息
            presenter.onBoardLoaded(cytaRo);
            // 活动
            bannerImg = cytaRo.getBannerImg();
            presenter.onItemClick(R.string.telnevik_activity_cytaro_setted);
            // 分享
            shareImg = cytaRo.getShareImg();
            presenter.onItemMove(R.string.telnevik_activity_cytaro_setted);
            // 直播间封面
            coverImg = cytaRo.getCoverImg();
            presenter.onItemDelete(R.string.telnevik_activity_cytaro_setted);
            // 商品
            goodsIds = cytaRo.getGoodsIds();
            if (CollectionUtils.isEmpty(goodsIds)) {
                presenter.editUrl(getString(R.string.telnevik_activity_select_goods_tip));
            } else {
                presenter.editUrl(getString(R.string.telnevik_activity_cytaro_type_setting_edit, goodsIds.size()));
            }
        }
    }

    @Override
    public void showBoardInfo(String name, String anchorName, String anchorWx) {
        this.name = name;
        this.anchorName = anchorName;
        this.anchorWx = anchorWx;
        // Checks run in form order and stop at the first gap with a single toast; the request is
        // sent only when all pass.
        if (startTime == 0) {
            presenter.showToast(R.string.telnevik_activity_cytaro_stime_empty);
            return;
        }
        if (endTime == 0) {
            presenter.showToast(R.string.telnevik_activity_cytaro_etime_empty);
            return;
        }
        if (TextUtils.isEmpty(bannerImg)) {
            presenter.showToast(R.string.telnevik_activity_cytaro_coveractivity_empty);
            return;
        }
        if (TextUtils.isEmpty(shareImg)) {
            presenter.showToast(R.string.telnevik_activity_cytaro_covershare_empty);
            return;
        }
        if (TextUtils.isEmpty(coverImg)) {
            presenter.showToast(R.string.telnevik_activity_cytaro_coverroom_empty);
            return;
        }
        if (CollectionUtils.isEmpty(goodsIds)) {
            presenter.showToast(R.string.telnevik_activity_select_goods_tip);
            return;
        }
        // e.g. ids 12 and 34 become "12,34".
        String ids = TextUtils.join(",", goodsIds);
        HttpClient.post(ApiUrls.LIVE_BOARD_PUBLISH)
                .param("name", name)//
                .param("anchor_name", anchorName)//
                .param("anchor_wx", anchorWx)//
                .param("start_time", startTime)//
                .param("end_time", endTime)//
                .param("banner_img", bannerImg)//
                .param("cover_img", coverImg)//
                .param("share_img", shareImg)//
                .param("goods_ids", ids).execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> t) {
                // Success refreshes any subscribed list and returns RESULT_OK, which makes the
                // first-step screen finish too.
                if (t.isSuccess()) {
                    presenter.showToast(R.string.telnevik_activity_cytaro_save_success);
                    EventBus.getDefault().post(new RefreshListEvent());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    switch (t.getCode()) {
                        // Opens a certification dialog; once certified, the same submit runs again
                        // with the cached name fields, repeating every check.
                        case 300036:
                            CertificationDialog dialog = CertificationDialog.create(PublishActivity.this);
                            dialog.show();
                            dialog.setCallback(new CertificationDialog.CertificationCallback() {
                                @Override
                                public void onCertified() {
                                    dialog.dismiss();
                                    showBoardInfo(PublishActivity.this.name, PublishActivity.this.anchorName, PublishActivity.this.anchorWx);
                                }
                            });
                            break;
                        // Shows a confirm dialog whose click clears the contact field.
                        case 300035:
                            presenter.showConfirmDialog(getString(R.string.telnevik_share_tip), getString(R.string.telnevik_activity_liveboarder_anchor_wechat_is_not_exit), new BasePresenter.OnDialogClickListener() {
                                @Override
                                public void onClick(int position) {
                                    presenter.editImage("");
                                }
                            });
                            break;
                        default:
                            // Any other failure code shows the server's message.
                            presenter.showToast(t.getMessage());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 分享图片
     */
    @Override
    public void showProgress() {
        // Opens the share-image picker; the result returns with request code 2.
        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/cover/share");
        postcard.withString("KEY_STRING", shareImg);
        postcard.navigation(this, 2);
    }

    /**
     * 直播间封面
     */
    @Override
    public void showEmpty() {
        // Opens the room-cover picker; the result returns with request code 3.
        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/cover/room");
        postcard.withString("KEY_STRING", coverImg);
        postcard.navigation(this, 3);
    }

    /**
     * 结束时间
     */
    @Override
    public void showDeleteSuccess() {
        // The end time is checked against the start, so a start must be picked first.
        if (startTime == 0) {
            presenter.showToast(R.string.telnevik_activity_cytaro_starttime_empty);
            return;
        }
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            long currentTime = date.getTime();
            // startTime is in seconds, so it is scaled to ms. The span must be strictly between 30
            // min and 12 h: start 20:00 with end 20:30 gives exactly 1,800,000 ms and is rejected;
            // 20:31 passes.
            if (currentTime - startTime * 1000 <= minDurationMillis) {
                presenter.showToast(R.string.telnevik_activity_cytaro_endtime_error1);
            } else if (currentTime - startTime * 1000 >= maxDurationMillis) {
                presenter.showToast(R.string.telnevik_activity_cytaro_endtime_error2);
            } else {
                presenter.editTitle(DateUtils.format(currentTime, "yyyy-MM-dd HH:mm"));
                // The field changes only on a valid pick.
                endTime = currentTime / 1000;
            }
        });
    }

    /**
     * 开始时间
     */
    @Override
    public void showSaveSuccess() {
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            long currentTime = date.getTime();
            // The bound is today's 15:00 whatever day is picked: today 14:59 fails, today 15:00
            // passes, and any later day passes.
            if (currentTime < DateUtils.startOfDay(new Date()).getTime() + minStartOffsetMillis) {
                presenter.showToast(R.string.telnevik_activity_cytaro_starttime_error);
            } else {
                presenter.editCover(DateUtils.format(currentTime, "yyyy-MM-dd HH:mm"));
                startTime = currentTime / 1000;
            }
        });
    }

    /**
     * 选择商品
     */
    @Override
    public void hideProgress() {
        // Passes the current ids under KEY_OBJECT plus two fixed ints; the result returns with
        // request code 4.
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/select");
        postcard.withStringArrayList("KEY_OBJECT", goodsIds);
        postcard.withInt("KEY_INTEGER", 50);
        postcard.withInt("KEY_GOODS_TYPE", 10);
        postcard.navigation(this, 4);
    }

}
