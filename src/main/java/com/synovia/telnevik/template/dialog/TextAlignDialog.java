/*
 * Offers left, center and right text alignment plus a cancel option in a dialog, and reports the
 * choice to an OnTextAlignActionListener. All four views send their clicks to dispatchAction,
 * which tells the choices apart by view id.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import ui.dialog.PeekDialog;

import com.calderio.mother.manager.R;

public class TextAlignDialog extends PeekDialog implements DialogInterface.OnShowListener {

    public OnTextAlignActionListener listener;

    public TextAlignDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static TextAlignDialog create(Context context) {
        return new TextAlignDialog(context);
    }

    /**
     * Each alignment case calls the listener before dismissing, so the listener must be set first.
     * Cancel dismisses without a callback, and any other id does nothing.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_left:
                listener.alignLeft();
                dismiss();
                break;
            case R.id.view_center:
                listener.alignCenter();
                dismiss();
                break;
            case R.id.view_right:
                listener.alignRight();
                dismiss();
                break;
            case R.id.view_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain view_left, view_center, view_right and view_cancel, because the
        // binding requires each of them.
        setContentView(R.layout.telnevik_dialog_template_textaligntype);
        ButterKnife.bind(this);
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fitPeekToContent();
    }

    public TextAlignDialog setListener(OnTextAlignActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTextAlignActionListener {
        void alignRight();

        void alignLeft();

        void alignCenter();
    }
}
