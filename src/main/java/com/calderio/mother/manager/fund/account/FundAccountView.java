/*
 * Shows a fund account's four amounts and routes three tappable areas. The activity pushes a
 * loaded Fund into showFund. Transaction detail and withdraw records open by route path directly.
 * The withdraw button goes back through the presenter, which knows whether a fund has loaded.
 */
package com.calderio.mother.manager.fund.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.fund.entity.Fund;

public class FundAccountView extends FundAccountContract.BaseFundAccountView {

    /**
     * Bound by FundAccountView_ViewBinding; these are the four labels showFund writes.
     */
    @BindView(R.id.tv_avaliable_money)
    TextView mTvAvaliableAmount;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthAmount;
    @BindView(R.id.tv_unrecorded_money)
    TextView mTvUnrecordedAmount;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalAmount;

    public FundAccountView(Activity activity, FundAccountContract.FundAccountPresenter presenter) {
        super(activity, presenter);
    }

    /**
     * Reads the four amount getters of fund, which the activity passes only after a successful
     * response.
     */
    @Override
    public void showFund(Fund fund) {
        // Dividing by 100D forces double division, e.g. 12345 becomes 123.45. Every amount
        // is displayed through PriceFormatter.
        mTvAvaliableAmount.setText(PriceFormatter.format(fund.getAvailableAmount() / 100D));
        mTvMonthAmount.setText(PriceFormatter.format(fund.getMonthlyAmount() / 100D));
        mTvUnrecordedAmount.setText(PriceFormatter.format(fund.getUnrecordedAmount() / 100D));
        mTvTotalAmount.setText(PriceFormatter.format(fund.getTotalAmount() / 100D));
    }

    @OnClick({R.id.view_transaction_detail, R.id.view_withdraw_records, R.id.btn_fund_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These two screens need no fund data, so they open by route path with no extras.
            case R.id.view_transaction_detail:
                ARouter.getInstance().build("/app/fund/transaction/detail").navigation();
                break;
            case R.id.view_withdraw_records:
                ARouter.getInstance().build("/app/fund/withdraw/records").navigation();
                break;
            case R.id.btn_fund_withdraw:
                // Withdraw needs the loaded Fund held by the presenter, so it is delegated instead
                // of navigating here.
                getPresenter().openWithdraw();
            default:
                break;
        }
    }
}
