/*
 * Shows the basic facts of one full reduction and turns taps into presenter calls. bindData writes
 * the name, start and end times, goods count and rule text, and shows the cancel button only for
 * status 1. onViewClickListener, reached through the view binding, opens the rules or the goods
 * list, or asks for confirmation before cancelReduction.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;

import app.mvp.BasePresenter;
import app.fullreduction.page.FullReductionInfoPage;
import app.fullreduction.page.FullReductionInfoPresenter;
import app.util.DateUtils;

public class FullReductionInfoView extends FullReductionInfoPresenter {

    public TextView mTvActivityName;

    public TextView mTvStartTime;

    public TextView mTvEndTime;

    public TextView mTvActivityRule;

    public TextView mTvProductNum;

    public AppCompatButton mBtnCancel;

    public FullReductionInfoView(View rootView, FullReductionInfoPage presenterView) {
        super(rootView, presenterView);
    }

    public void bindData(FullReductionData data) {
        mTvActivityName.setText(data.getName());
        // The times are multiplied by 1000L, so the product is computed as a long before
        // formatting.
        mTvStartTime.setText(DateUtils.format(data.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
        mTvEndTime.setText(DateUtils.format(data.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // getGoodsIds is read without a null check, so it must not be null; an empty list shows a
        // count of 0.
        mTvProductNum.setText(getString(R.string.telnevik_rule_product_num, data.getGoodsIds().size()));
        mTvActivityRule.setText(data.getActivityRule());
        // Any status other than 1 removes the button from the layout entirely.
        mBtnCancel.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_rule:
                getPresenter().openRules();
                break;

            case R.id.tv_product_num:
                getPresenter().openGoodsList();
                break;

            case R.id.btn_cancel:
                // Cancellation runs only from the first dialog listener; the second one has an
                // empty body, so choosing it changes nothing.
                showConfirmDialog(R.string.telnevik_notie,
                        R.string.telnevik_full_reduction_cancel_dialog_tips,
                        new BasePresenter.OnDialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().cancelReduction();
                            }

                        }, new BasePresenter.OnDialogClickListener() {
                            @Override
                            public void onClick(int which) {
                            }

                        });
                break;
        }
    }


}
