/*
 * Shows the withdrawable amount and either the selected bank card or an add-card prompt, and
 * passes taps on add, change and withdraw to the presenter. showBankCard switches between the two
 * layouts. With a card it loads the bank icon and shows the bank name and the account's last four
 * characters; with null it hides the card details and shows the add prompt.
 */
package com.calderio.mother.manager.fund.withdraw;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.fund.entity.BankCard;

public class WithdrawView extends WithdrawContract.View {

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

    public WithdrawView(Activity activity, WithdrawContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showAmount(String amount) {
        mTvAmount.setText(amount);
    }

    @Override
    public void showBankCard(BankCard bankCard) {
        if (bankCard != null) {
            mLayoutBankInfo.setVisibility(View.VISIBLE);
            mLayoutAddBank.setVisibility(View.GONE);
            // The same drawable serves as placeholder and error image, and dontAnimate shows the
            // result without a transition.
            Glide.with(mIvBankIcon.getContext())
                    .load(bankCard.getIcon())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvBankIcon);
            mTvBankName.setText(bankCard.getBankName());
            String cardNo = bankCard.getAccountNumber();
            // Keeps the last four characters, e.g. characters 12 to 15 of a 16-character number;
            // the account number must be non-null and at least four characters long, or substring
            // throws.
            String shortCardNo = cardNo.substring(cardNo.length() - 4);
            mTvBankDes.setText(getString(R.string.app_fund_card_des, shortCardNo));
        } else {
            mLayoutBankInfo.setVisibility(View.GONE);
            mLayoutAddBank.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.view_add_card, R.id.tv_bank_change, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        // One handler serves all three clickable ids and picks the presenter call by the tapped
        // view's id.
        switch (view.getId()) {
            case R.id.view_add_card:
                getPresenter().navigateToAddBankCard();
                break;
            case R.id.tv_bank_change:
                getPresenter().navigateToChangeBankCard();
                break;
            case R.id.btn_withdraw:
                getPresenter().submitWithdraw();
                break;
            default:
                break;
        }
    }
}
