/*
 * Drives the add-recommender form. Watchers on the two phone fields call back into the
 * SubUserView, either to start a lookup or to clear the stored value, and the SubUserPresenter
 * callbacks it overrides show lookup results and errors. The add button is enabled only after a
 * user has been found, and it is disabled whenever the user phone becomes invalid or unknown.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import app.util.PhoneUtils;
import d.j.g.v0.recommend.SubUserPresenter;
import d.j.g.v0.recommend.SubUserView;
import widget.listener.SimpleTextWatcher;

public class AddView extends SubUserPresenter {

    AppCompatButton mBtnAction;
    InputLayout mInputPhone;
    AppCompatEditText mEtPhone;
    TextView mTvNickName;
    InputLayout mInputUpperPhone;
    AppCompatEditText mEtUpperPhone;
    TextView mTvUpperNickName;

    public AddView(Activity activity, SubUserView view) {
        super(activity, view);

        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // The text is trimmed before checking, so surrounding spaces do not make a number
                // invalid.
                String phone = s.toString().trim();

                if (PhoneUtils.isMobile(phone)) {
                    getPresenter().showError(phone);
                } else {
                    // The button stays off until showSubUser enables it for a found user.
                    mBtnAction.setEnabled(false);
                    getPresenter().showEmpty();
                }

                mInputPhone.setErrorEnabled(false);
                // A new user number resets the superior part: the field is unlocked and emptied,
                // which also fires the superior watcher and clears the superior id through
                // showLoading.
                mEtUpperPhone.setEnabled(true);
                mEtUpperPhone.setText("");
                mTvNickName.setText("");
                mTvUpperNickName.setText("");
            }
        });

        mEtUpperPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                String phone = s.toString().trim();

                // A valid number starts a superior lookup; anything else clears the stored
                // superior.
                if (PhoneUtils.isMobile(phone)) {
                    getPresenter().showMessage(phone);
                } else {
                    getPresenter().showLoading();
                }

                mInputUpperPhone.setErrorEnabled(false);
            }
        });
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                getPresenter().finishPage();
                break;
        }
    }

    @Override
    public void showSubUser(SubUser subUser) {
        mBtnAction.setEnabled(true);
        mTvNickName.setText(subUser.getNickName());

        // When the user already has a superior, its phone is filled in and the field is locked
        // against changes. Setting the text also starts a lookup through the superior watcher.
        if (subUser.getSuperUser() != null) {
            mTvUpperNickName.setText(subUser.getSuperUser().getNickName());
            mEtUpperPhone.setText(subUser.getSuperUser().getMobile());
            mEtUpperPhone.setEnabled(false);
        }
    }

    @Override
    public void refresh() {
        // notify user that the entered superior user is not exist
        mInputUpperPhone.setErrorEnabled(true);
        mInputUpperPhone.setError(getString(R.string.telnevik_recommend_no_upperuser));
    }

    @Override
    public void loadSubUsers() {
        // Alert user that no sub user is found
        mBtnAction.setEnabled(false);
        mInputPhone.setErrorEnabled(true);
        mInputPhone.setError(getString(R.string.telnevik_recommend_no_user));
    }

    @Override
    public void removeSubUser(SubUser subUser) {
        // Only the nickname is shown here; the activity keeps the id.
        mTvUpperNickName.setText(subUser.getNickName());
    }
}
