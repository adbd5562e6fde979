/*
 * Hosts the list of users who joined one activity, identified by the id and type passed in the
 * launching intent. It owns the user list and the latest page info, and requests pages of 20 from
 * the activity user list endpoint. The first-page load replaces the list and bumps a generation
 * counter. Loading more appends the next page, but only if no refresh has started since that
 * request was made. The view calls back through the contract methods for refresh, load more, item
 * taps and search.
 */
package com.synovia.telnevik.activity.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityUserBean;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.data.SeckillContract;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ActiviytUserListActivity extends StatusBarActivity implements SeckillContract {

    /**
     * The single list shown by the adapter; it is cleared and refilled in place so the adapter's
     * reference stays valid.
     */
    private List<ActivityUserBean> users = new ArrayList<>();
    /**
     * Null until the first successful response; the load-more request reads it to pick the next
     * page number.
     */
    private Page page;
    private ActivityUserlistView listView;

    private String activityId;
    private String activityType;
    /**
     * Counts first-page loads so a load-more response that arrives after a refresh can be
     * recognised as stale.
     */
    private int refreshGeneration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_user_list);
        activityId = getIntent().getStringExtra("KEY_ACTIVITY_ID");
        activityType = getIntent().getStringExtra("KEY_ACTIVITY_TYPE");

        // The view registers its refresh, load-more and click callbacks against this activity, so
        // it must exist before any request can answer.
        listView = new ActivityUserlistView(this, this);
        ARouter.getInstance().inject(this);

        loadFirstPage();

        listView.showRefresh();
    }



    @Override
    public void showError() {
        // The view's refresh gesture arrives here and restarts from page 1.
        loadFirstPage();
    }

    @Override
    public void showEmpty() {
        // Captured before the request so the callback can tell whether a refresh started while it
        // was in flight.
        final int generation = refreshGeneration;
        HttpClient.get(ApiUrls.ACTIVITY_USER_LIST)
                .tag(this)
                .param("activity_id", activityId)
                .param("activity_type", activityType)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<ActivityUserBean>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityUserBean>, String> response) {
                        // A refresh started after this request, so the old page is dropped rather
                        // than appended onto the freshly loaded list.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        if (response.isSuccess()) {
                            ListWrapper<ActivityUserBean> listWrapper = response.getData();
                            page = listWrapper.getPage();
                            // Appends to the shared list, and onPageLoaded then notifies the
                            // adapter and updates the footer's has-more state.
                            users.addAll(listWrapper.getList());
                            listView.onPageLoaded(page);
                        } else {
                            listView.showToast(response.getMessage());
                        }

                        // Runs after both success and failure so the spinner does not stay up.
                        listView.hideRefresh();
                    }
                });
    }

    public final void loadFirstPage() {
        // Incremented before the request so any load-more callback already in flight is discarded
        // when it returns.
        refreshGeneration++;
        HttpClient.get(ApiUrls.ACTIVITY_USER_LIST)
                .tag(this)
                .param("activity_id", activityId)
                .param("activity_type", activityType)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<ActivityUserBean>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityUserBean>, String> response) {
                        if (response.isSuccess()) {
                            // Clears only after a successful response, so a failed refresh keeps
                            // the rows already shown.
                            users.clear();
                            ArrayList<ActivityUserBean> list = response.getData().getList();
                            page = response.getData().getPage();
                            users.addAll(list);
                            // showUsers also marks the footer finished when the first page is
                            // empty, before onPageLoaded sets the has-more state.
                            listView.showUsers(users);
                            listView.onPageLoaded(page);
                        } else {
                            listView.showToast(response.getMessage());
                        }

                        listView.hideRefresh();
                    }
                });
    }

    @Override
    public void showPage(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
        // The position comes from the adapter, so it indexes this same list; the profile id is
        // sent as a string extra.
        postcard.withString("KEY_CUSTOMER_ID", "" + users.get(position).getProfile().getId());
        postcard.navigation(this);
    }

    @Override
    public void showSuccess() {
        // The user list has no success state of its own.
    }

    @Override
    public void openSearch() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/user/search");
        postcard.withString("KEY_ACTIVITY_ID", activityId);
        postcard.withString("KEY_ACTIVITY_TYPE", activityType);

        // Search receives the same activity id and type so it can filter within this activity.
        postcard.navigation();
    }
}
