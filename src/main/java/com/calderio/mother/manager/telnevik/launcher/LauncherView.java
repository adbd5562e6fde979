/*
 * Binds the launcher layout's widgets and shows whatever the presenter passes in: the store
 * header, sales and distribution figures, and badges on the message action and on two order
 * shortcuts. User input goes the other way. Pull-to-refresh calls the presenter's refresh. Most
 * tiles navigate directly through ARouter, while distribution income, notice, feedback and store
 * switching go through the presenter. Badge objects are created on first use and kept in fields so
 * later updates reuse them.
 */
package com.calderio.mother.manager.telnevik.launcher;

import android.app.Activity;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.base.widget.BadgeActionProvider;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.launcher.entity.IndexInfo;
import com.calderio.mother.manager.telnevik.launcher.entity.StoreInfo;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class LauncherView extends LauncherContract.View2 {
    /**
     * These bound fields are used right after super(...) in the constructor, so the superclass
     * constructor must already have bound them.
     */
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_partner_wrapper)
    View mViewPartner;
    @BindView(R.id.iv_header)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_account_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_my_month_order)
    TextView mTvMonthOrderCount;
    @BindView(R.id.tv_my_all_order)
    TextView mTvAllOrderCount;
    @BindView(R.id.tv_distribution_business)
    TextView mTvFxAmount;
    @BindView(R.id.tv_distribution_month_order)
    TextView mTvFxMonthOrderCount;
    @BindView(R.id.tv_distribution_all_order)
    TextView mTvFxAllOrderCount;
    @BindView(R.id.iv_swldd)
    ImageView mIvSwldd;
    @BindView(R.id.iv_thhgl)
    ImageView mIvThhgl;

    /**
     * messageBadge is set in inflateMenu. swlddBadge and thhglBadge stay null until their count is
     * first positive.
     */
    private BadgeActionProvider messageBadge;
    private Badge swlddBadge;
    private Badge thhglBadge;

    public LauncherView(Activity context, LauncherContract.Presenter presenter) {
        super(context, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The toolbar is looked up on the activity, and inflateMenu is called here directly on
        // that toolbar's menu.
        Toolbar toolbar = (Toolbar) context.findViewById(R.id.toolbar_main);
        inflateMenu(toolbar.getMenu());
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false reports the click as not consumed; actions happen only through
                // onMenuItemSelected.
                onMenuItemSelected(item);
                return false;
            }
        });
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_launcher, menu);

        MenuItem messageMenu = menu.findItem(R.id.menu_main_message);
        // The cast requires the message item's action provider to be a BadgeActionProvider. Its
        // clicks go through the provider's own listener, not through onMenuItemSelected.
        messageBadge = (BadgeActionProvider) MenuItemCompat.getActionProvider(messageMenu);
        messageBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/message")
                        .withString("KEY_STRING", "telnevik")
                        .navigation();
            }
        });
        messageBadge.setIcon(R.drawable.ic_message_white);
    }

    @Override
    protected void onMenuItemSelected(MenuItem item) {
        // Only the settings item is handled here; the message item is handled by its provider.
        if (item.getItemId() == R.id.menu_main_setting) {
            ARouter.getInstance().build("/app/setting")
                    .navigation();
        }
    }

    @OnClick
    void onViewClick(View view) {
        // Dispatches on view id, and unmatched ids do nothing. Some ids share a target:
        // btn_distribution_details and layout_fxsr both call openDistributionIncome, layout_header
        // and layout_dpzl both open the store profile, and btn_account_amount and layout_zjtx both
        // open the fund screen.
        int id = view.getId();
        if (id == R.id.tv_switch) {
            ARouter.getInstance().build("/app/launcher")
                    .navigation();
            getPresenter().switchStore();

        } else if (id == R.id.layout_header) {
            ARouter.getInstance().build("/telnevik/store/profile")
                    .navigation();

        } else if (id == R.id.btn_account_amount) {
            ARouter.getInstance().build("/telnevik/fund")
                    .navigation();
        } else if (id == R.id.btn_distribution_details) {
            getPresenter().openDistributionIncome();

        } else if (id == R.id.layout_swlsp) {
            ARouter.getInstance().build("/telnevik/goods/material/list")
                    .navigation();
        } else if (id == R.id.layout_swldd) {
            ARouter.getInstance().build("/telnevik/order/material/list")
                    .navigation();
        } else if (id == R.id.layout_thhgl) {
            ARouter.getInstance().build("/telnevik/order/refund/list")
                    .navigation();

        } else if (id == R.id.layout_fwlsp) {
            ARouter.getInstance().build("/telnevik/goods/virtual/list")
                    .navigation();
        } else if (id == R.id.layout_fwldd) {
            ARouter.getInstance().build("/telnevik/order/virtual/list")
                    .navigation();

        } else if (id == R.id.layout_dzqyz) {
            ARouter.getInstance().build("/telnevik/order/coupon/verify")
                    .navigation();

        } else if (id == R.id.layout_msqg) {
            ARouter.getInstance().build("/telnevik/seckill/goods/list")
                    .navigation();

        } else if (id == R.id.layout_dysp) {
            ARouter.getInstance().build("/telnevik/goods/proxy")
                    .navigation();
        } else if (id == R.id.layout_symx) {
            ARouter.getInstance().build("/telnevik/goods/proxy/income")
                    .navigation();

        } else if (id == R.id.layout_fxsc) {
            ARouter.getInstance().build("/telnevik/distribution/market")
                    .navigation();
        } else if (id == R.id.layout_fxsz) {
            ARouter.getInstance().build("/telnevik/distribution/setting")
                    .navigation();
        } else if (id == R.id.layout_fxsr) {
            getPresenter().openDistributionIncome();

        } else if (id == R.id.layout_zjtx) {
            ARouter.getInstance().build("/telnevik/fund")
                    .navigation();

        } else if (id == R.id.layout_khgl) {
            ARouter.getInstance().build("/telnevik/customer/list")
                    .navigation();

        } else if (id == R.id.layout_fbgg) {
            getPresenter().openNotice();

        } else if (id == R.id.layout_fbsp) {
            ARouter.getInstance().build("/telnevik/goods/publish")
                    .navigation();
        } else if (id == R.id.layout_spfl) {
            ARouter.getInstance().build("/telnevik/goods/category/list")
                    .navigation();
        } else if (id == R.id.layout_yfmb) {
            ARouter.getInstance().build("/telnevik/shipping/list")
                    .navigation();

        } else if (id == R.id.layout_dpzl) {
            ARouter.getInstance().build("/telnevik/store/profile")
                    .navigation();
        } else if (id == R.id.layout_dpewm) {
            ARouter.getInstance().build("/telnevik/store/qrcode")
                    .navigation();

        } else if (id == R.id.layout_jyfk) {
            getPresenter().openFeedback();

        } else if (id == R.id.layout_mdsybz) {
            ARouter.getInstance().build("/telnevik/help")
                    .navigation();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        // The partner section shows only when getIsPartner() is exactly 1; any other value hides
        // it.
        mViewPartner.setVisibility(storeInfo.getIsPartner() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(mIvAvatar.getContext())
                .load(storeInfo.getBanner())
                .ba(R.drawable.default_failed_avatar)
                .aZ(R.drawable.default_failed_avatar)
                .bG()
                .into(mIvAvatar);
        mTvName.setText(storeInfo.getStoreName());
    }

    @Override
    public void showIndexInfo(IndexInfo indexInfo) {
        // Amounts are divided by 100 as a double before formatting, so 12345 becomes 123.45.
        mTvAmount.setText(PriceFormatter.format(indexInfo.getSelfOrderMonthAmount() / 100D));
        // Each count fills a placeholder in its string resource; the month and total resources are
        // shared by the own-sales and distribution rows.
        mTvMonthOrderCount.setText(getString(R.string.telnevik_main_month_order, indexInfo.getSelfOrderMonthCount()));
        mTvAllOrderCount.setText(getString(R.string.telnevik_main_all_order, indexInfo.getSelfOrderTotalCount()));

        mTvFxAmount.setText(PriceFormatter.format(indexInfo.getFxOrderMonthAmount() / 100D));
        mTvFxMonthOrderCount.setText(getString(R.string.telnevik_main_month_order, indexInfo.getFxOrderMonthCount()));
        mTvFxAllOrderCount.setText(getString(R.string.telnevik_main_all_order, indexInfo.getFxOrderTotalCount()));

        int swldd = indexInfo.getWaitSendGoodsCount();
        // The returned badge is stored back in its field so the next call reuses it instead of
        // binding a second one.
        swlddBadge = updateBadge(mIvSwldd, swlddBadge, swldd);

        int thhgl = indexInfo.getWaitRefundCount();
        thhglBadge = updateBadge(mIvThhgl, thhglBadge, thhgl);
    }

    @Override
    public void setMessageCount(int count) {
        // Called on every message-count response, with 0 when that request failed.
        messageBadge.setBadge(count);
    }

    /**
     * For a positive count, creates and binds a badge on first use, or otherwise sets the new text
     * on the existing one. For 0 or less, it hides an existing badge and keeps the object. For
     * example, 3 creates a badge showing 3, then 0 hides it, then 5 sets "5" on the same object.
     */
    private Badge updateBadge(View view, Badge badgeView, int count) {
        if (count > 0) {
            if (badgeView == null) {
                // keep the target's id after the badge is bound to it
                int id = view.getId();
                badgeView = new QBadgeView(getContext())
                        .bindTarget(view)
                        .setBadgeNumber(count)
                        .au(true)
                        .b(12.0F, true)
                        .setGravityOffset(0.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .jR(getColor(R.color.colorAccent));
                view.setId(id);
            } else {
                // Later updates set the count as text on the existing badge instead of building a
                // new one.
                badgeView.setBadgeText(Integer.toString(count));
            }
        } else if (badgeView != null) {
            badgeView.hide(true);
        }
        return badgeView;
    }
}
