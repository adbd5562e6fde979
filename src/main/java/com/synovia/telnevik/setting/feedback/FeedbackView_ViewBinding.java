/*
 * Finds the feedback form's widgets in a root view and assigns them to a FeedbackView, wiring the
 * confirm button to its onViewClick. unbind undoes this, and it can be done only once.
 */
package com.synovia.telnevik.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FeedbackView_ViewBinding implements Unbinder
{
    public FeedbackView target;

    public View viewBtnSure;


    @UiThread
    public FeedbackView_ViewBinding(final FeedbackView target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or belongs to a view of another type, and names
        // the field in the message.
        target.mRvReason =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvReason'", RecyclerView.class);
        target.mEdtReason =
                Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
        target.mRvImages =
                Utils.findRequiredViewAsType(source, R.id.recycler_view_images, "field 'mRvImages'", RecyclerView.class);
        target.mEdtPerson =
                Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'mEdtPerson'", EditText.class);
        target.mEdtContact =
                Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'mEdtContact'", EditText.class);

        viewBtnSure = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
        // The debouncing listener ignores taps that follow too closely on one another, so a quick
        // double tap does not submit twice.
        viewBtnSure.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClick(v);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind()
    {
        FeedbackView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReason = null;
        target.mEdtReason = null;
        target.mRvImages = null;
        target.mEdtPerson = null;
        target.mEdtContact = null;

        // The button listener is cleared so the button no longer refers back to the target.
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
