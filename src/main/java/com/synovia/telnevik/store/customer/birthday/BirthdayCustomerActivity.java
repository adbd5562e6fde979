/*
 * Shows the customers whose birthday matches a date passed in the intent, loading them page by
 * page from the server for the current shop. showLoading fetches page 1 and replaces the list.
 * hideLoading fetches the page after the last one and appends it. BirthdayCustomerView calls the
 * first on pull-to-refresh and the second on load-more, and the fields birthdays and page hold the
 * state both requests share.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.message.entity.Birthday;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import store.birthday.BirthdayPresenter;
import store.birthday.BirthdayView;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户生日（详情）
 */
public class BirthdayCustomerActivity extends StatusBarActivity implements BirthdayView {

    /**
     * date
     */
    public String birthdayDate;

    /**
     * birthdays
     */
    public List<Birthday> birthdays;

    /**
     * the last data page
     */
    public Page page;

    /**
     * List screen that shows the results and triggers the two loads.
     */
    public BirthdayPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_customer_birthday_detail);

        this.birthdayDate = getIntent().getStringExtra("KEY_STRING");

        this.view = new BirthdayCustomerView(this, this);
        // Turns the refresh spinner on before the first request; the response turns it off.
        this.view.setLoadingMore(true);

        showLoading();
    }

    @Override
    public void showLoading() {
        // Always asks for page 1, so a pull-to-refresh starts the list over.
        HttpClient.get(ApiUrls.CUSTOMER_BIRTHDAY)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("birthday", birthdayDate)
                .param("page", 1)
                .tag(this)
                .execute(new HttpCallback2<ListWrapper<Birthday>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Birthday>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Birthday> listWrapper = response.getData();
                            birthdays = listWrapper.getList();
                            page = listWrapper.getPage();

                            // The header count is the server total when a page is given, or else
                            // the size of the loaded list. Load-more stays on while pageCount is
                            // above currentPage, as with 3 pages and page 1 loaded.
                            view.bindBirthdays(birthdays, page != null ? page.getTotalCount() : birthdays.size());
                            view.setRefreshing(birthdays.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Runs on both success and failure, so the spinner stops after either
                        // reply.
                        view.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Needs page and birthdays from an earlier successful first load. It requests currentPage
        // + 1, so page 2 follows page 1.
        HttpClient.get(ApiUrls.CUSTOMER_BIRTHDAY)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("birthday", birthdayDate)
                .param("page", page.getCurrentPage() + 1)
                .tag(this)
                .execute(new HttpCallback2<ListWrapper<Birthday>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Birthday>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Birthday> listWrapper = response.getData();
                            ArrayList<Birthday> list = listWrapper.getList();
                            page = listWrapper.getPage();
                            // New rows are appended to birthdays, and the adapter is then told to
                            // redraw.
                            birthdays.addAll(list);

                            view.refresh();
                            view.setRefreshing(birthdays.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                            // A failure still ends the load-more state and keeps the previous
                            // page, so the next attempt asks for the same page again.
                            view.setRefreshing(birthdays.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        }
                    }
                });
    }
}
