/*
 * Shows a two-step dialog for creating shop activities, coupons, gifts, courses and similar items.
 * In the first panel (mActivityType), kinds that go straight to a screen navigate by an ARouter
 * path and close the dialog. Five other kinds store a number in selectedActivityType, retitle the
 * dialog and slide in the second panel (mActivityCreateType). That panel's two buttons reach
 * dispatchCreateAction, which opens either the template route or the goods-selection route with
 * the stored type. Clicks arrive through the binding that ButterKnife.bind sets up in onCreate, so
 * the view fields stay null until onCreate has run.
 */
package com.synovia.telnevik.activity.my;

import app.core.http.request.GetRequest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.freeshipping.entity.FreeShipping;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import widget.common.ToastUtils;
import app.core.widget.dialog.BaseDialog;

public class CreateDialog extends BaseDialog implements DialogInterface.OnShowListener {

    public static CreateDialog create(Context context) {
        return new CreateDialog(context);
    }

    /**
     * Uses the transparent, non-floating dialog style from the resources.
     */
    public CreateDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public ViewGroup mActivityCreateType;

    public ViewGroup mActivityType;

    public View mViewBack;

    public TextView mTvTitle;

    /**
     * Handles every first-panel click plus the back and cancel views by branching on the view id.
     * For example, a tap on tv_create_miao sets the seckill title, stores 20 and shows the second
     * panel without closing the dialog.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_create_tuan:
                mTvTitle.setText(R.string.telnevik_activity_pin);
                selectedActivityType = 10;
                showCreateTypes();
                break;
            case R.id.tv_create_miao:
                mTvTitle.setText(R.string.telnevik_activity_seckill);
                selectedActivityType = 20;
                showCreateTypes();
                break;
            case R.id.tv_create_bargain:
                mTvTitle.setText(R.string.telnevik_activity_bargain);
                selectedActivityType = 30;
                showCreateTypes();
                break;
            case R.id.tv_create_recommend:
                mTvTitle.setText(R.string.telnevik_activity_award);
                selectedActivityType = 40;
                showCreateTypes();
                break;
            case R.id.tv_create_course:
                ARouter.getInstance().build("/telnevik/course/create").navigation();
                dismiss();
                break;
            case R.id.tv_create_cytaro: {
                // Asks the server for the live board quota of the current store before choosing
                // where to go; the dialog is dismissed as soon as the request is sent, not when
                // the answer arrives.
                GetRequest.Builder builder = HttpClient.get(ApiUrls.LIVE_BOARD_QUOTA);
                builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
                builder.execute(new HttpCallback<Integer>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Integer, String> response) {
                        if (response.isSuccess()) {
                            Integer liveCountMax = response.getData();
                            // A quota of zero or less blocks publishing with a toast; any positive
                            // quota, for example 3, is passed on as KEY_INTEGER to the first
                            // publish screen.
                            if (liveCountMax <= 0) {
                                // 已达上限
                                ToastUtils.showToast(
                                        CreateDialog.this.getContext(),
                                        CreateDialog.this.getContext().getString(R.string.telnevik_apply_live_broad_max_num_limit)
                                );
                            } else {
                                ARouter.getInstance().build("/telnevik/cytaro/publish/first")
                                        .withInt("KEY_INTEGER", liveCountMax)
                                        .navigation();
                            }
                        } else {
                            // A failed request shows the server's message and opens nothing.
                            ToastUtils.showToast(
                                    CreateDialog.this.getContext(), response.getMessage()
                            );
                        }
                    }
                });

                dismiss();
                break;
            }
            case R.id.tv_coupon:
                ARouter.getInstance().build("/telnevik/coupon/add").navigation();
                dismiss();
                break;
            case R.id.tv_gift:
                ARouter.getInstance().build("/telnevik/gift/add").navigation();
                dismiss();
                break;
            case R.id.tv_group_back:
                mTvTitle.setText(R.string.telnevik_group_back);
                selectedActivityType = 50;
                showCreateTypes();
                break;
            case R.id.tv_create_reduction:
                ARouter.getInstance().build("/telnevik/activity/create/full/reduction").navigation();
                dismiss();
                break;
            case R.id.tv_create_freeshopping: {
                GetRequest.Builder builder = HttpClient.get(ApiUrls.FREE_SHIPPING);
                builder.tag(this);
                builder.execute(new HttpCallback<FreeShipping>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<FreeShipping, String> response) {
                        // Only a successful answer opens the free-shipping screen, with the
                        // returned FreeShipping passed as KEY_DATA; on failure the dialog is
                        // already gone and no message appears.
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/freeshipping");
                            postcard.withParcelable("KEY_DATA", response.getData());
                            postcard.navigation();
                        }
                    }
                });
                dismiss();
                break;
            }
            case R.id.rl_create_lottery:
                ARouter.getInstance().build("/telnevik/lottery/publish").navigation();
                dismiss();
                break;
            case R.id.rl_create_manjian:
                ARouter.getInstance().build("/telnevik/pridalor/publish").navigation();
                dismiss();
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
            // Undoes showCreateTypes: it restores the first title, brings the kinds list back with
            // a left-side layout animation and removes the second panel and the back view from the
            // layout. selectedActivityType keeps its last value.
            case R.id.view_back_firststep:
                mTvTitle.setText(R.string.telnevik_activity_create_title);
                mActivityType.setVisibility(View.VISIBLE);
                mActivityType.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(),
                        R.anim.telnevik_layout_anim_left_show));
                mActivityCreateType.setVisibility(View.GONE);
                mViewBack.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until one of the kinds that sets selectedActivityType has been picked; while
     * the value is still 0 the click is ignored and the dialog stays open. Either route receives
     * the type as KEY_ACTIVITY_TYPE, and once a type is set the dialog closes for any view that
     * reaches this method.
     */
    public void dispatchCreateAction(View v) {
        if (selectedActivityType == 0) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.create_select_template: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/activity/publish/1");
                postcard.withInt("KEY_ACTIVITY_TYPE", selectedActivityType);
                postcard.navigation();
            }
            break;
            case R.id.create_select_custom: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/activity/goods/select");
                postcard.withInt("KEY_ACTIVITY_TYPE", selectedActivityType);
                postcard.navigation();
            }
            break;

            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_dialog_activity_create);
        // Must come after setContentView, because the binding looks up its views in the content
        // that was just set.
        ButterKnife.bind(this);

        // Registering the dialog as its own show listener sends every show through onShow below.
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Forwards the show event to onDialogShown.
        onDialogShown();
    }

    /**
     * Written only by the five kind buttons in onClickView and read by dispatchCreateAction.
     */
    public int selectedActivityType; // 选择的活动类型，0 表示尚未选择

    /**
     * Sets the layout animation before making the panel visible, so its children animate in from
     * the right. The first panel becomes INVISIBLE rather than GONE, so it keeps its space while
     * hidden.
     */
    public final void showCreateTypes() {
        mActivityCreateType.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.telnevik_layout_anim_right_show));
        mActivityCreateType.setVisibility(View.VISIBLE);
        mActivityType.setVisibility(View.INVISIBLE);

        mViewBack.setVisibility(View.VISIBLE);
    }
}
