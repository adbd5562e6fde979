/*
 * Holds the widgets of the bank card form and passes user actions to the presenter: the save menu
 * item sends the four text fields to submitCard, and clicks on the bank row and on the get-code
 * button call selectBank and sendValidateCode. It can also fill the form from an existing card.
 * After a code is sent it shows a countdown: startCountdown swaps the get-code button for a
 * countdown button, and a Runnable posted on the main looper ticks once a second until the count
 * reaches zero, then swaps the buttons back. onDestroy removes any pending tick.
 */
package com.calderio.mother.manager.fund.bankcard;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.fund.entity.BankCard;
import android.os.Handler;
import android.os.Looper;

/**
 * The annotated fields are filled by AddCardView_ViewBinding, so they stay null until binding has
 * run.
 */
public class AddCardView extends AddCardContract.View2 {
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.btn_get_code_countdown)
    Button mBtnCodeCountDown;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.edit_branchbank_info)
    EditText mEdtBankName;
    @BindView(R.id.edit_branchcardnum)
    EditText mEdtCardCode;
    @BindView(R.id.edit_cardowner_name)
    EditText mEdtUserName;
    @BindView(R.id.edit_codenum)
    EditText mEdtValidateCode;

    //用于启动倒计时,注意释放
    private Handler handler = new Handler(Looper.getMainLooper());
    //倒计时:秒
    private int countdownSeconds = 60;

    public AddCardView(Activity activity, AddCardContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // The four values are passed in the order submitCard expects them: branch, card
                // number, owner, code; untrimmed text is sent as typed.
                getPresenter().submitCard(mEdtBankName.getText().toString(),
                        mEdtCardCode.getText().toString(), mEdtUserName.getText().toString(),
                        mEdtValidateCode.getText().toString());
                break;
        }
    }

    @Override
    public void showBankName(String bankName) {
        mTvBankName.setText(bankName);
    }

    @Override
    public void startCountdown() {
        mBtnCodeCountDown.setVisibility(View.VISIBLE);
        mBtnGetCode.setVisibility(View.GONE);
        // Resets the count so that a second countdown after an earlier one also starts from 60.
        countdownSeconds = 60;
        // The first tick runs at once, so the button shows 59 right away instead of after a
        // one-second wait.
        tickCountdown();
    }

    @Override
    public void fillCard(BankCard card) {
        // A null card means add mode, and all fields keep their layout defaults.
        if (null != card) {
            //分行
            String branchName = card.getBankBranch();
            mTvBankName.setText(card.getBankName());
            mEdtBankName.setText(branchName);
            //银行账号
            mEdtCardCode.setText(card.getAccountNumber());
            //账号名称
            mEdtUserName.setText(card.getAccountName());
            //将光标移到最后
            if (!TextUtils.isEmpty(branchName)) {
                // Moves the cursor to the end of the pre-filled branch text; the empty-text guard
                // skips the call when there is nothing to place the cursor after.
                mEdtBankName.setSelection(branchName.length());
            }
        }
    }

    /**
     * 选择银行列表
     */
    @OnClick(R.id.view_selected_bank)
    public void selectBank() {
        getPresenter().selectBank();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_get_code)
    public void getCode() {
        getPresenter().sendValidateCode();
    }

    @Override
    public void onDestroy() {
        // Removes any pending tick so that countdownTask cannot fire after the screen is gone.
        stopCountdown();
    }

    private void tickCountdown() {
        // Trace from 60: each tick decrements and shows the new value, 59 down to 0, with one
        // second between ticks. The tick after the one showing 0 takes this branch, so the buttons
        // swap back about 60 seconds after the start.
        if (countdownSeconds <= 0) {
            stopCountdown();
        } else {
            countdownSeconds -= 1;
            mBtnCodeCountDown.setText(getString(
                    R.string.app_fund_add_card_code_countdown_format, countdownSeconds));
            handler.postDelayed(countdownTask, 1000);
        }
    }

    private void stopCountdown() {
        mBtnCodeCountDown.setVisibility(View.GONE);
        mBtnGetCode.setVisibility(View.VISIBLE);
        // Removing the callback stops a tick that is already queued from showing the countdown
        // button again after a stop.
        handler.removeCallbacks(countdownTask);
    }

    /**
     * A single shared Runnable instance is needed, because removeCallbacks only cancels posts of
     * this exact object.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            tickCountdown();
        }
    };
}
