/*
 * Links a ShareCommonDialog to its inflated layout. The constructor puts the course_view and
 * bottom_view views into the dialog's fields and sends iv_close clicks to onClickView. unbind
 * clears these links and rejects a second call.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CShareView;
import com.calderio.mother.manager.R;

public class ShareCommonDialog_ViewBinding implements Unbinder {

    public ShareCommonDialog target;
    public View closeView;

    @UiThread
    public ShareCommonDialog_ViewBinding(final ShareCommonDialog target, View source) {
        this.target = target;

        // The view with id course_view is stored in mCShareView. The lookup throws if the id is
        // missing or the view is not a CShareView.
        target.mCShareView = Utils.findRequiredViewAsType(source, R.id.course_view, "field 'mCShareView'", CShareView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // Repeat taps on the close icon that arrive before the listener re-enables are dropped.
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
        ShareCommonDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCShareView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
