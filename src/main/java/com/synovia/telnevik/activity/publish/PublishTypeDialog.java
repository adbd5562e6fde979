/*
 * Shows a dialog offering two ways to start creating an activity, plus a cancel area. Each choice
 * routes through ARouter to another screen and carries the chosen activity type. The caller builds
 * the dialog with create, sets the type with setActivityType, then shows it. Clicks reach
 * onClickView through the ButterKnife binding made in onCreate or onStart. That binding is
 * released on every stop and rebuilt on the next start, so the Unbinder field is null only between
 * a stop and the following start.
 */
package com.synovia.telnevik.activity.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import ui.dialog.PeekDialog;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类描述：选择创建活动的方式：自定义创建或使用活动模板
 */
public class PublishTypeDialog extends PeekDialog {

    /**
     * Passed unchanged as the KEY_ACTIVITY_TYPE int extra on both routes; it stays 0 if
     * setActivityType is never called.
     */
    public int activityType;   // 活动类型

    /**
     * Holds the current ButterKnife binding; null means onStop released it and onStart must bind
     * again.
     */
    public Unbinder unbinder;

    public PublishTypeDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static PublishTypeDialog create(Context context) {
        return new PublishTypeDialog(context);
    }

    /**
     * Returns this so the type can be set in the same chain as create, before the dialog is shown.
     */
    public PublishTypeDialog setActivityType(int activityType) {
        this.activityType = activityType;

        return this;
    }

    /**
     * Receives clicks from the bound views; each route choice navigates first and then dismisses,
     * and the dismiss later leads to onStop and the unbind.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_create_define:
                Postcard definePostcard = ARouter.getInstance().build("/telnevik/activity/goods/select");
                definePostcard.withInt("KEY_ACTIVITY_TYPE", activityType);
                definePostcard.navigation();
                dismiss();
                break;
            case R.id.btn_create_template:
                Postcard templatePostcard = ARouter.getInstance().build("/telnevik/activity/publish/1");
                templatePostcard.withInt("KEY_ACTIVITY_TYPE", activityType);
                templatePostcard.navigation();
                dismiss();
                break;
            case R.id.view_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_dialog_activity_add);

        // Binding needs the content view set just above, because the lookups search the dialog's
        // window.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first show onCreate has already bound, so this check keeps the views from being
        // bound twice.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // onCreate runs only on a dialog's first show, but onStop runs on every dismiss, so the
        // binding is dropped here and made again in onStart on the next show.
        unbinder.unbind();
        unbinder = null;
    }
}
