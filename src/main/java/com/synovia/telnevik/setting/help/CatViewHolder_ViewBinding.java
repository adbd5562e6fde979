/*
 * Finds the category name text view in a row's root view and assigns it to a CatViewHolder. unbind
 * clears that reference and can succeed only once.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CatViewHolder_ViewBinding implements Unbinder
{
    public CatViewHolder target;


    @UiThread
    public CatViewHolder_ViewBinding(CatViewHolder target, View source)
    {
        this.target = target;

        // Throws if tv_cat_name is missing or is not a TextView, and names the field in the
        // message.
        target.mTvCatName =
                Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'mTvCatName'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        CatViewHolder target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCatName = null;
    }
}
