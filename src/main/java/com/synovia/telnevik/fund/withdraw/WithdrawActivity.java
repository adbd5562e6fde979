/*
 * Withdrawal screen for a shop's available fund. `onCreate` injects the `"FUND"` extra, shows the
 * amount, and loads the user's bank cards, selecting the first one. `WithdrawView` forwards its
 * clicks to `showAddCard`, `showUnbind` and `loadCard`. `loadCard` posts the withdrawal for the
 * selected card and, on success, opens the records screen and closes this one. Cards added or
 * changed on the bank-card route come back as JSON in `"FUND_BANK_CARD"` through
 * `onActivityResult` under request codes 1 and 2. All of these paths share `bankCard`.
 */
package com.synovia.telnevik.fund.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.fund.entity.BankCard;
import com.synovia.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.fund.income.BankCardPresenter;
import app.fund.income.BankCardView;
import app.store.shop.ShopInfoManager;
import app.mvp.BasePresenter;
import app.util.JsonUtil;
import app.util.NumberUtil;

import java.util.List;

/**
 * @desc ：提现
 */
public class WithdrawActivity extends SimpleActivity implements BankCardView {

    public Fund fund;

    public BankCard bankCard;
    public BankCardPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_withdraw);

        view = new WithdrawView(this, this);
        ARouter.getInstance().inject(this);

        // The withdrawable value is divided by 100 and shown with two decimals, so 12345 is
        // displayed as 123.45.
        String amount = NumberUtil.formatDecimal(fund.getWithdraw() / 100d, 2);
        view.showMessage(amount);

        loadBankCard();
    }

    @Override
    public void showAddCard() {
        // Request code 1 is handled as "card added" in `onActivityResult`.
        ARouter.getInstance().build("/telnevik/fund/add/bank/card")
                .navigation(this, 1);
    }

    @Override
    public void showUnbind() {
        // Sends the current card as JSON so the bank-card screen can edit it. Request code 2
        // brings the changed card back.
        ARouter.getInstance().build("/telnevik/fund/add/bank/card")
                .withString("FUND_BANK_CARD", JSON.toJSONString(bankCard))
                .navigation(this, 2);
    }

    @Override
    public void loadCard() {
        // A withdrawal needs a selected card, which is null until the card list loads or the user
        // adds one.
        if (bankCard == null) {
            view.showToast(R.string.telnevik_fund_card_select_null);
            return;
        }

        // Zero or negative balances are rejected locally, without contacting the server.
        if (fund.getWithdraw() <= 0) {
            view.showToast(R.string.telnevik_fund_withdraw_amount_null);
            return;
        }

        // 提交
        HttpClient.post(ApiUrls.WITHDRAW_APPLY)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("bank_id", bankCard.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success the records screen is opened and this screen finishes, so
                        // Back does not return to an already submitted form.
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_fund_apply_succeed);
                            ARouter.getInstance().build("/telnevik/fund/withdraw/records").navigation();
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Redraws the card area from `bankCard`. A null card switches the view to the add-card prompt.
     */
    public final void updateBankCard() {
        view.showCard(bankCard);
    }

    public final void loadBankCard() {
        HttpClient.get(ApiUrls.BANK_CARD_LIST)
                .tag(this)
                .param("user_id", AppPreferences.getInstance().getUserToken().getUserId())
                .execute(new HttpCallback2<ListWrapper<BankCard>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<BankCard>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<BankCard> data = response.getData();
                            if (data != null) {
                                List<BankCard> list = data.getList();
                                // Only the first card is used. An empty or missing list leaves
                                // `bankCard` as it was, which is null on first load, so the
                                // add-card prompt appears.
                                if (list != null && !list.isEmpty()) {
                                    bankCard = list.get(0);
                                }
                            }
                            updateBankCard();
                        } else {
                            // A failed load offers a retry, which calls `loadBankCard` again, or
                            // closes the screen. Retries can repeat any number of times.
                            view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_fund_card_get_failed,
                                    new BasePresenter.OnDialogClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            loadBankCard();
                                        }
                                    }, new BasePresenter.OnDialogClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled the same way: the returned JSON card replaces the current
        // selection. Results other than `RESULT_OK` leave the selection unchanged.
        switch (requestCode) {
            case 1: // 添加银行卡
                if (resultCode == RESULT_OK) {
                    bankCard = JsonUtil.fromJson(data.getStringExtra("FUND_BANK_CARD"), BankCard.class);
                    updateBankCard();
                }
                break;
            case 2: // 修改银行卡 更新银行卡
                if (resultCode == RESULT_OK) {
                    bankCard = JsonUtil.fromJson(data.getStringExtra("FUND_BANK_CARD"), BankCard.class);
                    updateBankCard();
                }
                break;
        }
    }
}
