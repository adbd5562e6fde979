/*
 * Presenter for the first step: it blocks emoji in the contact field and routes the two button
 * clicks to the activity, checking that the field is not empty before moving on.
 */
package com.synovia.telnevik.cytaro.publish;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import app.cytaro.mvp.CytaRoUrlPresenter;
import app.cytaro.mvp.CytaRoUrlView;
import app.util.PhoneUtils;
import com.calderio.mother.manager.R;

public class PublishFirstStepView extends CytaRoUrlPresenter {

    /**
     * Must be set by the time the superclass constructor returns, as the constructor below uses
     * it.
     */
    public AppCompatEditText mEdtWeChat;

    private InputFilter mEmojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One emoji char rejects the whole inserted text: returning "" drops it, null keeps
            // the input as typed.
            for (int index = start; index < end; index++) {
                if (PhoneUtils.isEmoji(source.charAt(index))) {
                    return "";
                }
            }
            return null;
        }
    };

    public PublishFirstStepView(Activity activity, CytaRoUrlView target) {
        super(activity, target);
        mEdtWeChat.setFilters(new InputFilter[]{mEmojiFilter});
    }

    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_save_qr_code:
                getPresenter().showUrlSaved();
                break;
            case R.id.btn_next_step:
                // Only empty text is refused; whitespace-only input passes.
                if (TextUtils.isEmpty(mEdtWeChat.getText())) {
                    this.showToast(getString(R.string.telnevik_activity_liveboarder_anchor_wechat_is_not_empty));
                    return;
                }
                getPresenter().showUrl(mEdtWeChat.getText().toString());
                break;
        }
    }
}
