/*
 * Runs the withdrawal screen as presenter for WithdrawView. It shows the withdrawable amount from
 * the injected Fund, fetches the store's bank cards and preselects the first one, and lets the
 * user add or change a card through a routed screen. It then posts the withdrawal request.
 * selectedBankCard is the shared state: the card fetch and onActivityResult set it, and
 * openChangeBankCard and submitWithdraw read it.
 */
package com.calderio.mother.manager.telnevik.fund.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import app.util.JsonUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.FundContract;
import com.synovia.telnevik.fund.entity.BankCard;
import com.calderio.mother.manager.telnevik.fund.entity.BankCardWrapper;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements FundContract.WithdrawPresenter {

    private FundContract.WithdrawViewContract view;

    /**
     * Set by ARouter.inject from the "FUND" intent extra and stays null until onCreate runs the
     * injection.
     */
    @Autowired(name = "FUND")
    Fund fund;

    /**
     * Null until the card fetch returns at least one card or the card screen returns one;
     * submitWithdraw refuses to send while it is null.
     */
    private BankCard selectedBankCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_withdraw);
        view = new WithdrawView(this, this);
        // Must run before fund is read on the next lines, because fund is only set by injection.
        ARouter.getInstance().inject(this);

        // getWithdraw is a long in hundredths; 12345 is divided by 100 to give 123.45, then
        // formatted to two decimals.
        String amount = PriceFormatter.format(fund.getWithdraw() / 100D, 2);
        view.showAmount(amount);

        loadBankCard();
    }

    private void updateBankCardView() {
        view.showBankCard(selectedBankCard);
    }

    private void loadBankCard() {
        HttpRequest<BankCardWrapper> request = new HttpRequest<>(ApiUrls.BANK_CARD_LIST,
        RequestMethod.GET,
        BankCardWrapper.class);
        request.add("user_id",
        AppCache.getInstance().getUserToken().getUserId()).add("shop_id",
        SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback<BankCardWrapper>() {
            @Override
            public void onResponse(HttpResponse<BankCardWrapper> response) {
                if (response.isSuccess()) {
                    BankCardWrapper wrapper = response.get();
                    if (wrapper != null) {
                        List<BankCard> bankCardList = wrapper.getBankCardList();
                        // Only the first card is preselected; with no cards the selection stays as
                        // it was, and a null selection makes the view show the add-card prompt.
                        if (bankCardList != null && !bankCardList.isEmpty()) {
                            selectedBankCard = bankCardList.get(0);
                        }
                    }
                    // Also runs when the wrapper is null, so the view still picks a layout from
                    // the current selection.
                    updateBankCardView();
                } else {
                    // On failure the user either retries, which calls loadBankCard again with a
                    // fresh request, or closes this screen.
                    view.showErrorDialog(R.string.title_dialog,
                    R.string.telnevik_fund_card_get_failed,
                    new DialogCallbacks.DialogCallback() {
                        @Override
                        public void onClick(int index) {
                            loadBankCard();
                        }
                    },
                    new DialogCallbacks.DialogCallback() {
                        @Override
                        public void onClick(int index) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void openAddBankCard() {
        // Request code 1 marks adding a card; onActivityResult handles it the same way as code 2.
        ARouter.getInstance().build("/app/fund/add/bank/card").navigation(this, 1);
    }

    @Override
    public void openChangeBankCard() {
        // Uses the same route as adding a card, but sends the current card as JSON under
        // FUND_BANK_CARD, with request code 2.
        ARouter.getInstance().build("/app/fund/add/bank/card")
        .withString("FUND_BANK_CARD", JSON.toJSONString(selectedBankCard)).navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 1:
        case 2:
            // A cancelled result keeps the previous card; on OK the returned JSON replaces the
            // selection for both request codes.
            if (resultCode == RESULT_OK) {
                selectedBankCard = JsonUtil.fromJson(data.getStringExtra("FUND_BANK_CARD"),
                BankCard.class);
                updateBankCardView();
            }
            break;
        }
    }

    @Override
    public void submitWithdraw() {
        // These checks run before any network call: a card must be selected and the withdrawable
        // amount must be above zero.
        if (selectedBankCard == null) {
            view.showMessage(R.string.telnevik_fund_card_select_null);
            return;
        }
        if (fund.getWithdraw() <= 0L) {
            view.showMessage(R.string.telnevik_fund_withdraw_amount_null);
            return;
        }

        HttpRequest2 request = new HttpRequest2(ApiUrls.WITHDRAW_APPLY,
        RequestMethod.POST);

        // Only the store id and the bank card id are sent; the amount itself is not part of the
        // request.
        request.add("shop_id",
        SessionManager.getInstance().getStoreId()).add("bank_id", selectedBankCard.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // On success the records screen is opened and this form is closed, so going
                    // back does not return to the submitted form.
                    view.showSuccess(R.string.telnevik_fund_apply_succeed);
                    ARouter.getInstance().build("/telnevik/fund/withdraw/records").navigation();
                    finish();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
