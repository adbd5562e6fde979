/*
 * Renders the withdrawal screen. When a card is present it shows the bank block with the bank's
 * logo loaded by Glide, its name and the last four account digits; with no card it shows the
 * add-card block instead. `showMessage` sets the amount text. `onViewClicked`, wired by
 * `WithdrawView_ViewBinding`, forwards the three clickable views to the activity via
 * `getPresenter()`.
 */
package com.synovia.telnevik.fund.withdraw;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.fund.entity.BankCard;
import com.calderio.mother.manager.R;

import app.fund.income.BankCardPresenter;
import app.fund.income.BankCardView;
import com.bumptech.glide.Glide;

public class WithdrawView extends BankCardPresenter {

    public View mLayoutBankInfo;
    public ImageView mIvBankIcon;
    public TextView mTvBankName;
    public TextView mTvBankDes;
    public TextView mTvAmount;
    public View mLayoutAddBank;

    public WithdrawView(Activity activity, BankCardView view) {
        super(activity, view);
    }

    @Override
    public void showCard(BankCard bean) {
        if (bean != null) {
            mLayoutBankInfo.setVisibility(View.VISIBLE);
            mLayoutAddBank.setVisibility(View.GONE);

            // 银行Logo
            Glide.with(mIvBankIcon.getContext())
                    .load(bean.getIcon())
                    .error(R.drawable.default_failed_image)
                    .placeholder(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvBankIcon);

            // 银行名称
            mTvBankName.setText(bean.getBankName());

            // 银行尾号
            String account = bean.getAccountNumber();
            // Keeps the last four characters: "6222021234567890" becomes "7890". The account
            // number must be non-null and at least four characters long, or this throws.
            account = account.substring(account.length() - 4);
            mTvBankDes.setText(getString(R.string.telnevik_fund_card_des, account));
        } else {
            // Hides the bank block and shows the add-card view, which is itself clickable and
            // leads to `showAddCard`.
            mLayoutBankInfo.setVisibility(View.GONE);
            mLayoutAddBank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        mTvAmount.setText(message);
    }

    public void onViewClicked(View view) {
        // These ids match the three views given click listeners in `WithdrawView_ViewBinding`.
        // Other ids are ignored.
        switch (view.getId()) {
            case R.id.view_add_card:
                getPresenter().showAddCard();
                break;
            case R.id.tv_bank_change:
                getPresenter().showUnbind();
                break;
            case R.id.btn_withdraw:
                getPresenter().loadCard();
                break;
        }
    }
}
