/*
 * Connects TemplateViewHolder to its layout: it finds the cover, tag and name views by id and
 * routes clicks on the use-template button to useTemplate. unbind undoes both and may run only
 * once.
 */
package com.synovia.telnevik.activity.publish.stepone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class TemplateViewHolder_ViewBinding implements Unbinder {

    public TemplateViewHolder target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    public View useTemplateButton;

    @UiThread
    public TemplateViewHolder_ViewBinding(TemplateViewHolder holder, View source) {
        target = holder;

        holder.mIvTemplateCover = Utils.findRequiredViewAsType(source, R.id.iv_template_cover, "field 'mIvTemplateCover'", ImageView.class);
        holder.mTvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'mTvActivityTag'", TextView.class);
        holder.mTvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'mTvTemplateName'", TextView.class);

        // Looked up as a plain View because only its click is needed; the message names the method
        // bound to it.
        useTemplateButton = Utils.findRequiredView(source, R.id.btn_use_template, "method 'useTemplate'");
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap reaches useTemplate once.
        useTemplateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                holder.useTemplate(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        TemplateViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTemplateCover = null;
        target.mTvActivityTag = null;
        target.mTvTemplateName = null;

        // Detaching the listener keeps the button from calling into a holder whose fields are now
        // null.
        useTemplateButton.setOnClickListener(null);
        useTemplateButton = null;
    }
}
