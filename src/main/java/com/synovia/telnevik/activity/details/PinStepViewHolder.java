/*
 * Holds the three text views of one step panel and fills them from a PinStepStat. The constructor
 * assigns the fields from the panel view through ButterKnife.bind, which uses
 * PinStepViewHolder_ViewBinding.
 */
package com.synovia.telnevik.activity.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.PinStepStat;
import com.calderio.mother.manager.R;

public class PinStepViewHolder {

    public TextView mTvStepNum;

    public TextView mTvTuanNum;

    public TextView mTvSalesNum;


    public PinStepViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindStep(PinStepStat data, int index) {
        // Only indices 0 to 2 have a label, so any other index leaves the previous label text in
        // place.
        switch (index) {
            case 0:
                mTvStepNum.setText(R.string.telnevik_activity_pin_step_one);
                break;
            case 1:
                mTvStepNum.setText(R.string.telnevik_activity_pin_step_two);
                break;
            case 2:
                mTvStepNum.setText(R.string.telnevik_activity_pin_step_three);
                break;
        }

        mTvTuanNum.setText(String.valueOf(data.getGrouponCount()));
        mTvSalesNum.setText(String.valueOf(data.getSoldCount()));
    }

}
