/*
 * Runs the add-or-edit bank card screen and acts as the presenter for AddCardView, which it
 * creates in onCreate and then drives. An optional card passed as JSON in the intent switches the
 * screen into edit mode: editingCard is set, the form is pre-filled and selectedBank is seeded
 * from it. The bank list is loaded once in the background, and selectBank does nothing until that
 * list has arrived. submitCard checks the inputs, sends PUT for an edit or POST for a new card,
 * and returns the saved card as JSON in the result intent before finishing.
 */
package com.calderio.mother.manager.fund.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import app.util.JsonUtil;
import com.calderio.mother.manager.fund.entity.Bank;
import com.synovia.telnevik.fund.entity.BankCard;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

/**
 * Implements AddCardContract.Presenter, so AddCardView calls back into this activity for bank
 * selection, sending the code and submitting.
 */
public class AddCardActivity extends BaseActivity implements AddCardContract.Presenter{

    /**
     * 需要修改的银行卡
     */
    BankCard editingCard;
    /**
     * Created in onCreate right after setContentView, so every presenter method expects the view
     * to exist already.
     */
    private AddCardContract.View2 cardView;
    /**
     * Stays null until the BANK_LIST request succeeds, and selectBank quietly shows nothing while
     * it is null.
     */
    private List<Bank> bankList;
    /**
     * Comes either from editingCard in onCreate or from the bank dialog, and submitCard refuses to
     * continue while it is null.
     */
    private Bank selectedBank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bind_card);
        //view 初始化
        cardView=new AddCardView(this,this);
        //获取修改银行卡实体:用于编辑
        String stringExtra = getIntent().getStringExtra("FUND_BANK_CARD");
        // TextUtils.isEmpty treats both an absent extra (null) and an empty string as add mode,
        // which leaves editingCard null.
        if (!TextUtils.isEmpty(stringExtra)) {
            editingCard = JsonUtil.fromJson(stringExtra, BankCard.class);
        }
        // Called even when editingCard is null, because AddCardView.fillCard leaves the fields
        // blank in that case.
        cardView.fillCard(editingCard);
        if (null != editingCard) {
            // Builds the bank from the card's own name and code, so an edit can be saved without
            // picking the bank again.
            selectedBank = new Bank();
            selectedBank.setName(editingCard.getBankName());
            selectedBank.setCode(editingCard.getBankCode());
        }
        loadBankList();
    }

    /**
     * Fetches the bank list with a GET request and stores it for the selection dialog, or shows
     * the server message on failure.
     */
    public void loadBankList() {
        request(new ListRequest<>(ApiUrls.BANK_LIST, RequestMethod.GET, Bank.class),
                new HttpCallback2<List<Bank>>() {
                    @Override
                    public void onResponse(HttpResponse<List<Bank>> response) {
                        if (response.isSuccess()) {
                            // On failure this assignment is skipped, so bankList keeps its earlier
                            // value, which is null on first load.
                            bankList = response.get();
                        } else {
                            cardView.showError(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void selectBank() {
        if (null != bankList) {
            // The names array follows bankList index by index, so the dialog's which argument maps
            // straight back to a Bank; with 3 banks, which = 2 picks bankList.get(2).
            String[] banks = new String[bankList.size()];
            for (int i = 0; i < bankList.size(); i++) {
                banks[i] = bankList.get(i).getName();
            }
            AlertDialog.newBuilder(this).setItems(banks, new DialogInterface.OnClickListener()

            {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    selectedBank = bankList.get(which);
                    cardView.showBankName(selectedBank.getName());
                }
            }).show();
        }
    }

    @Override
    public void sendValidateCode() {
        // Asks the server to send a verification code; the countdown starts only once the server
        // reports success.
        request(new HttpRequest2(ApiUrls.BANK_CARD_SEND_CODE,RequestMethod.POST), new HttpCallback<String>() {

            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // On failure no countdown starts, so the get-code button stays visible and the
                    // user can try again.
                    cardView.startCountdown();
                    cardView.showToast(R.string.app_fund_add_card_code_send_success);
                } else {
                    cardView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void submitCard(String branchBankInfo, String branchCardNum, String cardOwner, String code) {
        //判断是否已经选择银行,数据不完整无法保存
        if (null == selectedBank) {
            cardView.showMessage(R.string.app_bank_add_bank_null);
            return;
        }
        //判断数据
        if (TextUtils.isEmpty(branchBankInfo)) {
            cardView.showMessage(R.string.app_bank_add_bank_name_null);
            return;
        }
        if (TextUtils.isEmpty(branchCardNum)) {
            cardView.showMessage(R.string.app_bank_add_bank_code_null);
            return;
        }
        if (TextUtils.isEmpty(cardOwner)) {
            cardView.showMessage(R.string.app_bank_add_bank_username_null);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            cardView.showMessage(R.string.app_bank_add_validate_code_null);
            return;
        }
        //构建请求:编辑时用 PUT,新增时用 POST
        final HttpRequest<BankCard> request;
        // In edit mode the card id goes both into the URL path and into the request parameters.
        if (null != editingCard) {
            request = new HttpRequest<>(ApiUrls.BANK_CARD, RequestMethod.PUT, BankCard.class);
            request.path(editingCard.getId())
                    .add("id", editingCard.getId());
        } else {
            request = new HttpRequest<>(ApiUrls.BANK_CARD, RequestMethod.POST, BankCard.class);
        }
        //添加相关请求参数
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("bank_code", selectedBank.getCode())
                .add("bank_name", selectedBank.getName())
                .add("bank_branch", branchBankInfo)
                .add("account_number", branchCardNum)
                .add("account_name", cardOwner)
                .add("verify_code", code);
        // The same callback handles add and edit, and editingCard picks which success message is
        // shown.
        request(request, new HttpCallback2<BankCard>() {
            @Override
            public void onResponse(HttpResponse<BankCard> response) {
                if (response.isSuccess()) {
                    if (null!=editingCard){
                        cardView.showMessage(R.string.app_fund_edit_card_success);
                    }else {
                        cardView.showMessage(R.string.app_fund_add_card_success);
                    }
                    BankCard bankCard = response.get();
                    Intent intent = new Intent();
                    // The result goes back under the same FUND_BANK_CARD key and JSON form that
                    // onCreate reads, so the caller can parse it the same way.
                    intent.putExtra("FUND_BANK_CARD", JSON.toJSONString(bankCard));
                    setResult(RESULT_OK, intent);
                    // The activity closes only on success; on failure it stays open with the input
                    // kept so the user can resubmit.
                    finish();
                } else {
                    cardView.showError(response.getMessage());
                }
            }
        });
    }

}
