/*
 * Shows a transparent dialog with two create buttons and a cancel view. Either create button
 * builds an ARouter postcard to the goods publish route, adds the caller's integer, navigates and
 * then dismisses the dialog. Callers chain create(context).withExtraInteger(n) before showing it.
 * Click handling exists only while AddDialog_ViewBinding is attached, which happens in onStart and
 * is undone in onStop.
 */
package com.synovia.telnevik.goods.add;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.widget.dialog.BaseDialog;
import com.calderio.mother.manager.R;

/**
 * Dialog that opens the "/telnevik/goods/publish" route. The two create buttons differ only in
 * KEY_BOOLEAN (false for btn_create_define, true for btn_create_template). Both pass extraInteger
 * as KEY_INTEGER.
 */
public class AddDialog extends BaseDialog {

    /**
     * Set in onStart and released in onStop. The binding's unbind throws IllegalStateException on
     * a second call, so the two callbacks must stay paired one to one.
     */
    public Unbinder unbinder;

    public int extraInteger;

    public AddDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static AddDialog create(Context context) {
        return new AddDialog(context);
    }

    /**
     * Returns this so it can follow create in a chain. The value is read only when a button is
     * clicked, so setting it after show still reaches the publish route.
     */
    public AddDialog withExtraInteger(int extraInteger) {
        this.extraInteger = extraInteger;
        return this;
    }


    /**
     * Receives the clicked view from AddDialog_ViewBinding. An id outside the three cases does
     * nothing, and every handled case ends with dismiss.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_create_define:
                Postcard postcard1 = ARouter.getInstance().build("/telnevik/goods/publish");
                postcard1.withBoolean("KEY_BOOLEAN", false);
                postcard1.withInt("KEY_INTEGER", extraInteger);
                postcard1.navigation();
                dismiss();
                break;
            case R.id.btn_create_template:
                Postcard postcard2 = ARouter.getInstance().build("/telnevik/goods/publish");
                postcard2.withBoolean("KEY_BOOLEAN", true);
                postcard2.withInt("KEY_INTEGER", extraInteger);
                postcard2.navigation();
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
        setContentView(R.layout.telnevik_dialog_goods_add);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding happens here rather than in onCreate, so the click listeners exist only between
        // start and stop.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unbinder.unbind();
    }
}
