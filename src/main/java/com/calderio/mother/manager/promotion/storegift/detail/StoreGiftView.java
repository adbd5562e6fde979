/*
 * Renders the store promotion screen: three promotion blocks, each with a status label and a
 * description, plus day and month counts for two user groups, and routes taps to other screens by
 * ARouter path. The activity feeds it through showPromotion and showPromotionCount. showPromotion
 * keeps the last Promotion so that any of the three setting rows can pass it to the settings
 * screen, which is opened for a result with request code 10. The toolbar menu opens an
 * illustration page.
 */
package com.calderio.mother.manager.promotion.storegift.detail;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.PromotionCount;

public class StoreGiftView extends StoreGiftContract.StoreGiftBaseView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_storepromotion_status)
    TextView mTvStorePromotionStatus;
    @BindView(R.id.tv_storediscount_status)
    TextView mTvStoreDiscountStatus;
    @BindView(R.id.tv_storegift_status)
    TextView mTvStoreGiftStatus;

    @BindView(R.id.tv_storepromotion_desc)
    TextView mTvStorePromotionDesc;
    @BindView(R.id.tv_storediscount_desc)
    TextView mTvStoreDiscountDesc;
    @BindView(R.id.tv_storegift_desc)
    TextView mTvStoreStoreGiftDesc;

    @BindView(R.id.tv_storegift_day_user)
    TextView mTvStoreGiftDayUser;
    @BindView(R.id.tv_storegift_month_user)
    TextView mTvStoreGiftMonthUser;
    @BindView(R.id.tv_consultgoods_day_user)
    TextView mTvConsultGiftDayUser;
    @BindView(R.id.tv_consultgoods_month_user)
    TextView mTvConsultGiftMonthUser;

    /**
     * Stays null until the first successful promotion load; it is the object the setting rows hand
     * to the settings screen.
     */
    private Promotion promotion;

    public StoreGiftView(Activity activity, StoreGiftContract.StoreGiftCallback callback) {
        super(activity, callback);

        // mToolbar is used right after the super constructor, so the views must already be bound
        // by then or this line throws NullPointerException.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_storepromotion_illust:
                        final ARouter router = ARouter.getInstance();
                        router.build("/app/promotion/storegift/illust").navigation();
                        break;
                }
                // Returning true marks every menu click as handled, including ids other than the
                // illustration item.
                return true;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_storegift, menu);
    }

    @Override
    public void showPromotion(Promotion promotion) {
        this.promotion = promotion;
        // All three blocks follow one rule: a flag of 0 shows the default description, disables
        // the status label and shows the off text; any other value shows the formatted values,
        // enables the label and shows the on text.
        if (promotion.getIsMjj() == 0) {
            mTvStorePromotionDesc.setText(getString(R.string.app_storepromotion_default));
            mTvStorePromotionStatus.setEnabled(false);
            mTvStorePromotionStatus.setText(getString(R.string.app_storepromotion_switch_off));
        } else {
            // Amounts are divided by 100.0 before formatting, so a threshold of 5000 and a
            // reduction of 500 appear as 50.0 and 5.0.
            mTvStorePromotionDesc.setText(getString(R.string.app_storepromotion_format, String.valueOf(promotion.getMjjAmount() / 100.0), String.valueOf(promotion.getDecreaseAmount() / 100.0)));
            mTvStorePromotionStatus.setEnabled(true);
            mTvStorePromotionStatus.setText(getString(R.string.app_storepromotion_switch_on));
        }

        if (promotion.getIsMjz() == 0) {
            mTvStoreDiscountDesc.setText(getString(R.string.app_storediscount_desc_default));
            mTvStoreDiscountStatus.setEnabled(false);
            mTvStoreDiscountStatus.setText(getString(R.string.app_storepromotion_switch_off));
        } else {
            // The discount rate is scaled the same way, so a rate of 85 is shown as 0.85.
            mTvStoreDiscountDesc.setText(getString(R.string.app_storediscount_desc_format, String.valueOf(promotion.getMjzAmount() / 100.0), String.valueOf(promotion.getDiscountRate() / 100.0)));
            mTvStoreDiscountStatus.setEnabled(true);
            mTvStoreDiscountStatus.setText(getString(R.string.app_storepromotion_switch_on));
        }

        if (promotion.getIsGift() == 0) {
            mTvStoreStoreGiftDesc.setText(getString(R.string.app_storegift_desc_default));
            mTvStoreGiftStatus.setEnabled(false);
            mTvStoreGiftStatus.setText(getString(R.string.app_storepromotion_switch_off));
        } else {
            mTvStoreStoreGiftDesc.setText(getString(R.string.app_storegift_desc_format, promotion.getGiftName()));
            mTvStoreGiftStatus.setEnabled(true);
            mTvStoreGiftStatus.setText(getString(R.string.app_storepromotion_switch_on));
        }
    }

    @Override
    public void showPromotionCount(PromotionCount promotionCount) {
        // There is no null check; the activity only calls this with a non-null count.
        mTvStoreGiftDayUser.setText(String.valueOf(promotionCount.getTodayStoredCount()));
        mTvStoreGiftMonthUser.setText(String.valueOf(promotionCount.getMonthStoredCount()));
        mTvConsultGiftDayUser.setText(String.valueOf(promotionCount.getTodayConsultCount()));
        mTvConsultGiftMonthUser.setText(String.valueOf(promotionCount.getMonthConsultCount()));
    }

    @OnClick({R.id.view_storepromotion_setting, R.id.view_storediscount_setting, R.id.view_storegift_setting, R.id.view_storegift_user, R.id.view_consultgoods_user})
    public void onViewClick(View view) {
        final ARouter router = ARouter.getInstance();
        // The three setting rows share one branch. The settings screen is started through the
        // context as an Activity with request code 10, so its result reaches
        // StoreGiftActivity.onActivityResult, and the cast throws ClassCastException if the
        // context is not an Activity.
        switch (view.getId()) {
            case R.id.view_storepromotion_setting:
            case R.id.view_storediscount_setting:
            case R.id.view_storegift_setting:
                router.build("/app/promotion/storegift/setting")
                        .withParcelable("KEY_STORE_GIFT_ENTITY", promotion)
                        .navigation((Activity) getContext(), 10);
                break;
            case R.id.view_storegift_user:
                // Both user rows open the same trends screen and differ only in the action type
                // extra: 0 here, 1 for the consult row.
                router.build("/app/promotion/storegift/receive/trends").withInt("KEY_STORE_GIFT_ACTION_TYPE", 0).navigation();
                break;
            case R.id.view_consultgoods_user:
                router.build("/app/promotion/storegift/receive/trends").withInt("KEY_STORE_GIFT_ACTION_TYPE", 1).navigation();
                break;
        }
    }
}
