/*
 * Confirmation dialog with a cancel view and an unbind view: cancel only dismisses, while unbind
 * calls the listener and then dismisses. create and setListener return the dialog so setup can be
 * chained. The views are bound in onCreate, and each show calls onDialogShown.
 */
package com.synovia.telnevik.store.employee;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.core.widget.dialog.BaseDialog;

public class UnbindWechatDialog extends BaseDialog implements DialogInterface.OnShowListener {

    public static UnbindWechatDialog create(Context context) {
        return new UnbindWechatDialog(context);
    }

    public UnbindListener listener;

    public UnbindWechatDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    /**
     * setListener must be called before the unbind view is tapped, because the listener is used
     * without a null check. Clicks from other ids do nothing.
     */
    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.view_cancel:
                dismiss();
                break;
            case R.id.view_unbind:
                listener.onUnbind();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_dialog_unbind_wechat);
        // Binding comes after setContentView, so the views being bound already exist.
        ButterKnife.bind(this);
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        onDialogShown();
    }

    public UnbindWechatDialog setListener(UnbindListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UnbindListener {

        void onUnbind();
    }
}
