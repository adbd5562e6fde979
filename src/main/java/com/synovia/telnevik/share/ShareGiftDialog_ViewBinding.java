package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GiftView;
import com.calderio.mother.manager.R;

/**
 * @see ShareGiftDialog
 */
public class ShareGiftDialog_ViewBinding implements Unbinder {

    /**
     * Holds the dialog until unbind. Unbind treats null as already unbound.
     */
    public ShareGiftDialog target;

    public View viewClose;

    @UiThread
    public ShareGiftDialog_ViewBinding(final ShareGiftDialog target, View source) {
        this.target = target;
        target.mGiftView = c_2.b(source, R.id.gift_view, "field 'mGiftView'", GiftView.class);
        target.mBottomView = c_2.b(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        // Kept so that unbind can detach the listener added here.
        View view = c_2.a(source, R.id.iv_close, "method 'onClickView'");
        viewClose = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareGiftDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws instead of repeating the work.
        this.target = null;

        target.mGiftView = null;
        target.mBottomView = null;

        // Removes the listener that captures target, so the close view no longer refers to the
        // dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
