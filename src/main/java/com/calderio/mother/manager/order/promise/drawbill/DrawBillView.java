/*
 * Shows one of two commit buttons according to a turn state and sends a press on either button to
 * the presenter's commitDrawBill. The presenter, not the view, decides what a press means.
 */
package com.calderio.mother.manager.order.promise.drawbill;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

public class DrawBillView extends DrawBillContract.DrawBillBaseView
{
    @BindView(R.id.btn_commit_turnon)
    Button mBtnCommitTurnOn;
    @BindView(R.id.btn_commit_turnoff)
    Button mBtnCommitTurnOff;

    public DrawBillView(View containerView, DrawBillContract.DrawBillPresenter drawBillPresenter)
    {
        super(containerView, drawBillPresenter);
    }

    @Override
    public void setTurnState(int state)
    {
        // Only state 1 shows the turn-off button. Zero and every other value show the turn-on
        // button, so exactly one of the two is visible.
        if (state == 1)
        {
            mBtnCommitTurnOn.setVisibility(View.GONE);
            mBtnCommitTurnOff.setVisibility(View.VISIBLE);
        }
        else
        {
            mBtnCommitTurnOn.setVisibility(View.VISIBLE);
            mBtnCommitTurnOff.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_commit_turnon, R.id.btn_commit_turnoff})
    public void commitDrawBill()
    {
        getPresenter().commitDrawBill();
    }
}
