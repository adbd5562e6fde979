/*
 * Shows the withdrawal form: the formatted amount, and either the selected bank card's logo, name
 * and masked number or an add-card prompt. Taps on add card, change card and withdraw are
 * forwarded to the presenter. WithdrawView_ViewBinding fills its fields and routes the clicks.
 */
package com.calderio.mother.manager.telnevik.fund.withdraw;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.FundContract;
import com.synovia.telnevik.fund.entity.BankCard;

public class WithdrawView extends FundContract.WithdrawViewContract {

    @BindView(R.id.view_add_change)
    View mLayoutBankInfo;

    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankIcon;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_account)
    TextView mTvBankDes;

    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.view_add_card)
    View mLayoutAddBank;

    public WithdrawView(Activity activity, FundContract.WithdrawPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showAmount(String amount) {

        mTvAmount.setText(amount);
    }

    @Override
    public void showBankCard(BankCard card) {
        // Only one of the two layouts is visible at a time: card details when a card is given, the
        // add-card prompt otherwise.
        if (card != null) {
            mLayoutBankInfo.setVisibility(View.VISIBLE);
            mLayoutAddBank.setVisibility(View.GONE);
            // The same drawable is used while loading and on failure, and dontAnimate shows the
            // loaded logo without a fade.
            Glide.with(mIvBankIcon.getContext())
            .load(card.getIcon())
            .placeholder(R.drawable.default_failed_image)
            .error(R.drawable.default_failed_image)
            .dontAnimate()
            .into(mIvBankIcon);
            mTvBankName.setText(card.getBankName());
            String accountNumber = card.getAccountNumber();
            // only the last four digits of the account are shown
            String subNumber = accountNumber.substring(accountNumber.length() - 4);
            // The last four digits are placed into the card description string; account 12345678
            // gives 5678.
            mTvBankDes.setText(getString(R.string.telnevik_fund_card_des, subNumber));
        } else {
            mLayoutBankInfo.setVisibility(View.GONE);
            mLayoutAddBank.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({ R.id.view_add_card, R.id.tv_bank_change, R.id.btn_withdraw })
    public void onViewClicked(View view) {
        // One method serves all three clickable views, so it dispatches on the view id.
        int id = view.getId();
        if (id == R.id.view_add_card) {
            getPresenter().openAddBankCard();
        } else if (id == R.id.tv_bank_change) {
            getPresenter().openChangeBankCard();
        } else if (id == R.id.btn_withdraw) {
            getPresenter().submitWithdraw();
        }
    }
}
