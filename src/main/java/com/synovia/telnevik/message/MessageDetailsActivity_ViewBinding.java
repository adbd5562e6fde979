/*
 * Stores the tv_message TextView in MessageDetailsActivity.mTvMessage, and throws if the view is
 * missing or is not a TextView. unbind releases that reference and can run only once; it clears
 * target first, so a second call throws IllegalStateException.
 */
package com.synovia.telnevik.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {

    private MessageDetailsActivity target;

    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        this.target = target;

        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMessage = null;
    }
}
