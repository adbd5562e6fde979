/*
 * Shows the rules of one full-reduction entry passed in the intent under "KEY_OBJECT", and opens
 * the coupon or gift screen for a tapped rule. onCreate builds the view and passes itself as the
 * page, so the adapter's clicks come back here as showCount or showLimit. Both look up the tapped
 * rule by position in the rules field that onCreate hands to the view, so list positions index the
 * same list.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.full.entity.Rule;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.fullreduction.page.FullReductionSelectPage;

import com.alibaba.android.arouter.launcher.ARouter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FullReductionRuleActvity extends StatusBarActivity implements FullReductionSelectPage {

    public FullReductionRuleView view;

    /**
     * Set only when the intent carries data; it is the same list the view's adapter displays.
     */
    public ArrayList<Rule> rules;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.telnevik_activity_full_reduction_rule);

        view = new FullReductionRuleView(this, this);

        final FullReductionData data = getIntent().getParcelableExtra("KEY_OBJECT");
        if (data != null) {
            // The list comes from the Parcel constructor's createTypedArrayList, which yields an
            // ArrayList, so the cast holds for a parcelled object.
            this.rules = (ArrayList<Rule>) data.getRuleList();
            view.showRules(data.getType(), rules);
        }
    }

    @Override
    public void showCount(int position) {
        // The position is the adapter position of the tapped row, which matches the index in rules
        // because the adapter got this same list.
        Rule rule = rules.get(position);
        final List<Coupon> couponList = rule.getCouponList();
        // A rule whose coupon list is null or empty opens nothing.
        if (!CollectionUtils.isEmpty(couponList)) {
            ARouter.getInstance()
                    .build("/telnevik/activity/coupon")
                    .withSerializable("KEY_OBJECT", (ArrayList<Coupon>) couponList)
                    .navigation();
        }
    }

    @Override
    public void showLimit(int position) {
        Rule rule = rules.get(position);
        final List<Gift> giftList = rule.getGiftList();
        // As with coupons, a null or empty gift list opens nothing.
        if (!CollectionUtils.isEmpty(giftList)) {
            ARouter.getInstance()
                    .build("/telnevik/gift/check")
                    .withSerializable("KEY_OBJECT", (ArrayList<Gift>) giftList)
                    .navigation();
        }
    }
}
