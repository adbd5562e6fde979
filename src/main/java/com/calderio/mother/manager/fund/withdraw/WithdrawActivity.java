/*
 * Lets a store withdraw its whole available fund balance to a bank card, acting as presenter for
 * WithdrawView. onCreate builds the view, has ARouter fill fund from the intent, shows the balance
 * and loads the store's bank cards, keeping the first one. The add-card and change-card screens
 * are started for a result, and onActivityResult replaces bankCard with the card they return.
 * submitWithdraw checks for a card and a positive balance, posts the request and, on success,
 * opens the withdraw records screen and closes.
 */
package com.calderio.mother.manager.fund.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import app.util.JsonUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.synovia.telnevik.fund.entity.BankCard;
import com.calderio.mother.manager.fund.entity.BankCardWrapper;
import com.calderio.mother.manager.fund.entity.Fund;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements WithdrawContract.Presenter {

    /**
     * Package-private so ARouter's inject can assign it from the intent.
     */
    Fund fund;

    private WithdrawContract.View view;
    /**
     * Null until the card list returns at least one card or another screen returns one;
     * submitWithdraw refuses to send while it is null.
     */
    private BankCard bankCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_withdraw);
        view = new WithdrawView(this, this);
        // Must come before fund is read on the next line, since only inject assigns it.
        ARouter.getInstance().inject(this);
        // The available amount is divided by 100 and formatted with 2 decimal places, so 12345
        // shows as 123.45.
        String amount = PriceFormatter.format(fund.getAvailableAmount() / 100.0, 2);
        view.showAmount(amount);
        loadBankCard();
    }

    private void showBankCard() {
        view.showBankCard(bankCard);
    }

    private void loadBankCard() {
        HttpRequest<BankCardWrapper> request =
                new HttpRequest<>(ApiUrls.BANK_CARD_LIST, RequestMethod.GET,
                        BankCardWrapper.class);
        request.add("user_id", AppCache.getInstance().getUserToken().getUserId())
                .add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback<BankCardWrapper>() {
            @Override
            public void onResponse(HttpResponse<BankCardWrapper> response) {
                if (response.isSuccess()) {
                    BankCardWrapper wrapper = response.get();
                    if (wrapper != null) {
                        List<BankCard> bankCardList = wrapper.getBankCardList();
                        // A null or empty list leaves bankCard as it was.
                        if (bankCardList != null && !bankCardList.isEmpty()) {
                            bankCard = bankCardList.get(0);
                        }
                    }
                    // Called even with no card, so the view switches to the add-card prompt.
                    showBankCard();
                } else {
                    // On failure the dialog's first callback retries the load, as often as the
                    // user asks, and the second closes the screen.
                    view.showConfirmDialog(R.string.title_dialog,
                            R.string.app_fund_card_get_failed, new DialogCallbacks.DialogCallback() {
                                @Override
                                public void onClick(int id) {
                                    loadBankCard();
                                }
                            }, new DialogCallbacks.DialogCallback() {
                                @Override
                                public void onClick(int id) {
                                    finish();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void navigateToAddBankCard() {
        // Request code 1 marks an added card in onActivityResult.
        ARouter.getInstance()
                .build("/app/fund/add/bank/card")
                .navigation(this, 1);
    }

    @Override
    public void navigateToChangeBankCard() {
        ARouter.getInstance()
                .build("/app/fund/add/bank/card")
                .withString("FUND_BANK_CARD", JSON.toJSONString(bankCard))
                .navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled the same way: on RESULT_OK the returned JSON becomes
        // bankCard; any other result keeps the current card.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    bankCard = JsonUtil.fromJson(data.getStringExtra("FUND_BANK_CARD"),
                            BankCard.class);
                    showBankCard();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    bankCard = JsonUtil.fromJson(data.getStringExtra("FUND_BANK_CARD"),
                            BankCard.class);
                    showBankCard();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitWithdraw() {
        // Checks run in order: first a card must be chosen, then the balance must be positive.
        if (bankCard == null) {
            view.showMessage(R.string.app_fund_card_select_null);
            return;
        }
        // A zero or negative balance stops the request.
        if (fund.getAvailableAmount() <= 0) {
            view.showMessage(R.string.app_fund_withdraw_amount_null);
            return;
        }
        // The whole available amount is sent in the same unit fund holds it, not the divided
        // display value.
        HttpRequest2 request = new HttpRequest2(ApiUrls.WITHDRAW, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("bank_id", bankCard.getId())
                .add("amount", fund.getAvailableAmount());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    view.showSuccess(R.string.app_fund_apply_succeed);
                    // The records screen is opened before this one finishes.
                    ARouter.getInstance().build("/app/fund/withdraw/records").navigation();
                    finish();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
