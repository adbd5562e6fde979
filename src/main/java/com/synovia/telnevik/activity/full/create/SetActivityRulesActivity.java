/*
 * Lets the user edit up to three tiered rules for an activity, with each level set by money or by
 * item count. The rule list comes from the Intent, or starts as one empty rule, and
 * SetActivityRuleView displays it. Coupon and gift picks are kept in per-level fields while
 * editing. They come back through onActivityResult from pickers opened with ARouter, and are
 * written into the rules only when hideError passes validation. On success the rules and the
 * chosen type (1 or 2) are returned as the result and the activity finishes.
 */
package com.synovia.telnevik.activity.full.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.activity.list.ActivityDetailView;
import com.synovia.telnevik.activity.full.entity.Rule;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置活动规则
 *
 * @see #activityType 1 按金额|2 按件数
 */
public class SetActivityRulesActivity extends StatusBarActivity implements ActivityDetailView {

    /**
     * Request codes let onActivityResult tell coupon-picker results apart from gift-picker
     * results.
     */
    private static final int REQUEST_CODE_COUPON = 10;

    private static final int REQUEST_CODE_GIFT = 20;

    public SetActivityRuleView ruleView;

    public int activityType;

    /**
     * Index i of this list is level i, so index 0 is the first level; showError never grows it
     * past three entries.
     */
    public ArrayList<Rule> rules;

    /**
     * Index of the level whose coupon picker was opened last, set in showStatus and read in
     * onActivityResult, because the returned data does not say which level it belongs to.
     */
    public int couponLevel;

    /**
     * Same role as couponLevel, but for the gift picker, set in showTab.
     */
    public int giftLevel;

    /**
     * Per-level coupon selections, null until picked or restored; they are copied into the rules
     * only on confirmation, and showCount nulls those of removed levels.
     */
    public List<String> firstLevelCouponIds;

    public List<String> secondLevelCouponIds;

    public List<String> thirdLevelCouponIds;

    /**
     * Per-level gift selections, handled the same way as the coupon id lists.
     */
    public ArrayList<Gift> firstLevelGifts;

    public ArrayList<Gift> secondLevelGifts;

    public ArrayList<Gift> thirdLevelGifts;

    @Override
    public void showError() {
        if (rules.size() < 3) {
            rules.add(new Rule());
            ruleView.onItemInserted(rules.size() - 1);
        }
        ruleView.setAddNextLevelVisible(rules.size() != 3);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_set_activity_rules);

        // Injection must run before rules is checked, or an incoming rule list and activityType
        // would be ignored.
        ARouter.getInstance().inject(this);

        ruleView = new SetActivityRuleView(this, this);

        // With no incoming rules the screen starts with one empty level; otherwise the existing
        // selections are copied back into the per-level fields first.
        if (rules == null) {
            rules = new ArrayList<>();
            rules.add(new Rule());
        } else {
            restoreSelections();
        }

        ruleView.setRuleType(activityType);
        ruleView.showRules(rules);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the picker returns RESULT_OK with data, so a cancel keeps the
        // earlier selection.
        if (requestCode == REQUEST_CODE_COUPON && resultCode == RESULT_OK) {
            if (data != null) {
                // 选择优惠券
                ArrayList<String> couponIds = data.getStringArrayListExtra("KEY_DATA");
                switch (couponLevel) {
                    case 0:
                        firstLevelCouponIds = couponIds;
                        break;

                    case 1:
                        secondLevelCouponIds = couponIds;
                        break;

                    case 2:
                        thirdLevelCouponIds = couponIds;
                        break;
                }
                // The coupon count shown for the level is the size of the returned id list.
                rules.get(couponLevel).setCouponNum(couponIds.size());
                ruleView.onItemChanged(couponLevel);
            }
        } else if (requestCode == REQUEST_CODE_GIFT && resultCode == RESULT_OK) {
            if (data != null) {
                // 选择赠品
                ArrayList<Gift> gifts = data.getParcelableArrayListExtra("KEY_OBJECT");
                switch (giftLevel) {
                    case 0:
                        firstLevelGifts = gifts;
                        break;

                    case 1:
                        secondLevelGifts = gifts;
                        break;

                    case 2:
                        thirdLevelGifts = gifts;
                        break;
                }
                // The gift count shown for the level is the size of the returned gift list.
                rules.get(giftLevel).setGiftNum(gifts.size());
                ruleView.onItemChanged(giftLevel);
            }
        }
    }

    @Override
    public void hideError() {
        // Each check stops at the first failing level with a toast, before anything is written to
        // the rules. Example by money: level 1 meets 100 and subtracts 20, level 2 meets 100, so
        // level 2 fails because 100 <= 100.
        if (ruleView.isFullYuanChecked()) {
            // 凑钱的金额必须大于0
            for (int i = 0; i < rules.size(); i++) {
                Rule rule = rules.get(i);
                if (rule.getMeetMoney() <= 0) {
                    ruleView.showToast(getString(R.string.telnevik_activity_infor_is_not_regular));
                    return;
                }
                // 凑钱金额必须大于减多少
                if (rule.getMeetMoney() <= rule.getSubMoney()) {
                    ruleView.showToast(getString(R.string.telnevik_activity_sub_money_tips));
                    return;
                }
                // 下一级必须大于上一级
                if (i >= 1) {
                    Rule previousRule = rules.get(i - 1);
                    long money = previousRule.getMeetMoney();
                    if (rule.getMeetMoney() <= money) {
                        ruleView.showToast(getString(R.string.telnevik_activity_next_level_tips));
                        return;
                    }
                }
            }
        } else {
            // 件数必须大于0
            for (int i = 0; i < rules.size(); i++) {
                Rule rule = rules.get(i);
                if (rule.getMeetNum() <= 0) {
                    ruleView.showToast(getString(R.string.telnevik_activity_infor_is_not_regular));
                    return;
                }
                // 下一级必须大于上一级
                if (i >= 1) {
                    Rule previousRule = rules.get(i - 1);
                    int num = previousRule.getMeetNum();
                    if (rule.getMeetNum() <= num) {
                        ruleView.showToast(getString(R.string.telnevik_activity_next_level_pieces));
                        return;
                    }
                }
            }
        }

        // Copies each level's selection fields onto its rule, overwriting any earlier value, so a
        // level with nothing picked gets null coupon ids.
        for (int i = 0; i < rules.size(); i++) {
            // 写入各级选择的优惠券和赠品
            if (i == 0) {
                rules.get(i).setCouponIds(firstLevelCouponIds);
            }
            if (i == 1) {
                rules.get(i).setCouponIds(secondLevelCouponIds);
            }
            if (i == 2) {
                rules.get(i).setCouponIds(thirdLevelCouponIds);
            }

            // Gifts, like coupons, always overwrite the rule, and freebie ids are rebuilt; with
            // no gifts the ids list is empty.
            List<String> ids;
            if (i == 0) {
                ids = new ArrayList<>();
                if (!CollectionUtils.isEmpty(firstLevelGifts)) {
                    for (Gift gift : firstLevelGifts) {
                        ids.add(gift.getId());
                    }
                }
                rules.get(i).setGiftList(firstLevelGifts);
                rules.get(i).setFreebieIds(ids);
            }
            if (i == 1) {
                ids = new ArrayList<>();
                if (!CollectionUtils.isEmpty(secondLevelGifts)) {
                    for (Gift gift : secondLevelGifts) {
                        ids.add(gift.getId());
                    }
                }
                rules.get(i).setGiftList(secondLevelGifts);
                rules.get(i).setFreebieIds(ids);
            }
            if (i == 2) {
                ids = new ArrayList<>();
                if (!CollectionUtils.isEmpty(thirdLevelGifts)) {
                    for (Gift gift : thirdLevelGifts) {
                        ids.add(gift.getId());
                    }
                }
                rules.get(i).setGiftList(thirdLevelGifts);
                rules.get(i).setFreebieIds(ids);
            }
        }

        // 每一级至少设置减额、优惠券或赠品之一
        for (int j = 0; j < rules.size(); j++) {
            Rule rule = rules.get(j);
            if (CollectionUtils.isEmpty(rule.getCouponIds())
                    && CollectionUtils.isEmpty(rule.getFreebieIds()) && rule.getSubMoney() == 0) {
                // j + 1 turns the zero-based index into the level number shown in the message.
                ruleView.showToast(getString(R.string.telnevik_full_reduction_is_not_format, j + 1));
                return;
            }
        }

        Intent intent = new Intent();
        // The returned type comes from the view's current choice, not from the injected
        // activityType, so a type switched on screen is what the caller receives.
        intent.putExtra("KEY_INTEGER", ruleView.isFullYuanChecked() ? 1 : 2);
        intent.putParcelableArrayListExtra("KEY_OBJECT", rules);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void showCount(int level) {
        // 删除最后一级
        rules.remove(rules.size() - 1);
        ruleView.setAddNextLevelVisible(rules.size() != 3);
        ruleView.onItemRemoved(rules.size());

        if (rules.size() == 1) {
            secondLevelCouponIds = null;
            thirdLevelCouponIds = null;
            secondLevelGifts = null;
            thirdLevelGifts = null;
        } else if (rules.size() == 2) {
            thirdLevelCouponIds = null;
            thirdLevelGifts = null;
        }
    }

    @Override
    public void showTab(int level) {
        giftLevel = level;
        switch (level) {
            case 0: {
                // Opens the gift picker with the fixed int 5 and the level's current gifts as the
                // passed object, expecting a result under REQUEST_CODE_GIFT.
                Postcard postcard = ARouter.getInstance().build("/telnevik/gift/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withSerializable("KEY_OBJECT", firstLevelGifts);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_GIFT);
                break;
            }
            case 1: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/gift/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withSerializable("KEY_OBJECT", secondLevelGifts);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_GIFT);
                break;
            }
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/gift/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withSerializable("KEY_OBJECT", thirdLevelGifts);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_GIFT);
                break;
            }
        }
    }

    @Override
    public void showStatus(int position) {
        // Storing the position before navigating lets onActivityResult route the returned coupon
        // ids to the right field.
        couponLevel = position;
        switch (position) {
            case 0: {
                // Opens the coupon picker with the fixed int 5 and the level's current ids,
                // expecting a result under REQUEST_CODE_COUPON.
                Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withObject("KEY_OBJECT", firstLevelCouponIds);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_COUPON);
                break;
            }
            case 1: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withObject("KEY_OBJECT", secondLevelCouponIds);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_COUPON);
                break;
            }
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.withObject("KEY_OBJECT", thirdLevelCouponIds);
                postcard.navigation(SetActivityRulesActivity.this, REQUEST_CODE_COUPON);
                break;
            }
        }
    }

    /**
     * Copies each incoming rule's coupon ids and gift list into the per-level fields and resets
     * the rule's counts, so the pickers start from the saved picks. Only non-empty lists are
     * copied, and the fields then refer to the same list objects as the rules.
     */
    public final void restoreSelections() {
        for (int i = 0; i < rules.size(); i++) {
            Rule rule = rules.get(i);
            if (i == 0) {
                if (!CollectionUtils.isEmpty(rule.getCouponIds())) {
                    firstLevelCouponIds = rule.getCouponIds();
                    rule.setCouponNum(rule.getCouponIds().size());
                }
                if (!CollectionUtils.isEmpty(rule.getGiftList())) {
                    firstLevelGifts = (ArrayList<Gift>) rule.getGiftList();
                    // The gift count is taken from the size of the freebie id list, not from the
                    // gift list.
                    rule.setGiftNum(rule.getFreebieIds().size());
                }
            } else if (i == 1) {
                if (!CollectionUtils.isEmpty(rule.getCouponIds())) {
                    secondLevelCouponIds = rule.getCouponIds();
                    rule.setCouponNum(rule.getCouponIds().size());
                }
                if (!CollectionUtils.isEmpty(rule.getGiftList())) {
                    secondLevelGifts = (ArrayList<Gift>) rule.getGiftList();
                    rule.setGiftNum(rule.getFreebieIds().size());
                }
            } else if (i == 2) {
                if (!CollectionUtils.isEmpty(rule.getCouponIds())) {
                    thirdLevelCouponIds = rule.getCouponIds();
                    rule.setCouponNum(rule.getCouponIds().size());
                }
                if (!CollectionUtils.isEmpty(rule.getGiftList())) {
                    thirdLevelGifts = (ArrayList<Gift>) rule.getGiftList();
                    rule.setGiftNum(rule.getFreebieIds().size());
                }
            }
        }
    }
}
