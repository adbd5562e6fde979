/*
 * Finds the guide image view in a root view and assigns it to a GuideView. unbind clears that
 * reference and can succeed only once.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GuideView_ViewBinding implements Unbinder
{
    public GuideView target;


    @UiThread
    public GuideView_ViewBinding(GuideView target, View source)
    {
        this.target = target;

        // Throws if iv_image is missing or is not an ImageView, and names the field in the
        // message.
        target.mIvImage =
                Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        GuideView target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
    }
}
