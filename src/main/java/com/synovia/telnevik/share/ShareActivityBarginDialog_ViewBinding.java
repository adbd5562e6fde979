/*
 * Connects a ShareActivityBarginDialog to its inflated layout. ButterKnife.bind locates this class
 * by the target class name plus _ViewBinding, and its constructor copies the activity and bottom
 * views into the dialog's fields. It also sends close-icon clicks to onClickView. unbind undoes
 * all of this and may run only once.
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

public class ShareActivityBarginDialog_ViewBinding implements Unbinder {

    public ShareActivityBarginDialog target;
    public View closeView;

    @UiThread
    public ShareActivityBarginDialog_ViewBinding(final ShareActivityBarginDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views. The quoted string names the field in that error.
        target.mActivityView = Utils.findRequiredViewAsType(source, R.id.activity_view, "field 'mActivityView'", ActivityView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap calls onClickView once.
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
        ShareActivityBarginDialog target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
