/*
 * Draws the store dashboard and turns taps into navigation. The constructor wires the toolbar menu
 * and pull-to-refresh back to LauncherActions. The show and set methods fill the store header, the
 * statistics, the message count and the badge dots. onViewClick maps each tile to an ARouter path
 * or to an action on the activity. Each badge dot is driven by a MessageCount record kept in
 * AppCache under its own key: updateBadgeState decides visibility by comparing the new count with
 * the stored one, and clearBadgeState marks a dot seen when its screen is opened. Badge views are
 * created on first need and kept in fields so later updates reuse them.
 */
package com.calderio.mother.manager.launcher;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.base.widget.BadgeActionProvider;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.support.DefaultAppBarLayout;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.launcher.entity.IndexInfo;
import com.calderio.mother.manager.launcher.entity.MessageCount;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.widget.StoreIconsView;

import java.math.BigDecimal;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class LauncherView extends LauncherContract.BaseLauncherView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.app_bar_layout_main)
    DefaultAppBarLayout mAppBarLayout;
    @BindView(R.id.iv_store_cover)
    ImageView mIvStoreCover;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.store_icons)
    StoreIconsView mStoreIconsView;
    @BindView(R.id.tv_storecomment_score)
    TextView mTvStoreCommentScore;
    @BindView(R.id.tv_yesterday_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_yesterday_order)
    TextView mTvOrder;
    @BindView(R.id.tv_all_order)
    TextView mTvAllOrder;
    @BindView(R.id.tv_yesterday_preview)
    TextView mTvPreview;
    @BindView(R.id.tv_all_preview)
    TextView mTvAllPreview;
    /**
     * These seven plain View fields, down to mViewGoodsComment, are used only as anchors for the
     * badge dots in updateBadges.
     */
    @BindView(R.id.tv_order_all_service)
    View mViewVirtual;
    @BindView(R.id.tv_promotion_custom)
    View mViewCustom;
    @BindView(R.id.tv_custom_qa)
    View mViewQA;
    @BindView(R.id.tv_all_real_order)
    View mViewAllReal;
    @BindView(R.id.tv_order_refund)
    View mViewAllRefund;
    @BindView(R.id.tv_store_comment_title)
    View mViewStoreComment;
    @BindView(R.id.tv_goods_comment_title)
    View mViewGoodsComment;
    /**
     * Shows the count of orders waiting to be shipped and is hidden when that count is zero.
     */
    @BindView(R.id.tv_un_send_order)
    TextView mUnUserReal;

    /**
     * Set in onCreateOptionsMenu; setMessageCount dereferences it, so the menu must be inflated
     * first, which the constructor does.
     */
    private BadgeActionProvider messageBadgeProvider;
    /**
     * Each Badge stays null until its dot is first shown; updateBadge returns the instance, which
     * updateBadges stores back here.
     */
    private Badge orderRealBadge;
    private Badge orderRefundBadge;
    private Badge serviceBadge;
    private Badge customBadge;
    private Badge qaBadge;
    private Badge storeCommentBadge;
    private Badge goodsCommentBadge;

    public LauncherView(Activity activity, LauncherContract.LauncherActions launchActions) {
        super(activity, launchActions);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_main);
        // The menu is inflated straight into the toolbar's own menu, and item clicks are forwarded
        // to onOptionsItemSelected with false returned.
        onCreateOptionsMenu(toolbar.getMenu());
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onOptionsItemSelected(item);
                return false;
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner this starts is stopped by the activity's callbacks, either in the
                // refresh error and rejection paths or in loadIndexInfo.
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.app_menu_launcher, menu);
        MenuItem messageItem = menu.findItem(R.id.menu_main_message);
        messageBadgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(messageItem);
        // Opens the message list with type "app", the same type loadMessageCount sends when
        // counting.
        messageBadgeProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/message")
                        .withString("KEY_STRING", "app")
                        .navigation();
            }
        });
        messageBadgeProvider.setIcon(R.drawable.ic_message_white);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled; any other id is ignored.
        switch (item.getItemId()) {
            case R.id.menu_main_setting:
                ARouter.getInstance().build("/app/setting").navigation();
                break;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        // The same fallback drawable is used while loading and on error, so a store without a
        // usable picture still shows a cover.
        Glide.with(mIvStoreCover.getContext())
                .load(storeInfo.getPicUrl())
                .placeholder(R.drawable.default_failed_store)
                .error(R.drawable.default_failed_store)
                .centerCrop()
                .into(mIvStoreCover);
        String businessName = storeInfo.getBusinessName();
        String branchName = storeInfo.getBranchName();
        // A branch name is added in full-width parentheses: business "Cafe" with branch "North"
        // reads "Cafe（North）", and an empty or null branch shows the business name alone.
        if (TextUtils.isEmpty(branchName)) {
            mTvStoreName.setText(storeInfo.getBusinessName());
        } else {
            String fullStoreName = String.format("%1$s（%2$s）",
                    businessName, branchName);
            mTvStoreName.setText(fullStoreName);
        }

        // Each icon appears only when its flag equals exactly 1.
        mStoreIconsView.setIconsVisible(storeInfo.getIsFaqiren() == 1,
                storeInfo.getIsBdt() == 1, storeInfo.getIsCertified() == 1,
                storeInfo.getIsRecommend() == 1);

        // Without a rating the score text is left as it was, not cleared.
        if (storeInfo.getCommentRating() != null) {
            CommentRating commentRating = storeInfo.getCommentRating();
            mTvStoreCommentScore.setText(String.valueOf(roundScore(commentRating)));
        }
    }


    /**
     * new BigDecimal(float) keeps the float's exact binary value before rounding half-up to one
     * decimal. So 4.25f, which is exact, becomes 4.3, while 4.35f, stored just below 4.35, becomes
     * 4.3 as well. The result prints as "4.3".
     */
    private float roundScore(CommentRating ratingItem) {
        float score = ratingItem.getAvgScore();
        BigDecimal exactScore = new BigDecimal(score);
        BigDecimal avgScore = exactScore.setScale(1, BigDecimal.ROUND_HALF_UP);
        return avgScore.floatValue();
    }

    @Override
    public void showIndexInfo(IndexInfo indexInfo) {
        // The cast to float comes before dividing by 100, so 12345 gives "123.45"; integer
        // division would drop the fraction and give 123.
        String amount = PriceFormatter.formatDecimal((float) indexInfo.getYesterdayTurnover() / 100, 2);
        mTvAmount.setText(amount);
        mTvOrder.setText(Integer.toString(indexInfo.getYesterdayOrderCount()));
        mTvAllOrder.setText(getString(R.string.app_main_total_order_num, indexInfo.getTotalOrderCount()));
        mTvPreview.setText(Integer.toString(indexInfo.getYesterdayPv()));
        mTvAllPreview.setText(getString(R.string.app_main_total_browser_num, indexInfo.getPv()));
        int waitSendGoodsCount = indexInfo.getWaitSendGoodsOrderCount();
        if (waitSendGoodsCount > 0) {
            mUnUserReal.setVisibility(View.VISIBLE);
            mUnUserReal.setText(getString(R.string.app_main_order_need_to_send, waitSendGoodsCount));
        } else {
            mUnUserReal.setVisibility(View.GONE);
        }
        // This also runs for the blank IndexInfo shown in the activity's onCreate, so those counts
        // pass through updateBadgeState and are written to AppCache too.
        updateBadges(indexInfo);
    }

    @Override
    public void setMessageCount(int count) {
        messageBadgeProvider.setBadge(count);
    }

    /**
     * 更新数字
     */
    private void updateBadges(IndexInfo indexInfo) {
        // All seven states are computed and cached first, then applied to the views below. The
        // refund count feeds both the refund badge and the service badge.
        boolean showOrderReal = updateBadgeState("app_badge_orderReal", //实体商品
                indexInfo.getWaitSendGoodsOrderCount());

        boolean showOrderRefund = updateBadgeState("app_badge_orderRefund", //退款中的售后
                indexInfo.getRefundServiceCount());

        // The service badge sums three counts, for example 1 waiting payment + 2 refunding + 0
        // unused = 3.
        boolean showOrderVirtual = updateBadgeState("app_badge_service", //待使用/待付款/退款中的服务
                indexInfo.getWaitPayServiceCount() + indexInfo.getRefundServiceCount()
                        + indexInfo.getUnUseServiceCount());

        boolean showCustom = updateBadgeState("app_badge_custom", //潜在客户包括新粉丝和新会员
                indexInfo.getArrivalAwardCount() + indexInfo.getConsultingCount());

        boolean showQA = updateBadgeState("app_badge_qa", //问答
                indexInfo.getShopQuestionCount());

        boolean showStoreComment = updateBadgeState("app_badge_storeComment",//店铺评价
                indexInfo.getShopCommentCount());

        boolean showGoodsComment = updateBadgeState("app_badge_goodsComment",//商品评价
                indexInfo.getItemCommentCount());

        // The returned badge is stored back so a dot created here is reused, not rebuilt, on the
        // next update.
        orderRealBadge = updateBadge(showOrderReal, mViewAllReal, orderRealBadge);

        orderRefundBadge = updateBadge(showOrderRefund, mViewAllRefund, orderRefundBadge);

        serviceBadge = updateBadge(showOrderVirtual, mViewVirtual, serviceBadge);

        customBadge = updateBadge(showCustom, mViewCustom, customBadge);

        qaBadge = updateBadge(showQA, mViewQA, qaBadge);

        storeCommentBadge = updateBadge(showStoreComment, mViewStoreComment, storeCommentBadge);

        goodsCommentBadge = updateBadge(showGoodsComment, mViewGoodsComment, goodsCommentBadge);

    }

    /**
     * 更新数字状态
     */
    private boolean updateBadgeState(String key, int count) {
        // With no stored record, the dot shows only when count > 0. With a record, it shows when
        // the count rose or the dot was not yet cleared. Example: stored {3, cleared}: a new count
        // of 5 shows it, while 3 or 2 hides it; stored {3, showing}: even 0 keeps it shown. The
        // record is always rewritten with the new count.
        boolean show = false;
        MessageCount messageCount = AppCache.getInstance().getObject(key, MessageCount.class);
        if (messageCount == null) {
            show = count > 0;
        } else if (count > messageCount.getCount() || messageCount.isShow()) {
            show = true;
        }
        messageCount = new MessageCount();
        messageCount.setCount(count);
        messageCount.setShow(show);
        AppCache.getInstance().putObject(key, messageCount);
        return show;
    }

    /**
     * Only the shown flag is reset and the stored count is kept, so the dot comes back only after
     * the count rises above it. The dot on screen changes at the next showIndexInfo, which follows
     * the activity's refresh on resume. A key with no record is left untouched.
     */
    private void clearBadgeState(String key) {
        MessageCount messageCount = AppCache.getInstance().getObject(key, MessageCount.class);
        if (messageCount != null) {
            messageCount.setShow(false);
            AppCache.getInstance().putObject(key, messageCount);
        }
    }

    /**
     * 更新数字
     */
    private Badge updateBadge(boolean showBadge, View targetView, Badge badge) {
        // Dots carry empty text, so they mark "new" without a number. A hidden badge keeps its
        // instance, and the next show resets its text instead of binding a second view. A badge
        // that was never created stays null.
        if (showBadge) {
            if (badge == null) {
                int viewId = targetView.getId();
                badge = new QBadgeView(getContext())
                        .bindTarget(targetView)
                        .setBadgeText("")
                        .setShowShadow(true)
                        .setBadgeTextSize(1.0F, true)
                        .setGravityOffset(0.0F, 0.0F, true)
                        .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                        .setBadgeBackgroundColor(getColor(R.color.colorAccent));
                targetView.setId(viewId);  //重置id, 否则显示不正常
            } else {
                badge.setBadgeText("");
            }
        } else {
            if (badge != null) {
                badge.hide(true);
            }
        }
        return badge;
    }

    @OnClick({R.id.layout_store_info_root, R.id.tv_switch, R.id.btn_fund_account, R.id.view_yesterday_order, R.id.view_yesterday_browser, R.id.view_order_transactioncommit, R.id.view_order_coupon, R.id.view_order_material, R.id.view_order_virtual, R.id.view_order_refund, R.id.layout_maybe_customer, R.id.layout_coupon_manage, R.id.layout_accelerate, R.id.layout_operate_helper, R.id.layout_store_gift, R.id.layout_store_reservation, R.id.layout_custom_ask, R.id.layout_store_rating, R.id.layout_goods_rating, R.id.layout_all_goods, R.id.layout_goods_category, R.id.layout_goods_upload, R.id.layout_store_honor, R.id.layout_store_video, R.id.layout_store_album, R.id.layout_store_setting, R.id.layout_store_verify, R.id.layout_store_feedback})
    void onViewClick(View view) {
        // Badge tiles clear their AppCache state before navigating. BDT tiles and feedback go
        // through the activity, which applies its own checks, and the switch button opens the
        // other launcher route and then finishes this screen.
        switch (view.getId()) {
            case R.id.tv_switch:
                ARouter.getInstance().build("/telnevik/launcher").navigation();
                getPresenter().closeScreen();
                break;
            case R.id.layout_store_honor:
                /** 店铺荣誉 */
                getPresenter().openBdtHonor();
                break;
            case R.id.layout_store_video:
                /** 店铺视频 */
                getPresenter().openBdtVideo();
                break;
            case R.id.layout_store_album:
                /** 店铺相册 */
                getPresenter().openBdtAlbum();
                break;

            case R.id.btn_fund_account: // 资金账户
                ARouter.getInstance().build("/app/fund/account").navigation();
                break;

            /**
             * 运营助手
             * */
            case R.id.view_yesterday_order://昨日订单
                // The yesterday-orders tile passes KEY_ASSIST_TYPE 2, while the yesterday-browsing
                // and operations-helper tiles open the same route without it.
                ARouter.getInstance().build("/app/promotion/buiness/assist").withInt("KEY_ASSIST_TYPE", 2).navigation();
                break;
            case R.id.view_yesterday_browser://昨日浏览
                ARouter.getInstance().build("/app/promotion/buiness/assist").navigation();
                break;

            /**
             * 店铺客服
             * */
            case R.id.layout_custom_ask://问答
                clearBadgeState("app_badge_qa");
                ARouter.getInstance().build("/app/customer/question").navigation();
                break;
            case R.id.layout_store_rating://店铺评价
                clearBadgeState("app_badge_storeComment");
                ARouter.getInstance().build("/app/customer/store/comment").navigation();
                break;
            case R.id.layout_goods_rating://商品评价
                clearBadgeState("app_badge_goodsComment");
                ARouter.getInstance().build("/app/customer/goods/comment").navigation();
                break;

            /**
             * 商品管理
             * */
            case R.id.layout_all_goods://商品管理
                ARouter.getInstance().build("/app/goods/allgoods").navigation();
                break;
            case R.id.layout_goods_category://平台分类
                ARouter.getInstance().build("/app/goods/category").navigation();
                break;
            case R.id.layout_goods_upload://商品上传
                ARouter.getInstance().build("/app/goods/publish").navigation();
                break;

            /**
             * 订单管理
             * */
            case R.id.view_order_material://实体
                clearBadgeState("app_badge_orderReal");
                ARouter.getInstance().build("/app/order/materialorder/list").navigation();
                break;
            case R.id.view_order_refund://售后
                clearBadgeState("app_badge_orderRefund");
                ARouter.getInstance().build("/app/order/refundorder/list").navigation();
                break;
            case R.id.view_order_transactioncommit://当面交易
                ARouter.getInstance().build("/app/order/transaction/commit").navigation();
                break;
            case R.id.view_order_virtual://服务
                clearBadgeState("app_badge_service");
                ARouter.getInstance().build("/app/order/temp/virtualorder/list").navigation();
                break;
            case R.id.view_order_coupon://优惠券
                ARouter.getInstance().build("/app/order/virtualcoupon/verify").navigation();
                break;

            /**
             * 营销工具
             * */
            case R.id.layout_maybe_customer://潜客
                clearBadgeState("app_badge_custom");
                ARouter.getInstance().build("/app/promotion/protential/customer").navigation();
                break;
            case R.id.layout_coupon_manage://优惠券
                ARouter.getInstance().build("/app/promotion/coupon/manager").navigation();
                break;
            case R.id.layout_accelerate://加速
                ARouter.getInstance().build("/app/promotion/speedup").navigation();
                break;
            case R.id.layout_operate_helper://运营助手
                ARouter.getInstance().build("/app/promotion/buiness/assist").navigation();
                break;
            case R.id.layout_store_gift://店礼
                // The key defaults to true when absent, so only the first tap shows the
                // illustration page; the flag is stored false before navigating, and later taps
                // open the gift screen directly.
                boolean showIllustration = AppCache.getInstance().getBoolean("APP_STORE_GIFT_SETTING", true);
                if (showIllustration) {
                    AppCache.getInstance().putBoolean("APP_STORE_GIFT_SETTING", false);
                    ARouter.getInstance().build("/app/promotion/storegift/illust")
                            .withBoolean("KEY_SHOW_STORE_GIFT", true)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/promotion/storegift").navigation();
                }
                break;
            case R.id.layout_store_reservation://预约
                ARouter.getInstance().build("/app/promotion/storereservation").navigation();
                break;

            /**
             * 店铺管理
             * */
            case R.id.layout_store_info_root://店铺基本信息
            // The store header and the store-settings tile fall through to the same settings
            // route.
            case R.id.layout_store_setting://店铺设置
                ARouter.getInstance().build("/app/setting/store").navigation();
                break;
            case R.id.layout_store_verify://认证信息
                ARouter.getInstance().build("/app/verify").navigation();
                break;
            case R.id.layout_store_feedback://客服反馈
                getPresenter().openFeedback();
                break;
        }
    }
}
