/*
 * Builds the recommender-manager screen: a collapsing app bar, pull-to-refresh, a paged
 * SwipeRecyclerView with a load-more footer, sort and time popups, and a count badge.
 * Pull-to-refresh reloads both the summary and the list, reaching the end of the list asks for the
 * next page, and a popup choice first changes the sort field or the range and then reloads. The
 * activity sends results back through showRewardUsers, showEmptyState, selectTab, showStat and
 * showError.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.telnevik.recommend.entity.MStat;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.v0.recommend.RecommendView2;
import d.j.g.v0.recommend.RewardRecommendPresenter;
import d.j.g.v0.recommend.RewardUserAdapter;
import widget.common.LoadMoreView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.List;

/**
 * Holds the recommender-manager widgets. Every user action is forwarded to getPresenter(),
 * which does the loading and navigation.
 */
public class ManagerView extends RewardRecommendPresenter {

    @BindView(R.id.appBar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_totalcount)
    public TextView mTvTotalCount;
    @BindView(R.id.view_applyplan)
    public View mViewApplyPlan;
    @BindView(R.id.refresh_layout)
    public DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.srv)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_order_type)
    public TextView mTvOrderType;
    @BindView(R.id.view_shuffle_order)
    public View mViewOrder;

    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.view_shuffle_time)
    public View mViewTime;

    /**
     * Latest sort popup, kept so its option handlers can dismiss it; a new one is built on each
     * open.
     */
    public PopupWindow mPopupWindow;

    /**
     * Latest time popup, handled the same way as the sort popup.
     */
    public PopupWindow mPopupWindowTime;

    public RewardUserAdapter adapter;

    public ManagerView(Activity activity, RecommendView2 view) {
        super(activity, view);

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a pull
            // does not fight a collapsed header.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is both the visible row and the load-more indicator the list updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more does not reset the page, so loadData fetches the next page and appends it.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());
        // A pull reloads both the summary badge and the list from page 1.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showEmpty();
            getPresenter().refresh();
        });
        mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> {
            // No header view is added, so the adapter position matches the index in the activity's
            // userList.
            getPresenter().showCount(adapterPosition);
        });

        adapter = new RewardUserAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showError(String msg) {
        // The activity uses this to show the chosen date range on the time label.
        mTvTime.setText(msg);
    }

    @Override
    public void showEmptyState(boolean empty, boolean loadMore) {
        // empty and loadMore come from the activity's page check; loadMore false stops further
        // load-more requests.
        mRecyclerView.loadMoreFinish(empty, loadMore);
    }

    @Override
    public void showRewardUsers(List<RewardUser> userList) {
        adapter.setUsers(userList);
    }

    @Override
    public void showStat(MStat stat) {
        // The waiting-check count becomes the badge on the apply-plan entry.
        setBadge(mViewApplyPlan, stat.getWaitCheckNum());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_recommender_add, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action) {
            getPresenter().showTips();
        }
    }

    @OnClick({R.id.view_search_customers, R.id.view_toadd, R.id.view_addplan, R.id.view_applyplan, R.id.view_bindrule,
            R.id.view_shuffle_order, R.id.view_shuffle_time})
    public void dispatchAction(View view) {
        // Each entry only forwards to an activity callback, except the two shuffle views, which
        // open popups built here.
        switch (view.getId()) {
            case R.id.view_search_customers:
                getPresenter().showEnd();
                break;

            case R.id.view_toadd:
                getPresenter().showRules();
                break;

            case R.id.view_addplan:
                getPresenter().showSaved();
                break;

            case R.id.view_applyplan:
                getPresenter().hideLoading();
                break;

            case R.id.view_bindrule:
                getPresenter().showLoading();
                break;

            case R.id.view_shuffle_order:
                showOrderPopup();
                break;

            case R.id.view_shuffle_time:
                showTimePopup();
                break;
        }
    }

    @Override
    public void selectTab(int totalCount) {
        // Fills the total-count label from the page info of page 1.
        mTvTotalCount.setText(getString(R.string.telnevik_recommend_listcount_format, totalCount));
    }

    public final void setOrderType(String type) {
        mTvOrderType.setText(type);
    }

    public final void showOrderPopup() {
        // The current sort field decides which option is highlighted in red.
        String type = getPresenter().getSortField();

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_reward_amount, null);
        TextView tvOne = rootView.findViewById(R.id.tv_type_one);
        tvOne.setOnClickListener(v -> {
            setLoading(true);
            // The sort field is stored before refresh() so the reloaded list uses the new order.
            getPresenter().showMessage("amount");
            getPresenter().refresh();
            setOrderType(getString(R.string.telnevik_reward_tab_register_setted));
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        TextView tvTwo = rootView.findViewById(R.id.tv_type_two);
        tvTwo.setOnClickListener(v -> {
            setLoading(true);
            getPresenter().showMessage("created_at");
            getPresenter().refresh();
            setOrderType(getString(R.string.telnevik_reward_tab_register_time));
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        // A field other than the two known values leaves both options in the layout's default
        // colours.
        switch (type) {
            case "amount":
                tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
            case "created_at":
                tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                break;
        }

        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background drawable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.showAsDropDown(mViewOrder);
    }

    public final void showTimePopup() {
        // timeType decides which of the three options is highlighted.
        int timeType = getPresenter().getSelectedIndex();

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_reward_time, null);
        TextView tvOne = rootView.findViewById(R.id.tv_type_one);
        tvOne.setOnClickListener(v -> {
            setLoading(true);
            // The range is set before refresh() so the request carries the new dates.
            getPresenter().showRetry();
            getPresenter().refresh();
            showError(getString(R.string.telnevik_reward_tab_near_30));
            if (mPopupWindowTime != null) {
                mPopupWindowTime.dismiss();
            }
        });
        TextView tvTwo = rootView.findViewById(R.id.tv_type_two);
        tvTwo.setOnClickListener(v -> {
            setLoading(true);
            getPresenter().finishPage();
            getPresenter().refresh();
            showError(getString(R.string.telnevik_reward_tab_near_7));
            if (mPopupWindowTime != null) {
                mPopupWindowTime.dismiss();
            }
        });
        TextView tvThree = rootView.findViewById(R.id.tv_type_three);
        tvThree.setOnClickListener(v -> {
            // The custom option closes the popup first and opens the date dialog; timeType becomes
            // 2 only if the dialog's range is accepted.
            if (mPopupWindowTime != null) {
                mPopupWindowTime.dismiss();
            }
            getPresenter().showList();
        });

        switch (timeType) {
            case 0:
                tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
            case 1:
                tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                tvThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                break;
            case 2:
                tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorNormal));
                tvThree.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorRed));
                break;
        }

        mPopupWindowTime = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowTime.setFocusable(true);
        mPopupWindowTime.setOutsideTouchable(true);
        mPopupWindowTime.setBackgroundDrawable(new ColorDrawable());
        mPopupWindowTime.showAsDropDown(mViewTime);
    }

    public final void setBadge(View view, int badgeCount) {
        // The badge is kept in the view's tag, so later calls reuse it instead of creating
        // another.
        Object tag = view.getTag();
        Badge badge = null;
        if (tag instanceof Badge) {
            badge = (Badge) tag;
        }

        if (badgeCount > 0) {
            if (badge == null) {
                // The id is read before bindTarget and written back after, so dispatchAction's id
                // switch still matches this view.
                int viewId = view.getId();
                badge = new QBadgeView(getContext())
                        .bindTarget(view)
                        .setShowShadow(true)
                        .setBadgeTextSize(11.0F, true)
                        .setGravityOffset(4.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));
                view.setId(viewId);
                view.setTag(badge);
            }
            // Counts above 99 are capped in the text, e.g. 150 shows "99+".
            if (badgeCount > 99) {
                badge.setBadgeText("99+");
            } else {
                badge.setBadgeText(Integer.toString(badgeCount));
            }
        } else {
            // A count of zero or less hides an existing badge but leaves it in the tag for reuse.
            if (badge != null) {
                badge.hide(true);
            }
        }
    }
}
