/*
 * Butter Knife binding for ReplyView. It stores the reply text field in the target and wires the
 * commit button to onReplyCommit through a debouncing click listener. unbind clears the field and
 * removes the listener.
 */
package com.calderio.mother.manager.customer.reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReplyView_ViewBinding implements Unbinder {
    private ReplyView target;

    /**
     * The button is kept so unbind can detach its listener.
     */
    private View commitButton;

    @UiThread
    public ReplyView_ViewBinding(ReplyView target, View source) {
        this.target = target;

        target.mEtReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'mEtReply'", EditText.class);
        commitButton = Utils.findRequiredView(source, R.id.btn_commit, "method 'onReplyCommit'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, which helps prevent duplicate submissions.
        commitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReplyCommit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyView target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtReply = null;

        // Removing the listener stops the button from holding a reference to the target through
        // the anonymous class.
        commitButton.setOnClickListener(null);
        commitButton = null;
    }
}
