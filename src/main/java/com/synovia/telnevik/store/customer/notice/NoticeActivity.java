/*
 * Lists babies due a notice for the current shop, page by page, and lets the user share a notice
 * image or open the customer's detail screen. hideEmptyNotices resets paging and calls
 * showEmptyNotices, whose server response replaces or extends babyList and hands it to the
 * NoticeView presenter. That presenter calls back here on taps. One of those taps opens
 * ShareNoticeDialog for the selected baby, and a successful share comes back as a
 * ShareSuccessEvent that marks that baby reminded.
 */
package com.synovia.telnevik.store.customer.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.store.ShareSuccessEvent;
import store.notice.NoticePresenter;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class NoticeActivity extends StatusBarActivity implements store.notice.NoticeView {

    // 1: birthday notices, 2: level notices; injected from the "KEY_INTEGER" extra
    public int type;

    public NoticePresenter noticeView;

    /**
     * Rows currently shown; the tap handlers index it by adapter position.
     */
    public List<BabyInfo> babyList;

    /**
     * Last paging info from the server; currentPage 0 means nothing is loaded, so the next request
     * asks for page 1.
     */
    public Page page = new Page();

    public BabyInfo selectedBaby;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_birthday_notice);
        // Must run before the switch below, because type is only filled from the intent here.
        ARouter.getInstance().inject(this);

        // Registered so onShareSuccess receives the event ShareNoticeDialog posts; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        noticeView = new NoticeView(this, this);
        switch (type) {
            case 1:
                setTitle(R.string.telnevik_title_activity_customer_birthday);
                break;

            case 2:
                setTitle(R.string.telnevik_title_activity_customer_level);
                break;

            default:
                break;
        }
        // Creates the list adapter for this type; bindNotices and refresh use it, so it has to
        // exist before the first response.
        noticeView.removeNoticeAt(this.type);
        noticeView.setLoadingMore(true);
        hideEmptyNotices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(ShareSuccessEvent event) {
        // Marks the baby picked in showNoticeCount as reminded (remind 1), which its row shows as
        // the noticed marker once refresh rebinds it.
        selectedBaby.setRemind(1);
        noticeView.refresh();
    }

    @Override
    public void showEmptyNotices() {
        // Asks for the page after the current one, e.g. currentPage 2 requests page 3, for this
        // shop and type.
        HttpClient.get(ApiUrls.URL_NOTICES_BABY)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("type", type)
                .param("page", page.getCurrentPage() + 1)
                .tag(this)
                .execute(new HttpCallback<ListWrapper<BabyInfo>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<BabyInfo>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<BabyInfo> data = response.getData();
                            ArrayList<BabyInfo> list = data.getList();
                            // A server page replaces the local one. Page 1 replaces the list
                            // and later pages append to it.
                            Page newPage = data.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            if (newPage == null || page.getCurrentPage() == 1) {
                                babyList = list;
                            } else {
                                babyList.addAll(list);
                            }

                            noticeView.bindNotices(babyList);
                            // Passes an empty flag and a has-more flag; e.g. pageCount 3 with
                            // currentPage 2 allows another load, and a missing page object ends
                            // paging.
                            noticeView.setRefreshing(babyList.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            noticeView.showToast(response.getMessage());
                        }
                        // Clears the refresh spinner after both success and error responses.
                        noticeView.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void hideEmptyNotices() {
        // Resetting to 0 makes showEmptyNotices fetch page 1, which replaces the list; this serves
        // the first load and pull-to-refresh.
        page.setCurrentPage(0);
        showEmptyNotices();
    }

    @Override
    public void showNoticeCount(int position) {
        selectedBaby = babyList.get(position);

        ShareNoticeDialog dialog = ShareNoticeDialog.newInstance(this);
        dialog.setData(selectedBaby.getUserId(), selectedBaby.getId(), type);
        dialog.show();
    }

    @Override
    public void showUnreadCount(int position) {
        BabyInfo info = babyList.get(position);
        ARouter.getInstance().build("/telnevik/customer/list/detail")
                .withString("KEY_CUSTOMER_ID", info.getUserId())
                .navigation();
    }

}
