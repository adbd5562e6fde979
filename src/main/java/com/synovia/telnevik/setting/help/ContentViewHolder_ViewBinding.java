/*
 * Finds the content name text view in a row's root view and assigns it to a ContentViewHolder.
 * unbind clears that reference and can succeed only once.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ContentViewHolder_ViewBinding implements Unbinder
{
    public ContentViewHolder target;


    @UiThread
    public ContentViewHolder_ViewBinding(ContentViewHolder target, View source)
    {
        this.target = target;

        // Throws if tv_content_name is missing or is not a TextView, and names the field in the
        // message.
        target.mTvContentName =
                Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'mTvContentName'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        ContentViewHolder target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContentName = null;
    }
}
