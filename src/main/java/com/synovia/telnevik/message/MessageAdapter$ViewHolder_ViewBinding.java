/*
 * Finds the four views of a message row by id and stores them in a MessageAdapter.ViewHolder. The
 * unread dot is looked up as a plain View because only its visibility changes; the other three are
 * checked to be a TextView or a Label. unbind nulls all four fields and throws
 * IllegalStateException on a second call.
 */
package com.synovia.telnevik.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MessageAdapter.ViewHolder target;

    @UiThread
    public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the row layout; the quoted text names
        // the field in that error.
        target.mViewUnRead = Utils.findRequiredView(source, R.id.iv_unread_circle, "field 'mViewUnRead'");
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'mTvTime'", TextView.class);
        target.mTvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'mTvMessageType'", Label.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind detectable by the null check
        // above.
        this.target = null;

        target.mViewUnRead = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvMessageType = null;

    }
}
