/*
 * Loads the user's fund account with a GET request when created and hands the result to
 * FundAccountView for display. The last successful Fund is kept so the withdraw action can pass it
 * to the withdraw screen. Until a load succeeds, withdraw does nothing.
 */
package com.calderio.mother.manager.fund.account;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.fund.entity.Fund;
import com.yanzhenjie.nohttp.RequestMethod;

public class FundAccountActivity extends BaseActivity implements FundAccountContract.FundAccountPresenter {

    /**
     * Despite its name, this holds the view this activity drives.
     */
    private FundAccountContract.BaseFundAccountView presenter;

    /**
     * Last successfully loaded account; null until a request succeeds, and a failed reload keeps
     * the previous value.
     */
    private Fund fund;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_fund_account);
        presenter = new FundAccountView(this, this);
        loadFund();
    }

    @Override
    public void openWithdraw() {
        // Withdraw does nothing until a fund has loaded; the Fund then goes to /app/fund/withdraw
        // as the Parcelable extra FUND.
        if (fund != null) {
            ARouter.getInstance().build("/app/fund/withdraw").withParcelable("FUND", fund).navigation();
        }
    }

    /**
     * Can be called again to refresh; each success replaces fund and redraws, and each failure
     * shows the server's message.
     */
    public void loadFund() {
        request(new HttpRequest(ApiUrls.FUND_ACCOUNT, RequestMethod.GET, Fund.class), new HttpCallback2<Fund>() {
            @Override
            public void onResponse(HttpResponse<Fund> response) {
                if (response.isSuccess()) {
                    fund = response.get();
                    presenter.showFund(fund);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
