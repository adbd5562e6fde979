/*
 * Drives a pull-to-refresh, load-more list of rewarded users built from one ManagerAdapter, whose
 * header callbacks, item clicks and refresh gesture each forward to a presenter method. The
 * setters overridden from the base type push presenter data (keywords, stats, users, refresh and
 * load-more state) into that adapter and the list widgets. Two sort popups read presenter state to
 * colour the active option red. Their options turn on refreshing, update presenter state and
 * relabel the header. A footer placeholder is resized from the user count so that the rows plus
 * the placeholder fill roughly the screen height below the bars.
 */
package com.synovia.telnevik.reward.main;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardStat;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.ScreenUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

import reward.statistic.CollapseHeaderTask;
import reward.statistic.ExpandHeaderTask;
import reward.statistic.ManagerAdapter;
import reward.statistic.RewardLoadMoreView;
import reward.statistic.RewardStatisticsContractView;
import reward.statistic.RewardStatisticsPresenter;
import reward.statistic.TopSmoothScroller;

/**
 * 奖励管理 View 层
 *
 */
public class RewardManagerView extends RewardStatisticsPresenter {

    /**
     * Assigned from R.id.refresh_layout by RewardManagerView_ViewBinding; its pull gesture calls
     * the presenter's finishPage.
     */
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    /**
     * Inner view of the load-more footer whose height updateBottomPlaceholder recomputes each time
     * the user list changes.
     */
    public View mBottomPlaceholder;

    /**
     * The single adapter for the whole list; the popups and every setter below write into it.
     */
    public ManagerAdapter mHeaderAdapter;
    /**
     * Each popup field holds the latest instance, replaced on every show, so the dismiss calls in
     * the option handlers act on the popup currently on screen; they stay null until the first
     * show, hence the null checks.
     */
    public PopupWindow mTimeSortPopup;
    public PopupWindow mAmountSortPopup;

    /**
     * mRecyclerView and mRefreshLayout are dereferenced right after super returns, so they must
     * already be bound at that point or this constructor throws.
     */
    public RewardManagerView(View rootView, RewardStatisticsContractView delegate) {
        super(rootView, delegate);
        // Kept in a final local because both fixed-tab click handlers reuse it to start their
        // smooth scrolls.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Starts with the empty-list placeholder height, the same formula updateBottomPlaceholder
        // uses for null or empty lists; e.g. a 1920 px screen with a 72 px status bar, a 168 px
        // action bar and 3 px per dp gives 1920 - 72 - 168 - 150 = 1530 px.
        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mBottomPlaceholder = loadMoreView.findViewById(R.id.view_bottom_placeholder);
        ViewGroup.LayoutParams layoutParams = mBottomPlaceholder.getLayoutParams();
        layoutParams.height = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight - ScreenUtil.actionBarHeight - ScreenUtil.dpToPx(50);
        mBottomPlaceholder.setVisibility(View.VISIBLE);
        mBottomPlaceholder.setLayoutParams(layoutParams);

        // The same view is added as footer and registered as the load-more view, so the
        // loadMoreFinish call in setLoadMoreState reports to it.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showProgress());

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishPage());
        mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> {
            // Adapter positions 0 and 1 are skipped; position 2 maps to page index 0 and position
            // 5 to index 3.
            int pageIndex = adapterPosition - 2;
            if (pageIndex < 0) {
                return;
            }
            getPresenter().showPageIndex(pageIndex);
        });

        mHeaderAdapter = new ManagerAdapter(getContext());
        // Each header callback ignores the position it receives and calls exactly one presenter
        // method.
        mHeaderAdapter.setHeaderClick((itemView, adapterPosition) -> getPresenter().showNoData());
        mHeaderAdapter.setBalanceClick((itemView, adapterPosition) -> getPresenter().showRefreshing());
        mHeaderAdapter.setLevelClick((itemView, adapterPosition) -> getPresenter().showLoadMore());
        mHeaderAdapter.setTypeClick((itemView, adapterPosition) -> getPresenter().showToast());
        mHeaderAdapter.setSearchClick((itemView, adapterPosition) -> getPresenter().showContent());
        // Both fixed-tab clicks smooth-scroll toward adapter position 1, then 200 ms later run a
        // task given this view: ExpandHeaderTask on the left tab, CollapseHeaderTask on the right.
        // The no-argument Handler binds to the calling thread's looper, so the task runs on the
        // thread that handled the click.
        mHeaderAdapter.setFixedLeftClick((itemView, adapterPosition) -> {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(getContext());
            smoothScroller.setTargetPosition(1);
            layoutManager.startSmoothScroll(smoothScroller);

            new Handler().postDelayed(new ExpandHeaderTask(this), 200);
        });
        mHeaderAdapter.setFixedRightClick((itemView, adapterPosition) -> {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(getContext());
            smoothScroller.setTargetPosition(1);
            layoutManager.startSmoothScroll(smoothScroller);

            new Handler().postDelayed(new CollapseHeaderTask(this), 200);
        });
        mRecyclerView.setAdapter(mHeaderAdapter);
    }

    /**
     * Static wrappers that only forward to the instance popup methods.
     */
    public static void showTimeSortPopupFrom(RewardManagerView rewardManagerView) {
        rewardManagerView.showTimeSortPopup();
    }

    public static void showAmountSortPopupFrom(RewardManagerView rewardManagerView) {
        rewardManagerView.showAmountSortPopup();
    }

    /**
     * Builds a fresh popup on every call. A presenter search keyword of "amount" makes the first
     * option red and "created_at" the second; any other value leaves the layout's colours. Picking
     * an option turns on refreshing, passes that key to showTitle, calls showEmptyState, relabels
     * the header's fixed keyword text and dismisses the popup.
     */
    public final void showAmountSortPopup() {
        String searchKeyword = getPresenter().getSearchKeyword();
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_reward_amount, null);
        TextView tvTypeOne = popView.findViewById(R.id.tv_type_one);
        tvTypeOne.setOnClickListener(v -> {
            setRefreshing(true);
            getPresenter().showTitle("amount");
            getPresenter().showEmptyState();
            mHeaderAdapter.setFixedKeywordText(getString(R.string.telnevik_reward_tab_register_setted));

            if (mAmountSortPopup != null) {
                mAmountSortPopup.dismiss();
            }
        });
        TextView tvTypeTwo = popView.findViewById(R.id.tv_type_two);
        tvTypeTwo.setOnClickListener(v -> {
            setRefreshing(true);
            getPresenter().showTitle("created_at");
            getPresenter().showEmptyState();
            mHeaderAdapter.setFixedKeywordText(getString(R.string.telnevik_reward_tab_register_time));

            if (mAmountSortPopup != null) {
                mAmountSortPopup.dismiss();
            }
        });

        switch (searchKeyword) {
            case "created_at":
                tvTypeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTypeTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                break;
            case "amount":
                tvTypeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvTypeTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
        }

        // Focusable plus outside-touchable with a non-null background lets a touch outside close
        // the popup. It spans the full width at the top, pushed down by status bar, action bar and
        // 50 dp, the same band subtracted from the placeholder height.
        mAmountSortPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mAmountSortPopup.setFocusable(true);
        mAmountSortPopup.setOutsideTouchable(true);
        mAmountSortPopup.setBackgroundDrawable(new ColorDrawable());
        mAmountSortPopup.showAtLocation(mRecyclerView, Gravity.TOP, 0,
                ScreenUtil.statusBarHeight + ScreenUtil.actionBarHeight + ScreenUtil.dpToPx(50));
    }

    /**
     * Presenter page index 0, 1 or 2 colours the first, second or third option red; other values
     * keep the layout colours. The first two options refresh and relabel the fixed keyword,
     * calling showDetail or hideLoading before showEmptyState. The third only dismisses the popup
     * and calls showRetry, without touching the refresh state.
     */
    public final void showTimeSortPopup() {
        int pageIndex = getPresenter().getPageIndex();
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_reward_time, null);
        TextView tvTypeOne = popView.findViewById(R.id.tv_type_one);
        tvTypeOne.setOnClickListener(v -> {
            setRefreshing(true);
            getPresenter().showDetail();
            getPresenter().showEmptyState();
            mHeaderAdapter.setFixedKeyword(getString(R.string.telnevik_reward_tab_near_30));

            if (mTimeSortPopup != null) {
                mTimeSortPopup.dismiss();
            }
        });
        TextView tvTypeTwo = popView.findViewById(R.id.tv_type_two);
        tvTypeTwo.setOnClickListener(v -> {
            setRefreshing(true);
            getPresenter().hideLoading();
            getPresenter().showEmptyState();
            mHeaderAdapter.setFixedKeyword(getString(R.string.telnevik_reward_tab_near_7));

            if (mTimeSortPopup != null) {
                mTimeSortPopup.dismiss();
            }
        });
        TextView tvTypeThree = popView.findViewById(R.id.tv_type_three);
        tvTypeThree.setOnClickListener(v -> {
            if (mTimeSortPopup != null) {
                mTimeSortPopup.dismiss();
            }

            getPresenter().showRetry();
        });

        switch (pageIndex) {
            case 1:
                tvTypeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTypeTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvTypeThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
            case 2:
                tvTypeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTypeTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTypeThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                break;
            case 0:
                tvTypeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvTypeTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTypeThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
        }
        mTimeSortPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTimeSortPopup.setFocusable(true);
        mTimeSortPopup.setOutsideTouchable(true);
        mTimeSortPopup.setBackgroundDrawable(new ColorDrawable());
        // Anchored on the refresh layout instead of the list; showAtLocation uses the anchor only
        // for its window token, so the offset matches the amount popup.
        mTimeSortPopup.showAtLocation(mRefreshLayout, Gravity.TOP, 0,
                ScreenUtil.statusBarHeight + ScreenUtil.actionBarHeight + ScreenUtil.dpToPx(50));
    }

    @Override
    public void setShopName(String shopName) {
        // Writes the same fixed keyword that the time popup options overwrite with their tab
        // labels.
        mHeaderAdapter.setFixedKeyword(shopName);
    }

    @Override
    public void setDate(String date) {
        mHeaderAdapter.setHeaderKeyword(date);
    }

    @Override
    public void setRewardStat(RewardStat rewardStat) {
        mHeaderAdapter.setStat(rewardStat);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setRewardUsers(List<RewardUser> rewardUsers) {
        // Resizes the footer for the new count before handing the list to the adapter.
        updateBottomPlaceholder(rewardUsers);
        mHeaderAdapter.setCustomers(rewardUsers);
    }

    /**
     * Null or empty gives the full constructor height. 1 to 9 users subtract 80 dp each, clamped
     * at 0, and 10 or more hide the view. With the 1530 px base at 3 px per dp, 4 users subtract
     * 960 px, leaving 570. 7 users subtract 1680 px, giving -150, which is clamped to 0. The GONE
     * branch leaves the height alone, because a later short list makes the view visible again and
     * recomputes its height.
     */
    public final void updateBottomPlaceholder(List<RewardUser> rewardUsers) {
        if (CollectionUtils.isEmpty(rewardUsers)) {
            mBottomPlaceholder.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mBottomPlaceholder.getLayoutParams();
            layoutParams.height = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight - ScreenUtil.actionBarHeight - ScreenUtil.dpToPx(50);
            mBottomPlaceholder.setLayoutParams(layoutParams);
        } else if (rewardUsers.size() < 10) {
            mBottomPlaceholder.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mBottomPlaceholder.getLayoutParams();
            int value = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight - ScreenUtil.actionBarHeight - ScreenUtil.dpToPx(50) - ScreenUtil.dpToPx(rewardUsers.size() * 80);
            layoutParams.height = value < 0 ? 0 : value;
            mBottomPlaceholder.setLayoutParams(layoutParams);
        } else {
            mBottomPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadMoreState(boolean loadMore, boolean noMoreData) {
        // Passes both flags to the footer, ending the load started by the load-more listener's
        // showProgress call.
        mRecyclerView.loadMoreFinish(loadMore, noMoreData);
    }
}
