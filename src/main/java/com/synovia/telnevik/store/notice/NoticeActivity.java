/*
 * Lets a store owner edit the shop notice while browsing a paged list of sample notices. The
 * NoticeView built in onCreate renders the list and reports user actions back through the
 * NoticeView interface this activity implements: load-more calls showNoticeEmpty, a sample's copy
 * button calls showNoticeCount, and publishing calls showNoticeText. loadFirstPage has to succeed
 * before load-more or copy can work, because it is what assigns mNotices and page, which every
 * later page load and copy then share.
 */
package com.synovia.telnevik.store.notice;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.NoticeSample;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.store.mvp.NoticeView;
import app.store.mvp.NoticePresenter;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import app.util.KeyboardUtil;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺公告编辑
 */
public class NoticeActivity extends StatusBarActivity implements NoticeView {

    /**
     * Despite its name, this is the object that owns the widgets and shows toasts.
     */
    public NoticePresenter mView;
    /**
     * Null until the first page loads. Later pages are appended to this same list, and positions
     * passed to showNoticeCount index into it.
     */
    public List<NoticeSample> mNotices;
    /**
     * Paging state from the server. Its current page decides what the next load requests.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_notice);

        // Passes this activity both as the host Activity and as the target for user-action
        // callbacks.
        mView = new com.synovia.telnevik.store.notice.NoticeView(this, this);

        ARouter.getInstance().inject(this);

        loadFirstPage();
    }

    @Override
    public void showNoticeText(String content) {
        String storeId = ShopInfoManager.getInstance().getStoreId();
        HttpClient.post(ApiUrls.NOTICE_EDIT)
                .path(storeId)
                .param("id", storeId)
                .param("content", content)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_notice_edit_succeed);

                            // RESULT_OK tells the caller the notice changed before this screen
                            // closes.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showNoticeCount(int position) {
        // position must be a valid index into mNotices, as delivered by the list adapter.
        KeyboardUtil.copyToClipboard(this, mNotices.get(position).getContent());
        mView.showToast(getString(R.string.telnevik_copy_success));
    }

    @Override
    public void showNoticeEmpty() {
        // Requests the page after the current one, ten items each. For example, after page 2 of 5
        // it asks for page 3.
        HttpClient.get(ApiUrls.NOTICE_SAMPLE_LIST)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 10)
                .execute(new HttpCallback2<ListWrapper<NoticeSample>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<NoticeSample>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<NoticeSample> data = response.getData();
                            ArrayList<NoticeSample> list = data.getList();
                            // Items are appended and the page advances only when CollectionUtils.isNotEmpty(list)
                            // holds; otherwise page stays put and the next load asks for the same
                            // page number.
                            if (CollectionUtils.isNotEmpty(list)) {
                                mNotices.addAll(list);
                                page = data.getPage();
                            }
                            // Has-next is true while pageCount exceeds currentPage. With 5 pages
                            // and current 3, more loads stay enabled; with current 5 they stop. A
                            // null page means none.
                            mView.setNoticeRefreshing(mNotices.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            mView.showToast(response.getMessage());
                            mView.setNoticeRefreshing(mNotices.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        }
                        // Redraws the list after either branch, because appended items land in
                        // mNotices, which was handed to the view by showNotices.
                        mView.loadNotices();
                    }
                });
    }

    /**
     * Loads page 1 and replaces mNotices and page with the server's values rather than appending,
     * then hands the list to the view.
     */
    public void loadFirstPage() {
        HttpClient.get(ApiUrls.NOTICE_SAMPLE_LIST)
                .tag(this)
                .param("page", 1)
                .param("per-page", 10)
                .execute(new HttpCallback2<ListWrapper<NoticeSample>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<NoticeSample>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<NoticeSample> data = response.getData();
                            mNotices = data.getList();
                            page = data.getPage();
                            mView.showNotices(mNotices);
                            mView.setNoticeRefreshing(mNotices.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
