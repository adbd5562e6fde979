/*
 * Attaches a ShareDialog to its content view: it fills the two tip text views and the four target
 * views on the dialog, keeps its own reference to every clickable view, and routes taps on all
 * five through debouncing listeners to onClickView. unbind clears the dialog's fields, removes
 * each listener and may run only once.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * @see ShareDialog
 */
public class ShareDialog_ViewBinding implements Unbinder {

    public ShareDialog target;

    public View viewWechat;

    public View viewWechatCircle;

    public View viewQq;

    public View viewBanner;

    public View viewCancel;

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;
        // Both tip views are required; a layout lacking either id makes the lookup throw with the
        // quoted field name.
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);

        // One view serves as both the dialog's field and the click source, which is why the
        // description names a field and a method.
        View view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mViewWechat' and method 'onClickView'");
        target.mViewWechat = view;
        // This separate copy lets unbind remove the listener after the dialog's field has been
        // nulled.
        viewWechat = view;

        // Every listener forwards the tapped view itself, so onClickView can tell the targets
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'mViewCircel' and method 'onClickView'");
        target.mViewCircel = view;
        viewWechatCircle = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mViewQQ' and method 'onClickView'");
        target.mViewQQ = view;
        viewQq = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_banner, "field 'mViewBanner' and method 'onClickView'");
        target.mViewBanner = view;
        viewBanner = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // Cancel has no field on the dialog; only this binding holds it, and onClickView dismisses
        // the dialog for it without calling the listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
        viewCancel = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws, because target is cleared right after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTip = null;
        target.mTvTipContent = null;
        target.mViewWechat = null;
        target.mViewCircel = null;
        target.mViewQQ = null;
        target.mViewBanner = null;

        // Listeners are removed through the binding's copies, since the dialog's fields were
        // nulled just above.
        viewWechat.setOnClickListener(null);
        viewWechat = null;

        viewWechatCircle.setOnClickListener(null);
        viewWechatCircle = null;

        viewQq.setOnClickListener(null);
        viewQq = null;

        viewBanner.setOnClickListener(null);
        viewBanner = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
