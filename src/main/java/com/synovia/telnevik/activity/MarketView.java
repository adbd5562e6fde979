/*
 * Runs the store marketing home screen. setBanners fills a ViewPager banner carousel with one
 * indicator dot per CMS entry and starts auto-scrolling, while onClickView forwards taps on each
 * marketing entry to the matching presenter method. Pager positions map to banner indexes modulo
 * the banner count, so the visible page, the checked dot and the clicked entry agree. The scroll
 * task reposts itself every 3 seconds until onDestroy removes it.
 */
package com.synovia.telnevik.activity;

import android.support.v4.view.ViewPager;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import app.market.activity.CmsBannerAdapter;
import app.market.activity.MarketEntryPresenter;
import app.market.activity.MarketEntryView;
import app.ui3.ViewUtils;

import java.util.List;

/**
 * 店铺营销首页
 *
 */
public class MarketView extends MarketEntryPresenter {

    public CardView mCardBanner;
    public ViewPager mViewPager;
    public RadioGroup mRgBanner;

    /**
     * Null until setBanners receives a non-empty list; the page listener reads its banner count.
     */
    public CmsBannerAdapter adapter;

    /**
     * Moves one page forward with animation and reposts itself, giving one step every 3000 ms;
     * once mViewPager is null the chain stops.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                scheduleAutoScroll();
            }
        }
    };

    public MarketView(View view, MarketEntryView host) {
        super(view, host);
        // 按比例设置Banner宽高
        ViewUtils.setHeightByRatio(mViewPager, 674, 276, 720);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, position 499 with 3 banners checks dot 499 % 3 = 1, the second dot,
                // because the dots are added in banner order.
                position = position % adapter.getBannerCount();
                ((RadioButton) mRgBanner.getChildAt(position)).setChecked(true);
            }
        });
    }

    /**
     * Dispatches by view id; ids without a case are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.view_coupon:
                getPresenter().openCoupon();
                break;
            case R.id.view_reduction:
                getPresenter().openFullReduction();
                break;
            case R.id.view_pin:
                getPresenter().openZalvifen();
                break;
            case R.id.view_manzeng:
                getPresenter().openPridalor();
                break;
            case R.id.view_bargain:
                getPresenter().openBargain();
                break;
            case R.id.view_freeshopping:
                getPresenter().openFreeShipping();
                break;
            case R.id.view_seckill:
                getPresenter().openSeckillGoods();
                break;
            case R.id.view_group_back:
                getPresenter().openCashback();
                break;
            case R.id.view_gift:
                getPresenter().openGiftManage();
                break;
            case R.id.view_lottery:
                getPresenter().openLottery();
                break;
            case R.id.view_course:
                getPresenter().openCourse();
                break;
            case R.id.btn_help:
                getPresenter().openHelp();
                break;
            case R.id.view_award:
                getPresenter().openRecommend();
                break;
            case R.id.view_cytaro:
                getPresenter().openCytaro();
                break;
            default:
                break;
        }
    }

    /**
     * Each call queues one more run 3000 ms later, and autoScrollTask calls this again after every
     * step to keep its chain going.
     */
    public final void scheduleAutoScroll() {
        mViewPager.postDelayed(autoScrollTask, 3000);
    }

    // 设置轮询Banner
    @Override
    public void setBanners(List<CmsDetail> cmsDetails) {
        if (CollectionUtils.isNotEmpty(cmsDetails)) {
            mCardBanner.setVisibility(View.VISIBLE);
            // With more than two banners, two pages on each side of the current one are kept
            // alive.
            if (cmsDetails.size() > 2) {
                mViewPager.setOffscreenPageLimit(2);
            }
            adapter = new CmsBannerAdapter(getContext(), cmsDetails) {
                @Override
                public void onClick(View view) {
                    // Maps the pager position back to a CMS entry, so position 500 with 3 banners
                    // opens entry 2.
                    int position = mViewPager.getCurrentItem() % getBannerCount();
                    getPresenter().openCmsDetail(position);
                }
            };
            mViewPager.setAdapter(adapter);
            int margin = getResources().getDimensionPixelSize(R.dimen.dp_3);
            int size = getResources().getDimensionPixelSize(R.dimen.dp_6);
            for (int i = 0; i < cmsDetails.size(); i++) {
                RadioButton rbDot = new RadioButton(getContext());
                // Gives each dot its own id, which RadioGroup uses to keep only one dot checked.
                rbDot.setId(i);
                rbDot.setBackgroundResource(R.drawable.selector_radio_button_indicator);
                // Removes the radio circle, so the selector background alone draws the dot.
                rbDot.setButtonDrawable(null);

                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size, size);
                params.setMargins(margin, 0, margin, 0);
                rbDot.setLayoutParams(params);

                mRgBanner.addView(rbDot);
            }
            // Starts on the multiple of the banner count just below 500, so the first banner and
            // first dot are shown. With 3 banners, 500 % 3 = 2, the pager starts at 498, and 498
            // maps to banner 0.
            int i = 500 % cmsDetails.size();
            mViewPager.setCurrentItem(500 - i);
            scheduleAutoScroll();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-scroll run before teardown, so the task no longer fires after
        // the screen is destroyed.
        mViewPager.removeCallbacks(autoScrollTask);
        super.onDestroy();
    }
}
