/*
 * Acts as presenter for the fund screen, driving a FundView through the FundContract interface. It
 * owns the selected year and month, the current Fund and the accumulated income list with its
 * paging state. refresh loads the fund summary and page one of the selected month's income in two
 * independent requests; loadMore appends the next page. setYearMonth must run before either, since
 * both parse the stored year and month. A generation counter lets loadMore drop responses that a
 * later refresh has made stale.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import app.util.DateUtils;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.telnevik.fund.entity.IncomeItem;
import com.calderio.mother.manager.telnevik.fund.entity.IncomeItemWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundActivity extends BaseActivity implements FundContract.FundPresenter{
    private FundContract.FundBaseView fundView;
    private String selectedYear;
    private String selectedMonth;
    private Fund fund;
    private List<IncomeItem> mIncomeItemList;
    private Page mPage;
    /**
     * Incremented on each refresh; loadMore captures it so a page requested before a refresh is
     * never appended to the newer list.
     */
    private int mRefreshGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_fund);
        fundView = new FundView(this, this);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar.MONTH counts from zero, so the +1 turns index 2 into "3". Integer.toString adds
        // no leading zero, so the date text has a single-digit month in such cases.
        String year = Integer.toString(calendar.get(Calendar.YEAR));
        String month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
        fundView.setDateText(year + "-" + month);

        // Stored before refresh runs, because refresh parses these strings with Integer.parseInt.
        setYearMonth(year, month);
        // An argument-less Fund is bound first so the header views have values before the network
        // answers.
        fundView.bindFund(new Fund());
        fundView.setRefreshing(true);
        refresh();
    }


    @Override
    public void openWithdraw() {
        // fund stays null until the first successful fund response, so tapping withdraw before
        // then does nothing.
        if (fund == null) {
            return;
        }
        ARouter.getInstance()
                .build("/telnevik/fund/withdraw")
                .withParcelable("FUND", fund)
                .navigation();
    }

    @Override
    public void openWithdrawRecords() {
        ARouter.getInstance().build("/telnevik/fund/withdraw/records").navigation();
    }

    @Override
    public void setYearMonth(String year, String month) {
        selectedYear = year;
        selectedMonth = month;
    }

    @Override
    public void refresh() {
        mRefreshGeneration++;
        String shopId = SessionManager.getInstance().getStoreId();
        HttpRequest<Fund> fundRequest = new HttpRequest<>(ApiUrls.FUND_INFO, RequestMethod.GET, Fund.class);
        fundRequest.add("shop_id", shopId);
        // Only a successful answer rebinds the header; on failure the previously bound values stay
        // and no error is shown.
        request(fundRequest, new HttpCallback<Fund>() {
            @Override
            public void onResponse(HttpResponse<Fund> response) {
                if (response.isSuccess()) {
                    fund = response.get();
                    fundView.bindFund(fund);
                }
            }
        }, false);

        // Unix seconds of the first and last moment of the selected month
        long min = DateUtils.getMonthStart
                (Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth)).getTime() / 1000;
        long max = DateUtils.getMonthEnd(Integer.parseInt(selectedYear),
                Integer.parseInt(selectedMonth)).getTime() / 1000;
        HttpRequest<IncomeItemWrapper> incomeRequest
                = new HttpRequest<>(ApiUrls.INCOME_LIST, RequestMethod.GET, IncomeItemWrapper.class);
        incomeRequest.add("shop_id", shopId)
                .add("page", 1)
                .add("per-page", 20)
                .add("start_time", min)
                .add("end_time", max);
        // The refresh spinner is turned off only here, after the income answer, whatever happened
        // to the fund request.
        request(incomeRequest, new HttpCallback<IncomeItemWrapper>() {
            @Override
            public void onResponse(HttpResponse<IncomeItemWrapper> response) {
                if (response.isSuccess()) {
                    IncomeItemWrapper wrapper = response.get();
                    mIncomeItemList = wrapper.getIncomeItemList();
                    mPage = wrapper.getPage();
                    fundView.showIncomeList(mIncomeItemList, mPage);
                } else {
                    fundView.showError(response.getMessage());
                }
                fundView.setRefreshing(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        String shopId = SessionManager.getInstance().getStoreId();
        // Snapshot of the refresh counter. If refresh runs before this answer arrives, say
        // generation 3 against a current 4, the page is discarded and only the footer is updated
        // from the newer mPage.
        final int generation = mRefreshGeneration;

        long min = DateUtils.getMonthStart
                (Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth)).getTime() / 1000;
        long max = DateUtils.getMonthEnd(Integer.parseInt(selectedYear),
                Integer.parseInt(selectedMonth)).getTime() / 1000;

        HttpRequest<IncomeItemWrapper> incomeRequest
                = new HttpRequest<>(ApiUrls.INCOME_LIST, RequestMethod.GET, IncomeItemWrapper.class);
        // Asks for the page after mPage's current one, so mPage must already hold a page returned
        // by refresh.
        incomeRequest.add("shop_id", shopId)
                .add("page", mPage.getCurrentPage() + 1)
                .add("per-page", 20)
                .add("start_time", min)
                .add("end_time", max);
        request(incomeRequest, new HttpCallback<IncomeItemWrapper>() {
            @Override
            public void onResponse(HttpResponse<IncomeItemWrapper> response) {
                if (generation != mRefreshGeneration) {
                    fundView.updateLoadMoreState(mPage);
                    return;
                }
                if (response.isSuccess()) {
                    IncomeItemWrapper wrapper = response.get();
                    List<IncomeItem> list = wrapper.getIncomeItemList();
                    // A null or empty page leaves mPage unchanged, so the next loadMore asks for
                    // the same page number again.
                    if (list != null && !list.isEmpty()) {
                        mPage = wrapper.getPage();
                        mIncomeItemList.addAll(list);
                    }
                    fundView.showIncomeList(mIncomeItemList, mPage);
                } else {
                    fundView.showError(response.getMessage());
                }
                fundView.updateLoadMoreState(mPage);
            }
        }, false);
    }
}
