/*
 * Ties a ShareActivityPinDialog to its inflated layout. ButterKnife.bind calls this constructor,
 * which copies the activity and bottom views into the dialog's fields and sends close-icon clicks
 * to onClickView. unbind nulls those fields, removes the listener, and throws if called again.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.BottomView;
import com.calderio.mother.manager.R;

public class ShareActivityPinDialog_ViewBinding implements Unbinder {

    public ShareActivityPinDialog target;
    public View closeView;

    @UiThread
    public ShareActivityPinDialog_ViewBinding(final ShareActivityPinDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view has the wrong type.
        // The quoted text names the field in the error message.
        target.mActivityView = Utils.findRequiredViewAsType(source, R.id.activity_view, "field 'mActivityView'", ActivityView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // Debouncing keeps a fast double tap on the close icon from calling onClickView twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivityPinDialog target = this.target;
        // target is cleared below, so any repeat unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
