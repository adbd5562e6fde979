/*
 * Activity for a reward-user list filtered by a date range and ordered by a sort field, with a
 * summary count shown as a badge. ManagerView builds the widgets and calls back into the
 * RecommendView2 methods here, which change the shared state (timeType, startTime/endTime,
 * sortField, page, userList) and then fire HTTP requests whose callbacks push results back to the
 * view. onCreate sets the default last-30-days range before the first list request, since loadData
 * reads startTime and endTime. Several callbacks only open other routes, passing the current range
 * or a fetched RewardConfig.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.MStat;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.entity.CShareData;
import com.synovia.telnevik.widget.share.CShareView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.calendar.picker.DateTimeRangeDialog;
import d.j.model.ApiUrls;
import d.j.g.v0.recommend.RecommendView2;
import d.j.g.v0.recommend.RewardRecommendPresenter;
import app.share.action.QrcodeShare;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManagerActivity extends StatusBarActivity implements RecommendView2 {

    /**
     * The ManagerView for this screen; every UI update from the callbacks goes through it.
     */
    public RewardRecommendPresenter view;

    /**
     * Last successful summary response, used for the badge on the apply-plan entry.
     */
    public MStat stat;

    /**
     * 刷新界面时间区间，0 - 近30天， 1 - 近7天， 2 - 自定义
     */
    public int timeType = 0;

    /**
     * 排序字段，默认按推荐金额排序
     */
    public String sortField = "amount";

    // 分页信息
    public Page page = new Page();

    // 已加载的推荐用户
    public List<RewardUser> userList;

    // 开始日期
    public long startTime;

    // 结束日期
    public long endTime;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommender_manager);
        // ManagerView's constructor uses its bound widgets straight away, so the layout must
        // already be set.
        view = new ManagerView(this, this);

        view.setLoading(true);

        // Sets the last-30-days range; without this startTime and endTime would still be 0 when
        // refresh() builds the request.
        showRetry();

        // The list request and the summary request run in parallel; each callback calls
        // setLoading(false) on its own.
        refresh();
        showEmpty();
    }

    @Override
    public void showTips() {
        ARouter.getInstance().build("/telnevik/recommend/recommender/add").navigation();
    }

    @Override
    public void showRules() {
        // One share data object is shared by all listener callbacks; the Moments path adds the QR
        // code to it before rendering.
        CShareData shareData = CShareView.createRecruitShareData(this);

        String shareLink = ApiUrls.getShareLink();
        String shareIcon = ApiUrls.getMiniProgramPath();
        ShareDialog shareDialog = ShareDialog.create(this);
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                Social.createShareBuilder((Context) ManagerActivity.this).miniProgramShare()
                        .shareMiniProgramWithThumbRes(shareData.getTitle(), shareData.getContent(), shareLink, R.drawable.telnevik_share_recuit, ApiUrls.miniProgramId(), shareIcon);
            }

            @Override
            public void onWechatCircleClick() {
                // The QR code arrives asynchronously; only then is the share card laid out with
                // 20dp side margins and rendered to an image for sharing.
                QrcodeShare.getInstance().shareRecruit(ManagerActivity.this, qrcode -> {
                    shareData.setQrCode(qrcode.getQrcode());
                    CShareView shareView = new CShareView(ManagerActivity.this);
                    int margins = ManagerActivity.this.getResources().getDimensionPixelSize(R.dimen.dp_20);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(margins, 0, margins, 0);
                    shareView.setLayoutParams(params);
                    shareView.share(shareData, image -> Social.createShareBuilder((Context) ManagerActivity.this).secondaryShare().shareImage(shareData.getTitle(), image));
                });
            }

            @Override
            public void onBannerClick() {
                ShareCommonDialog shareCommonDialog = ShareCommonDialog.newInstance(ManagerActivity.this);
                shareCommonDialog.bindShareData(shareData);
                shareCommonDialog.show();
            }

            @Override
            public void onQqClick() {
            }
        });
        shareDialog.show();
    }

    @Override
    public void showRetry() {
        // 设置为近30天
        timeType = 0;

        // End of range is today at 23:59:59.000; stepping back 29 days to 00:00:00.000 gives 30
        // calendar days including today, e.g. June 30 back to June 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        endTime = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, -29);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
    }

    @Override
    public void showEnd() {
        // Opens the customer search with the current range in milliseconds.
        Postcard postcard = ARouter.getInstance().build("/telnevik/reward/customer/search");
        postcard.withLong("KEY_START_TIME", startTime);
        postcard.withLong("KEY_END_TIME", endTime);
        postcard.navigation();
    }

    @Override
    public void showEmpty() {
        // On success the summary drives the badge, on failure a toast is shown; the refresh
        // spinner stops in both cases.
        HttpClient.get(ApiUrls.statUrl)
                .execute(new HttpCallback2<MStat>(this) {
                    @Override
                    public void onResponse(HttpResponse<MStat, String> response) {
                        if (response.isSuccess()) {
                            stat = response.getData();
                            view.showStat(stat);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.setLoading(false);
                    }
                });
    }

    @Override
    public void refresh() {
        // Page 0 makes loadData ask for page 1, whose reply then replaces userList instead of
        // appending.
        page.setCurrentPage(0);
        loadData();
    }

    @Override
    public void loadData() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.rewardListUrl);
        request.tag(this);
        // The range is kept in milliseconds but sent in seconds.
        request.param("start_time", startTime / 1000L);
        request.param("end_time", endTime / 1000L);
        request.param("sort_field", sortField);
        // Asks for the page after the current one: after page 2 has loaded, currentPage is 2, so
        // page 3 is requested.
        request.param("page", page.getCurrentPage() + 1);
        request.execute(new HttpCallback2<ListWrapper<RewardUser>>(this) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardUser>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardUser> wrapper = response.getData();
                            ArrayList<RewardUser> list = wrapper.getList();
                            // Current page 1, or a reply without a page, replaces the list; page 1
                            // also shows the total count. Later pages are appended, which relies on
                            // page 1 having set userList first.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            if (newPage == null || page.getCurrentPage() == 1) {
                                userList = list;
                                if (newPage != null) view.selectTab(page.getTotalCount());
                            } else {
                                userList.addAll(list);
                            }
                            view.showRewardUsers(userList);
                            // More pages remain when pageCount exceeds currentPage, e.g. 3 > 2; a
                            // reply without page info never offers load-more.
                            view.showEmptyState(userList.isEmpty(), newPage == null ? false : page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }

                        view.setLoading(false);
                    }
                });

    }

    @Override
    public void showList() {
        // The dialog starts on the current range.
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(this);
        dialog.setTimeRange(startTime, endTime);

        // The listener's endTime parameter shadows the field, which is why the field is written as
        // this.endTime below.
        dialog.setListener((dialog1, beginYear, beginMonth, beginDay, beginTime, endYear, endMonth, endDay, endExtra, endTime) -> {
            // An unset, too long or reversed range leaves the dialog open after the toast.
            if (!checkDateRange(beginTime, endTime)) {
                return;
            }

            timeType = 2;

            dialog1.dismiss();
            startTime = beginTime;
            this.endTime = endTime;
            // Only the range label and the list are reloaded here; the summary is not requested
            // again.
            view.showError(buildDateRangeText());
            view.setLoading(true);
            refresh();
        });

        dialog.show();
    }

    public final String buildDateRangeText() {
        // Both ends are shown as month.day, e.g. 06.01 and 06.30, inside the range format string.
        return getString(R.string.telnevik_statistics_customer_date_format, DateUtils.format(new Date(startTime), "MM.dd"),
                DateUtils.format(new Date(endTime), "MM.dd"));
    }

    @Override
    public String getSortField() {
        // ManagerView reads this to highlight the current choice in the sort popup.
        return sortField;
    }

    @Override
    public void showMessage(String message) {
        // Stores the sort field ("amount" or "created_at" from the popup); it does not reload, so
        // the caller must call refresh() afterwards.
        sortField = message;
    }

    @Override
    public void showSaved() {
        // Fetches the reward config and passes it to the plan screen; this request leaves the
        // refresh spinner as it is.
        HttpClient.get(ApiUrls.rewardRuleUrl)
                .execute(new HttpCallback<RewardConfig>(this) {
                    @Override
                    public void onResponse(HttpResponse<RewardConfig, String> response) {
                        if (response.isSuccess()) {
                            RewardConfig data = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/recommend/recommender/plan");
                            postcard.withParcelable("KEY_DATA", data);
                            postcard.navigation();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void finishPage() {
        // 设置为近7天
        timeType = 1;

        // Same as the 30-day range but stepping back 6 days, so 7 calendar days including today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        endTime = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, -6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
    }

    @Override
    public void showLoading() {
        // Same config request as showSaved, but it opens the rule screen instead.
        HttpClient.get(ApiUrls.rewardRuleUrl)
                .execute(new HttpCallback<RewardConfig>(this) {
                    @Override
                    public void onResponse(HttpResponse<RewardConfig, String> response) {
                        if (response.isSuccess()) {
                            RewardConfig data = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/recommend/recommender/rule");
                            postcard.withParcelable("KEY_DATA", data);
                            postcard.navigation();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        ARouter.getInstance().build("/telnevik/recommend/recommender/apply").navigation();
    }

    @Override
    public void showCount(int position) {
        // position is used directly as an index into userList, so it must refer to a row of the
        // loaded list.
        Postcard postcard = ARouter.getInstance().build("/telnevik/reward/customer/levelone");
        postcard.withParcelable("KEY_DATA", userList.get(position));
        postcard.withLong("KEY_START_TIME", startTime);
        postcard.withLong("KEY_END_TIME", endTime);
        // Request code 1 is what onActivityResult checks to reload the list after this screen
        // returns RESULT_OK.
        postcard.navigation(this, 1);
    }

    @Override
    public int getSelectedIndex() {
        // 0, 1 or 2, used by the time popup to highlight the active option.
        return timeType;
    }

    public final boolean checkDateRange(long beginTime, long endTime) {
        // Zero means one end of the range was never picked.
        if (beginTime == 0 || endTime == 0) {
            view.showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }

        // 最长31天
        if (endTime - beginTime > 2678400 * 1000L) {
            view.showToast(R.string.telnevik_statistics_time_over_31);
            return false;
        }

        if (endTime < beginTime) {
            view.showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the level-one screen opened by showCount, with RESULT_OK, reload the
        // list from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            view.setLoading(true);
            refresh();
        }
    }
}
