/*
 * Connects a PublishView to its layout. The constructor finds the recycler view and four clickable
 * views in the source view. It stores the recycler view and the placeholder on the target, and
 * sends each click through a debouncing listener to target.dispatchAction with the clicked view.
 * The binding keeps its own references to the four clickable views so unbind can remove their
 * listeners. unbind clears the target's fields and all four listeners, and a second call throws.
 */
package com.synovia.telnevik.template.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    public PublishView target;
    public View viewPlaceholder;
    public View viewMoreBestTemplate;
    public View viewSave;
    public View viewPreview;

    @UiThread
    public PublishView_ViewBinding(PublishView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        View placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'mViewPlaceHolder' and method 'dispatchAction'");
        target.mViewPlaceHolder = placeholder;
        this.viewPlaceholder = placeholder;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the
        // main thread, so a double tap reaches dispatchAction once.
        placeholder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        // This view and the two after it have no field on the target, so only the binding holds
        // them for listener removal.
        View moreBestTemplate = Utils.findRequiredView(source, R.id.tv_more_besttemplate, "method 'dispatchAction'");
        this.viewMoreBestTemplate = moreBestTemplate;
        moreBestTemplate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        View save = Utils.findRequiredView(source, R.id.btn_save, "method 'dispatchAction'");
        this.viewSave = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        View preview = Utils.findRequiredView(source, R.id.btn_preview, "method 'dispatchAction'");
        this.viewPreview = preview;
        preview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Setting target to null before clearing anything makes any later unbind fall through to
        // the exception instead of clearing the same fields again.
        PublishView publishView = this.target;
        if (publishView != null) {
            this.target = null;
            publishView.mRecyclerView = null;
            publishView.mViewPlaceHolder = null;
            this.viewPlaceholder.setOnClickListener(null);
            this.viewPlaceholder = null;
            this.viewMoreBestTemplate.setOnClickListener(null);
            this.viewMoreBestTemplate = null;
            this.viewSave.setOnClickListener(null);
            this.viewSave = null;
            this.viewPreview.setOnClickListener(null);
            this.viewPreview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
