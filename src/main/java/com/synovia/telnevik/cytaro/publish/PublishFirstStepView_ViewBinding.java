/*
 * Binds PublishFirstStepView to its layout: it finds the contact field and two buttons in the
 * source view and sends both buttons through debounced listeners to onViewClickListener. unbind
 * clears the listeners and references and throws if called twice.
 */
package com.synovia.telnevik.cytaro.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishFirstStepView_ViewBinding implements Unbinder {

    private PublishFirstStepView target;

    private View btnSaveQrCode, btnNextStep;

    @UiThread
    public PublishFirstStepView_ViewBinding(final PublishFirstStepView target, View source) {
        this.target = target;
        // A required lookup throws when the id is missing, naming the field in the message.
        target.mEdtWeChat = Utils.findRequiredViewAsType(
                source, R.id.edt_wechat, "field 'mEdtWeChat'", AppCompatEditText.class);
        btnSaveQrCode = Utils.findRequiredView(source, R.id.btn_save_qr_code, "method 'onViewClickListener'");
        // Debouncing drops rapid repeat taps, so one tap gives one dispatch.
        btnSaveQrCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
        btnNextStep = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClickListener'");
        btnNextStep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishFirstStepView target = this.target;
        // target is set to null first, so a second unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEdtWeChat = null;
        // Clearing listeners drops the references they hold to the target.
        btnSaveQrCode.setOnClickListener(null);
        btnSaveQrCode = null;
        btnNextStep.setOnClickListener(null);
        btnNextStep = null;
    }
}
