/*
 * Binds DrawBillView's two commit buttons from a source view, wires both to commitDrawBill, and
 * undoes this on unbind. The constructor fills the target's button fields and also keeps each
 * button in its own field here, so unbind can later detach the click listeners. unbind may run
 * only once.
 */
package com.calderio.mother.manager.order.promise.drawbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DrawBillView_ViewBinding implements Unbinder
{
    private DrawBillView target;

    private View turnOnView;
    private View turnOffView;

    @UiThread
    public DrawBillView_ViewBinding(final DrawBillView target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_commit_turnon, "field 'mBtnCommitTurnOn' and method 'commitDrawBill'");
        target.mBtnCommitTurnOn = Utils.castView(view, R.id.btn_commit_turnon, "field 'mBtnCommitTurnOn'", Button.class);
        turnOnView = view;
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.commitDrawBill();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit_turnoff, "field 'mBtnCommitTurnOff' and method 'commitDrawBill'");
        target.mBtnCommitTurnOff = Utils.castView(view, R.id.btn_commit_turnoff, "field 'mBtnCommitTurnOff'", Button.class);
        turnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.commitDrawBill();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DrawBillView target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnCommitTurnOn = null;
        target.mBtnCommitTurnOff = null;

        turnOnView.setOnClickListener(null);
        turnOnView = null;
        turnOffView.setOnClickListener(null);
        turnOffView = null;
    }
}
