/*
 * Wires a DetailView to its layout: the constructor looks up every view inside source by id,
 * stores it on the target, and gives the video cover, delete and edit buttons click listeners that
 * call dispatchAction. These three clickable views are remembered here so unbind can detach their
 * listeners after nulling every target field. An instance serves one target and can be unbound
 * only once.
 */
package com.synovia.telnevik.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailView_ViewBinding implements Unbinder {
    @UiThread
    public DetailView_ViewBinding(DetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type; the quoted field name appears in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mTvContentType = Utils.findRequiredViewAsType(source, R.id.tv_content_type, "field 'mTvContentType'", TextView.class);
        // A single lookup feeds both the mIvVideo field and its click listener.
        View view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'dispatchAction'");
        target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        ivVideoView = view;
        // Clicks arriving before the main thread has processed the previous one are ignored, so a
        // quick double tap on the cover acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        target.mViewVideo = Utils.findRequiredView(source, R.id.layout_video, "field 'mViewVideo'");
        target.mViewImage = Utils.findRequiredView(source, R.id.layout_image, "field 'mViewImage'");
        target.mLineVideo = Utils.findRequiredView(source, R.id.line_video, "field 'mLineVideo'");
        target.mLineImage = Utils.findRequiredView(source, R.id.line_image, "field 'mLineImage'");
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        // Delete and edit have no fields; they are looked up only for clicks, and their ids are
        // the ones dispatchAction matches.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'dispatchAction'");
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'dispatchAction'");
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailView target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the binding counts as finished.
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvGroup = null;
        target.mTvContentType = null;
        target.mIvVideo = null;
        target.mViewVideo = null;
        target.mViewImage = null;
        target.mLineVideo = null;
        target.mLineImage = null;
        target.mTvGoods = null;
        target.mTvImageTitle = null;
        target.mRvImage = null;

        // Without this, the listeners would keep referencing the target after unbind.
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
    }

    public DetailView target;
    /**
     * Kept only so unbind can reach these views.
     */
    public View ivVideoView;
    public View btnDeleteView;
    public View btnEditView;
}
