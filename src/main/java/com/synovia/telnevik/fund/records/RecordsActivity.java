/*
 * Shows a shop's withdrawal records, loading them 40 at a time. `loadRecords` fetches page 1 and
 * replaces both `records` and `page`. `onRefresh` fetches the page after `page` and appends it to
 * `records`. `RecordsView` triggers both requests and also renders their results. `onRefresh`
 * reads `page.getCurrentPage()`, so it needs a successful `loadRecords` to have run first.
 */
package com.synovia.telnevik.fund.records;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.fund.income.WithdrawRecordsPresenter;
import app.fund.income.WithdrawRecordsView;
import app.store.shop.ShopInfoManager;

import java.util.List;

/**
 * @desc ：提现记录
 */
public class RecordsActivity extends SimpleActivity implements WithdrawRecordsView {

    public List<WithdrawRecords> records;

    public WithdrawRecordsPresenter presenter;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_withdraw_records);

        presenter = new RecordsView(this, this);
        presenter.setRefreshing(true);

        loadRecords();
    }

    @Override
    public void loadRecords() {
        HttpClient.get(ApiUrls.WITHDRAW_RECORDS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", 1)
                .param("per-page", 40)
                .execute(new HttpCallback2<ListWrapper<WithdrawRecords>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<WithdrawRecords>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<WithdrawRecords> data = response.getData();
                            // Assigning a new list reference here makes any `onRefresh` still in
                            // flight see `records != requested` and drop its page.
                            records = data.getList();
                            page = data.getPage();
                            presenter.showRecords(records, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // The spinner is cleared on both success and failure.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Snapshot of the list reference, so the callback can tell whether a pull-down reload
        // replaced `records` while this request was pending.
        final List<WithdrawRecords> requested = records;
        HttpClient.get(ApiUrls.WITHDRAW_RECORDS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 40)
                .execute(new HttpCallback2<ListWrapper<WithdrawRecords>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<WithdrawRecords>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<WithdrawRecords> data = response.getData();
                            List<WithdrawRecords> list = data.getList();
                            // Appends only a non-empty page into the list it was requested for. On
                            // an empty page `page` is not advanced, so the next load-more asks for
                            // the same page number again.
                            if (list != null && !list.isEmpty() && records == requested) {
                                records.addAll(list);
                                page = data.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on failure too, so the load-more footer always leaves its loading
                        // state.
                        presenter.showPage(page);
                    }
                });
    }
}
