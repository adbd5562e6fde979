/*
 * Pages through the store gift customers of one type for one month and wires their taps. The type
 * comes from the arguments set by newInstance. Year and month start at the current month and
 * change through setDate, which reloads only once the view exists. Paging is inherited from
 * PagedFragment; this class builds the request for a page index, picks the user list and page from
 * the wrapper answer, and passes results to the ReceiveTrendsListView made in onViewCreated.
 */
package com.calderio.mother.manager.promotion.storegift.trends.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.promotion.customer.issue.storegift.IssueStoreGiftActivity;
import com.calderio.mother.manager.promotion.entity.GiftTrends;
import com.calderio.mother.manager.promotion.entity.GiftTrendsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the store gift trends: the customers of type 2 (came for the store gift) or 1 (asked
 * about goods) in the month picked (this month at first). A tap dials the customer; the row's
 * button gives them the store gift.
 */
public class ReceiveTrendsListFragment extends PagedFragment<GiftTrends, GiftTrendsWrapper>
        implements ReceiveTrendsListContract.ViewCallback {

    private static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Set in onViewCreated. setDate checks it for null, while onLoaded and onFailed use it
     * directly.
     */
    private ReceiveTrendsListContract.BaseView view;
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so one is added to send months as 1 to 12.
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public static ReceiveTrendsListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        ReceiveTrendsListFragment fragment = new ReceiveTrendsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return getArguments().getInt(KEY_TYPE);
    }

    /** Shows the month (1-12) picked. */
    public void setDate(int year, int month) {
        // Before the view exists the month is only stored, and the refresh in onViewCreated
        // requests it; picking month 5 early makes the first request send month 5. Once the view
        // exists, the list reloads at once with the indicator shown.
        this.year = year;
        this.month = month;
        if (view != null) {
            view.showRefreshing();
            refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_receive_trends, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new ReceiveTrendsListView(rootView, this);
        refresh();
    }

    @Override
    public void refresh() {
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    public void onItemClick(int position) {
        String mobile = items.get(position).getMobile();
        // Rows without a phone number do nothing.
        if (TextUtils.isEmpty(mobile)) return;
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    @Override
    public void onSubItemClick(int position) {
        GiftTrends trends = items.get(position);
        // The gift is issued on another screen, which is given the customer's user id and phone.
        Intent intent = new Intent(getContext(), IssueStoreGiftActivity.class);
        intent.putExtra("KEY_USER_ID", trends.getUserId());
        intent.putExtra("KEY_MOBILE", trends.getMobile());
        startActivity(intent);
    }

    @Override
    protected HttpRequest<GiftTrendsWrapper> newRequest(int pageIndex) {
        HttpRequest<GiftTrendsWrapper> request = new HttpRequest<>(ApiUrls.STORE_GIFT_TRENDS, RequestMethod.GET, GiftTrendsWrapper.class);
        // Asks for one page of 20 for this store (the id is null before the store is fetched),
        // this tab's type and the picked year and month.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", getType())
                .add("year", year)
                .add("month", month)
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<GiftTrends> itemsOf(GiftTrendsWrapper answer) {
        return answer.getUserList();
    }

    @Override
    protected Page pageOf(GiftTrendsWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.hideRefreshing();
        view.showGifts(items);
        // The first argument is whether the list is empty, and the second is whether more pages
        // remain.
        view.setLoadMoreState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.hideRefreshing();
        // Rows already loaded stay. Paging stops until the next refresh, and the message is shown.
        view.setLoadMoreState(items.isEmpty(), false);
        view.showError(message);
    }
}
