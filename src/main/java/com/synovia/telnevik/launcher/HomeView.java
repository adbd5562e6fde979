/*
 * Drives a home screen: it fades the toolbar in as the page scrolls, turns a swipe into
 * getPresenter().refreshData(), and shows a given IndexInfo as a notice, today's figures, count
 * badges and a knowledge card. Clicks from the bound views arrive in onClickView, which maps each
 * view id to a presenter call and, for most ids, an Analytics event. The message menu item is
 * shared state. onCreateOptionsMenu stores it, and showIndexInfo and refreshUnread set its icon,
 * so the menu must be created before either of them runs.
 */
package com.synovia.telnevik.launcher;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.launcher.entity.IndexInfo;
import com.synovia.telnevik.launcher.entity.Knowledge;
import com.synovia.telnevik.launcher.entity.Notice;
import com.synovia.telnevik.launcher.entity.Upcoming;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import d.j.model.Analytics;
import launcher.home.HomeNavigator;
import launcher.home.HomePresenter;
import app.util.NumberUtil;

import org.apache.commons.lang3.StringUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeView extends HomePresenter {

    /**
     * HomeView_ViewBinding sets this field and the view fields below from the layout, and its
     * unbind sets them back to null.
     */
    public Toolbar mToolbar;
    public NestedScrollView mScrollView;
    public SwipeRefreshLayout mRefreshLayout;

    public TextView mTvNotice;
    public TextView mTvTodayAmount;
    public TextView mTvTodayCount;
    public TextView mTvTodayCustomer;
    public TextView mTvShipping;
    public TextView mTvSelflifting;
    public TextView mTvRefund;
    public TextView mTvIntegral;
    public ImageView mIvKnowledge;
    public TextView mTvKnowledgeTitle;
    public TextView mTvKnowledgeShare;

    /**
     * Stays null until onCreateOptionsMenu runs, and showIndexInfo and refreshUnread use it
     * without a null check.
     */
    public MenuItem mMessageMenuItem;

    public HomeView(View view, HomeNavigator navigator) {
        super(view, navigator);
        // No options menu (setHasMenu(false)): the menu is the layout toolbar's own (BasePresenter builds it).
        // The toolbar, scroll view and refresh layout must already be bound when this body runs.
        // mutate() gives this toolbar its own drawable state, so the alpha change doesn't leak
        // into other users of the same background. The toolbar starts fully transparent.
        mToolbar.getBackground().mutate().setAlpha(0);
        // Fade the toolbar background in as the content scrolls under it
        mScrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX,
                                               int scrollY, int oldScrollX, int oldScrollY) -> {
            // The alpha follows the scroll across the toolbar's height. With a 200 px toolbar,
            // scrollY 50 gives 50 / 200 * 255 = 63.75, which the cast turns into 63. Any scroll
            // past 200 sets it to 255 (opaque).
            int offset = Math.abs(scrollY);
            int measuredHeight = mToolbar.getMeasuredHeight();
            if (offset > measuredHeight) {
                mToolbar.getBackground().mutate().setAlpha(255);
            } else {
                // Before the toolbar is measured, a height of 0 with scrollY 0 gives 0.0 / 0 =
                // NaN, which the int cast turns into alpha 0.
                mToolbar.getBackground().setAlpha((int) ((offset * 1.0 / measuredHeight * 1.0) * 255));
            }
        });
        // A pull-down asks the presenter to reload, and the spinner it starts stays until
        // showLoading(false) is called.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshData());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the menu into the given Menu and keeps its message item, so that later index
        // data can swap the item's read or unread icon.
        getMenuInflater().inflate(R.menu.telnevik_menu_home_light, menu);
        mMessageMenuItem = menu.findItem(R.id.menu_message);
    }

    /** The home's title is its layout toolbar's (the launcher has no action bar). */
    @Override
    public void setTitle(CharSequence title) {
        mToolbar.setTitle(title);
    }

    /**
     * setRefreshing controls the same spinner that a swipe shows, so showLoading(false) also ends
     * a refresh the user started.
     */
    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * Each case id is one that HomeView_ViewBinding gives a click listener, and an id with no case
     * falls to default and does nothing. The switch relies on view.getId(), which is why setBadge
     * writes back the id it reads before binding a badge.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                getPresenter().showShareDialog();
                Analytics.trackHomeShareShop();
                break;
            case R.id.tv_scanner:
                getPresenter().openScanner();
                break;
            case R.id.tv_assist:
                getPresenter().openTransactionStatPage();
                Analytics.trackClickHomeAssitant();
                break;
            case R.id.tv_goodsmamager:
                getPresenter().openGoodsList();
                Analytics.trackClickHomeGoodsmanage();
                break;
            case R.id.tv_integral:
                getPresenter().openRewardBalance();
                break;
            case R.id.tv_addactivity:
                getPresenter().showPartnerDialog();
                Analytics.trackHomeCreateactivity();
                break;
            case R.id.tv_customermanager:
                getPresenter().openCustomerManager();
                Analytics.trackClickHomeTodayVisitors();
                break;
            case R.id.tv_notice:
                getPresenter().openNotice();
                break;
            case R.id.tv_amount:
                getPresenter().openFund();
                break;
            case R.id.view_today_amount:
                getPresenter().openTransactionStat();
                Analytics.trackClickHomeTodayPayment();
                break;
            case R.id.view_today_count:
                getPresenter().openTransactionStatList();
                Analytics.trackClickHomeTodayOrders();
                break;
            case R.id.view_today_customer:
                getPresenter().openTransactionStatTab();
                Analytics.trackClickHomeTodayVisitors();
                break;
            case R.id.tv_shipping:
                getPresenter().openOrderListShipped();
                Analytics.trackHomeExpressorder();
                break;
            case R.id.tv_refund:
                getPresenter().openRefundList();
                Analytics.trackHomeFund();
                break;
            case R.id.tv_selflifting:
                getPresenter().openOrderListPending();
                Analytics.trackHomeSelflifting();
                break;
            case R.id.card_knowledge:
                getPresenter().openKnowledge();
                break;
            case R.id.tv_knowledge_share:
                getPresenter().shareKnowledge();
                Analytics.trackHomeKnowledgeShare();
                break;
            case R.id.view_data_question:
                getPresenter().showQaDialog();
                Analytics.trackHomeTheMonthInfoLinkType();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the read icon in every case. Only showIndexInfo chooses the unread icon, and only when
     * the message count is positive.
     */
    @Override
    public void refreshUnread() {
        mMessageMenuItem.setIcon(R.drawable.telnevik_home_message_light_read);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the message item is handled here, and any other item is ignored.
        if (item.getItemId() == R.id.menu_message) {
            getPresenter().openMessages();
            Analytics.trackHomeMessage();
        }
    }

    /**
     * indexInfo, its Upcoming and its Knowledge are dereferenced without checks, so all three must
     * be non-null. Only the Notice may be null.
     */
    @Override
    public void showIndexInfo(IndexInfo indexInfo) {
        // The notice line shows only when a notice exists and its title is not blank. Otherwise it
        // is removed from the layout.
        Notice notice = indexInfo.getNotice();
        if (notice != null && StringUtils.isNotBlank(notice.getTitle())) {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText(notice.getTitle());
        } else {
            mTvNotice.setVisibility(View.GONE);
        }

        Upcoming upcoming = indexInfo.getUpcoming();
        // Amount is delivered in cents
        double todayAmount = upcoming.getTodayAmount() / 100.00d;
        // Above 10000 the amount is scaled down into a unit string. For example, 1234567 cents is
        // 12345.67, so 1.234567 is formatted with 2 decimals into telnevik_home_month_amount_unit.
        // An amount of exactly 10000.00 stays in the plain branch.
        if (todayAmount > 10000) {
            String amount = getString(R.string.telnevik_home_month_amount_unit,
                    NumberUtil.formatDecimal(todayAmount / 10000, 2));
            mTvTodayAmount.setText(amount);
        } else {
            mTvTodayAmount.setText(NumberUtil.formatDecimal(todayAmount, 2));
        }

        mTvTodayCount.setText(String.valueOf(upcoming.getTodayCount()));
        mTvTodayCustomer.setText(String.valueOf(upcoming.getTodayVisit()));

        // A positive message count selects the unread icon, and zero or a negative count selects
        // the read one.
        int iconId = (upcoming.getMessageCount() > 0) ? R.drawable.telnevik_home_message_light_unread : R.drawable.telnevik_home_message_light_read;
        mMessageMenuItem.setIcon(iconId);

        // Each call creates, updates or hides that view's badge according to setBadge's rules for
        // the count.
        setBadge(mTvShipping, upcoming.getShipping());
        setBadge(mTvSelflifting, upcoming.getSelflifting());
        setBadge(mTvRefund, upcoming.getRefund());
        setBadge(mTvIntegral, upcoming.getIntegral());

        Knowledge knowledge = indexInfo.getKnowledge();
        // The share text is made visible on every call, whatever the knowledge card holds.
        mTvKnowledgeShare.setVisibility(View.VISIBLE);
        // Glide shows the same fallback drawable while the image loads and again if loading fails,
        // then puts the result into mIvKnowledge.
        DrawableRequestBuilder request = Glide.with(getContext()).load(knowledge.getUrl());
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(mIvKnowledge);
        mTvKnowledgeTitle.setText(knowledge.getTitle());
    }

    /**
     * Creates a badge for a view on its first positive count and reuses it from the tag
     * afterwards, so the view's tag must not be used for anything else. A zero or negative count
     * hides an existing badge and keeps it for later reuse.
     */
    public final void setBadge(View view, int count) {
        // The badge is cached in the view's tag
        Object tag = view.getTag();
        // Any other tag value, null included, counts as no badge yet.
        Badge badge = null;
        if (tag instanceof Badge) {
            badge = (Badge) tag;
        }
        if (count > 0) {
            if (badge == null) {
                // The id is read before bindTarget so that it can be restored afterwards.
                // onClickView switches on getId(), so a changed id would keep this view's clicks
                // from reaching their case.
                int id = view.getId();
                badge = new QBadgeView(getContext())
                        .bindTarget(view)
                        .setShowShadow(true)
                        .setBadgeTextSize(11f, true)
                        .setGravityOffset(0f, 0f, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));
                // Keep the original id after binding the badge
                view.setId(id);
                // Storing the badge in the tag lets the next call find and reuse it instead of
                // binding a second one.
                view.setTag(badge);
            }

            // Counts above 99 are capped in the text, so 150 shows "99+" while 99 shows "99".
            if (count > 99) {
                badge.setBadgeText("99+");
            } else {
                badge.setBadgeText(Integer.toString(count));
            }
        } else {
            if (badge != null) {
                // The hidden badge stays in the tag, so a later positive count reuses it and only
                // sets its text.
                badge.hide(true);
            }
        }
    }

}
