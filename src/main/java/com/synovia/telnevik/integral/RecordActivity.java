/*
 * Hosts the points record list and loads it page by page from the INTEGRAL_RECORD_LIST endpoint,
 * 30 rows at a time. RecordView acts as its presenter and calls back into it. requestRecords
 * stores the mobile number, showEmpty fetches page 1 and replaces the list, and stopRefresh
 * fetches the page after mPage and appends to the list. mRecords and mPage are the state both
 * requests share. The list that stopRefresh appends to is the same object RecordView gave its
 * adapter, so setPage only has to redraw.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.telnevik.integral.ExchangeRecordPresenter;
import app.telnevik.integral.ExchangeRecordView;
import app.ui.SimpleActivity;

import java.util.List;

/**
 * {@link RecordActivity} 积分记录界面
 */
public class RecordActivity extends SimpleActivity implements ExchangeRecordView {

    public ExchangeRecordPresenter mExchangeRecordPresenter;

    public List<Record> mRecords;
    public Page mPage;

    public String mMobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before RecordView is built, because its constructor immediately
        // configures the refresh layout and the recycler.
        setContentView(R.layout.telnevik_activity_integral_record);

        // 初始化
        mExchangeRecordPresenter = new RecordView(this, this);

        // 注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void requestRecords(String mobile) {
        // 保存手机号码，以供分页查询
        mMobile = mobile;
    }

    /**
     * Always asks for page 1 with the stored mobile, so it serves both as the first load and as
     * the restart after a new search.
     */
    @Override
    public void showEmpty() {
        // 请求查询第一页记录
        HttpClient.get(ApiUrls.INTEGRAL_RECORD_LIST)
                .tag(this)
                .param("mobile", mMobile)
                .param("page", 1)
                .param("per-page", 30)
                .execute(new HttpCallback2<ListWrapper<Record>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        // On success both the list and the page are replaced. In either case the
                        // spinner is switched off afterwards.
                        if (response.isSuccess()) {
                            ListWrapper<Record> wrapper = response.getData();
                            mRecords = wrapper.getList();
                            mPage = wrapper.getPage();

                            // 显示记录
                            mExchangeRecordPresenter.showRecords(mRecords, mPage);
                        } else {
                            // 显示提示
                            mExchangeRecordPresenter.showToast(response.getMessage());
                        }

                        // 停止加载
                        mExchangeRecordPresenter.setLoading(false);
                    }
                });
    }

    /**
     * Requests the page after mPage, for example page 3 when the current page is 2, so showEmpty
     * must already have stored a page.
     */
    @Override
    public void stopRefresh() {
        // 请求下一页记录
        HttpClient.get(ApiUrls.INTEGRAL_RECORD_LIST)
                .tag(this)
                .param("mobile", mMobile)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 30)
                .execute(new HttpCallback2<ListWrapper<Record>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Record> wrapper = response.getData();
                            List<Record> records = wrapper.getList();

                            // A null or empty result leaves both mRecords and mPage unchanged.
                            // setPage below still ends the load-more round, using the old page.
                            if (records != null && !records.isEmpty()) {
                                // 添加下一页数据
                                mRecords.addAll(records);
                                // 覆盖分页
                                mPage = wrapper.getPage();
                            }

                        } else {
                            // 显示提示
                            mExchangeRecordPresenter.showToast(response.getMessage());
                        }

                        // 刷新数据
                        mExchangeRecordPresenter.setPage(mPage);
                    }
                });
    }
}
