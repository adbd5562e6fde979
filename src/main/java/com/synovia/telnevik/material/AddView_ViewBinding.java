/*
 * Connects an AddView to the views under a given root. Each annotated field is looked up by id,
 * with type-checked casts where the field is narrower than View. Six views get click listeners
 * that forward to dispatchAction, and references to them are kept in fields so unbind can detach
 * those listeners later. unbind clears every bound field and listener and may run only once per
 * binding.
 */
package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null marks a binding that has already been
     * undone.
     */
    public AddView target;

    @UiThread
    public AddView_ViewBinding(AddView target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing from the layout; the string names the
        // field for that error message.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", AppCompatEditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mTvContentType = Utils.findRequiredViewAsType(source, R.id.tv_content_type, "field 'mTvContentType'", TextView.class);
        View view;
        // A view that is both a field and a click target is looked up once and reused for the
        // field, the stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.layout_content_type, "field 'mLayoutContentType' and method 'dispatchAction'");
        target.mLayoutContentType = view;
        contentTypeView = view;
        // Debouncing listeners drop rapid repeat clicks, and every click goes to the same
        // dispatchAction, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mViewCloseVideo' and method 'dispatchAction'");
        target.mViewCloseVideo = view;
        closeVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'dispatchAction'");
        // castView checks the looked-up view against ImageView before assigning it, while the
        // uncast View is kept for the listener.
        target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        target.mViewVideo = Utils.findRequiredView(source, R.id.layout_video, "field 'mViewVideo'");
        target.mViewImage = Utils.findRequiredView(source, R.id.layout_image, "field 'mViewImage'");
        target.mLineVideo = Utils.findRequiredView(source, R.id.line_video, "field 'mLineVideo'");
        target.mLineImage = Utils.findRequiredView(source, R.id.line_image, "field 'mLineImage'");
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mTvSubmit' and method 'dispatchAction'");
        target.mTvSubmit = Utils.castView(view, R.id.btn_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        // The group and goods rows are click targets only and have no AddView field.
        view = Utils.findRequiredView(source, R.id.layout_group, "method 'dispatchAction'");
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods, "method 'dispatchAction'");
        goodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddView target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.mTvGroup = null;
        target.mTvContentType = null;
        target.mLayoutContentType = null;
        target.mViewCloseVideo = null;
        target.mIvVideo = null;
        target.mViewVideo = null;
        target.mViewImage = null;
        target.mLineVideo = null;
        target.mLineImage = null;
        target.mTvGoods = null;
        target.mTvImageTitle = null;
        target.mRvImage = null;
        target.mTvSubmit = null;
        // Listeners are detached from the stored views so they no longer hold the AddView, and
        // then the references are dropped.
        contentTypeView.setOnClickListener(null);
        contentTypeView = null;
        closeVideoView.setOnClickListener(null);
        closeVideoView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;
    }

    /**
     * Click-target views kept only for unbind; all six are set in the constructor.
     */
    public View contentTypeView;

    public View closeVideoView;

    public View videoView;

    public View submitView;

    public View groupView;

    public View goodsView;
}
