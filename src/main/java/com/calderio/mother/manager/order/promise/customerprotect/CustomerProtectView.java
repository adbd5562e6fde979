/*
 * Shows an on/off switch as two buttons, one visible after each state update, and passes a tap on
 * either to the presenter's commit method.
 */
package com.calderio.mother.manager.order.promise.customerprotect;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

public class CustomerProtectView extends CustomerProtectContract.CustomerProtectPresenter {

    @BindView(R.id.btn_commit_turnon)
    Button mBtnCommitTurnOn;
    @BindView(R.id.btn_commit_turnoff)
    Button mBtnCommitTurnOff;

    public CustomerProtectView(View mRootView, CustomerProtectContract.CustomerProtectCallback callback) {
        super(mRootView, callback);
    }

    @Override
    public void updateSwitchState(int openResult) {
        // Only 1 counts as on: 1 shows the turn-off button, and any other value, such as 0, shows
        // the turn-on button.
        if (openResult == 1){
            mBtnCommitTurnOn.setVisibility(View.GONE);
            mBtnCommitTurnOff.setVisibility(View.VISIBLE);
        }else{
            mBtnCommitTurnOn.setVisibility(View.VISIBLE);
            mBtnCommitTurnOff.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons call this same method, so what a tap does is up to the presenter, not the
     * button pressed.
     */
    @OnClick({R.id.btn_commit_turnon, R.id.btn_commit_turnoff})
    public void commitCustomerProtect() {
        getPresenter().commitCustomerProtect();
    }

}
