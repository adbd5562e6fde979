/*
 * Shows a transparent dialog with two ways to create something, each routed through ARouter with
 * KEY_ACTIVITY_TYPE 40, plus a cancel area. Clicks reach onClickView through the
 * PublishTypeDialog_ViewBinding listeners. The binding's life follows show and dismiss: it is made
 * in onCreate, dropped in onStop and made again in onStart.
 */
package com.synovia.telnevik.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import ui.dialog.PeekDialog;

public class PublishTypeDialog extends PeekDialog {

    public static PublishTypeDialog newInstance(Context activity) {
        return new PublishTypeDialog(activity);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_create_define:
                // Both create options pass the same activity type 40 and differ only in route
                // path; each dismisses after navigating, while cancel only dismisses.
                ARouter.getInstance().build("/telnevik/activity/goods/select").withInt("KEY_ACTIVITY_TYPE", 40).navigation();
                dismiss();
                break;
            case R.id.btn_create_template:
                ARouter.getInstance().build("/telnevik/activity/publish/1").withInt("KEY_ACTIVITY_TYPE", 40).navigation();
                dismiss();
                break;
            case R.id.view_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    public PublishTypeDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_dialog_recommend_goods_add);

        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first show onCreate has already bound, so this check stops a second binding that
        // would leave the onCreate unbinder unreferenced.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop runs on every dismiss but onCreate only on the first show, so the binding is
        // dropped here and made again in onStart on the next show.
        unbinder.unbind();
        unbinder = null;
    }
}
