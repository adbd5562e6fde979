/*
 * Fills the status screen's image, texts and button label for either a success or a failure state,
 * and routes clicks back to the StatusPresenter it was built with. Its widget fields are assigned
 * by YunStatusView_ViewBinding, so they must be bound before showSuccess or showFailed runs.
 */
package com.synovia.telnevik.activity.yun.status;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.common.main.activity.share.status.StatusBaseView;
import app.common.main.activity.share.status.StatusPresenter;

public class YunStatusView extends StatusBaseView {

    public ImageView mIvYunStatus;
    public TextView mTvYunStatus;
    public TextView mTvYunStatusDesc;
    public Button mBtnYunStatusAction;

    public YunStatusView(Activity activity, StatusPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showSuccess() {
        // The success state uses fixed resources only, while the failure state shows the caller's
        // desc text in place of a fixed tip.
        mIvYunStatus.setImageResource(R.drawable.telnevik_yun_verify_success);
        mTvYunStatus.setText(R.string.telnevik_yun_material_posted);
        mTvYunStatusDesc.setText(R.string.telnevik_yun_verify_tips);
        mBtnYunStatusAction.setText(R.string.telnevik_yun_checkdetail);
    }

    @Override
    public void showFailed(String desc) {
        mIvYunStatus.setImageResource(R.drawable.telnevik_yun_verify_failed);
        mTvYunStatus.setText(R.string.telnevik_yun_status_failed);
        // desc is passed through unchanged from the activity's KEY_STRING extra.
        mTvYunStatusDesc.setText(desc);
        mBtnYunStatusAction.setText(R.string.telnevik_yun_signagain);
    }

    /**
     * One handler serves both bound views and routes by view id, so the action button opens the
     * parent route and the contact view starts customer contact whichever state is displayed.
     */
    public void dispatcherAction(View v) {
        switch (v.getId()) {
            case R.id.btn_yun_status_action:
                getPresenter().openParent();
                break;
            case R.id.view_activity_call_customer:
                getPresenter().callCustomer();
                break;
        }

    }
}
