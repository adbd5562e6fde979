/*
 * Screen for composing and publishing a full-reduction activity: it collects a name, start and end
 * times, discount rules and goods, then posts them. CreateFullReuctionView forwards each click to
 * one of this class's ActivityListView callbacks. Those callbacks open a time picker, launch the
 * rule or goods screen with request codes 10 and 20, or send the request. Results from those
 * screens come back through onActivityResult into mRules, mType and mSelectGoodsIds, and the
 * pickers fill startTime and endTime in seconds. When reopened with AgainInfo, onCreate prefills
 * the name, type, rules and goods from the earlier activity.
 */
package com.synovia.telnevik.activity.full.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.full.entity.Rule;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.list.ActivityListView;
import app.calendar.picker.TimePickerDialog;
import app.util.DateUtils;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 创建满减活动
 */
public class CreateFullReductionActivity extends StatusBarActivity implements ActivityListView {

    public ActivityTemplate mTemplate;// 活动模版
    public AgainInfo mAgainInfo;// 再次发布活动信息

    public CreateFullReuctionView mView;

    /**
     * Rule type sent as "type". It comes from AgainInfo or from the rule screen's result, which
     * defaults to 1 when that extra is missing, and it is passed back to that screen as
     * "KEY_INTEGER".
     */
    public int mType;

    /**
     * 选择的商品
     */
    public ArrayList<String> mSelectGoodsIds;

    /**
     * 设置的优惠规则
     */
    public ArrayList<Rule> mRules;

    /**
     * 开始时间，格式：时间戳到秒
     */
    public long startTime;
    /**
     * 计算活动时长所用的开始时间 格式 时间戳到秒
     */
    public long startTimeSeconds;
    /**
     * 结束时间 格式 时间戳到秒
     */
    public long endTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_create_full_reduction);
        mView = new CreateFullReuctionView(this, this);

        // Injection fills mTemplate and mAgainInfo from the Intent, so the prefill below must come
        // after it; mView already exists by then for showContent and the label setters.
        ARouter.getInstance().inject(this);

        if (mAgainInfo != null) {
            ActivityContent content = mAgainInfo.getActivity();
            if (content != null) {
                mType = content.getFullReducTionType();
                mView.showContent(content);

                // Only a non-empty rule list replaces mRules, and the cast needs the returned list
                // to be an ArrayList at runtime.
                if (!CollectionUtils.isEmpty(content.getFullRule())) {
                    mRules = (ArrayList<Rule>) content.getFullRule();
                    if (!CollectionUtils.isEmpty(mRules)) {
                        checkRulesSet(mRules);
                    }
                }

                if (!CollectionUtils.isEmpty(content.getGoodsId())) {
                    mSelectGoodsIds = (ArrayList<String>) content.getGoodsId();
                    // Only the label changes to the set marker; the ids themselves are kept in
                    // mSelectGoodsIds for publishing and for the goods picker.
                    mView.setSelectProductText(getString(R.string.telnevik_activity_full_has_set));
                }
            }
        }
    }

    /**
     * Marks the rules label as set as soon as one rule has any coupon or gift, stopping at the
     * first match; if no rule has either, the label is left unchanged. With three rules where only
     * the second has a gift, the loop ends after the second.
     */
    public final void checkRulesSet(ArrayList<Rule> rules) {
        for (Rule rule : rules) {
            if (!CollectionUtils.isEmpty(rule.getCouponList()) ||
                    !CollectionUtils.isEmpty(rule.getGiftList())) {
                // 如果有一层规则中选择了优惠券或者赠品，显示已设置
                mView.setRulesText(getString(R.string.telnevik_activity_full_has_set));
                break;
            }
        }
    }

    /**
     * Publishes the activity: sends the name, startTime and endTime in seconds, mType, the rules
     * as one JSON string and the goods ids joined by commas, so ids a and b go out as "a,b". On
     * success it toasts, sets RESULT_OK and finishes; otherwise it toasts the server message and
     * stays open.
     */
    @Override
    public void showLoading() {
        // 发布活动
        HttpClient.post(ApiUrls.CREATE_FULL_REDUCTION)
                .param("name", mView.getActivityName())
                .param("start_time", startTime)
                .param("end_time", endTime)
                .param("type", mType)
                .param("rule", JSON.toJSONString(mRules))
                .param("goods_ids", TextUtils.join(",", mSelectGoodsIds))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            CreateFullReductionActivity.this.mView
                                    .showToast(CreateFullReductionActivity.this.getString(R.string.telnevik_publis_success));
                            CreateFullReductionActivity.this.setResult(RESULT_OK);
                            CreateFullReductionActivity.this.finish();
                        } else {
                            CreateFullReductionActivity.this.mView
                                    .showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the goods picker with the current selection, goods type 0 and request code 20, which
     * onActivityResult matches to read the chosen ids back.
     */
    @Override
    public void hideLoading() {
        // 选择商品
        Postcard postcard = ARouter.getInstance()
                .build("/telnevik/coupon/goods/select");
        postcard.withStringArrayList("KEY_OBJECT", mSelectGoodsIds);
        postcard.withInt("KEY_GOODS_TYPE", 0);
        postcard.navigation(this, 20);
    }

    /**
     * Opens the rule screen with the current rules and type under request code 10; the same keys
     * carry them back in onActivityResult.
     */
    @Override
    public void showEmpty() {
        // 设置活动规则
        Postcard postcard = ARouter.getInstance()
                .build("/telnevik/activity/set/activity/rules");
        postcard.withParcelableArrayList("KEY_OBJECT", mRules);
        postcard.withInt("KEY_INTEGER", mType);
        postcard.navigation(this, 10);
    }

    /**
     * Lets the user pick the end time and checks the span from the start. The span must be at
     * least one hour and at most 90 days. A rejected pick only toasts, leaving endTime and its
     * label as they were.
     */
    @Override
    public void onRetry() {
        // 时间选择器
        TimePickerDialog.getInstance().show(CreateFullReductionActivity.this,
                (date, v) -> {
                    // With no start chosen yet, startTime is 0 and the span is measured from the
                    // current time instead.
                    if (startTime == 0) {
                        startTimeSeconds = System.currentTimeMillis() / 1000L;
                    } else {
                        startTimeSeconds = startTime;
                    }

                    // endTime is stored only after the checks pass, together with the label.
                    long pickedEnd = date.getTime() / 1000L;
                    // 满减活动持续时间不能超过90天
                    // 满减活动持续时间 ,天
                    double day = (pickedEnd - startTimeSeconds) / 3600.00 / 24.00;
                    // 活动持续时间不能小于60分钟
                    double hours = (pickedEnd - startTimeSeconds) / 3600.00;
                    // Example: a start of 1000 and a pick at 2800 give 0.5 hours, below the
                    // minimum. A pick 7862400 seconds after the start gives 91 days, above the
                    // maximum.
                    if (hours < 1) {
                        mView.showToast(R.string.telnevik_seckill_setting_duration_min);
                    } else {
                        if (day > 90) {
                            mView.showToast(R.string.telnevik_full_reduction_setting_duration_max);
                        } else {
                            endTime = pickedEnd;
                            // The formatter takes milliseconds, so the stored seconds are scaled
                            // back by 1000.
                            mView.setEndTimeText(DateUtils.format(endTime * 1000L,
                                    "yyyy-MM-dd HH:mm"));
                        }
                    }
                });
    }

    /**
     * Lets the user pick the start time. A time before DateUtils.startOfDay of the current date is
     * refused with a toast. An accepted pick sets the label from the full milliseconds, while
     * startTime keeps whole seconds, so 1700000000999 ms becomes 1700000000.
     */
    @Override
    public void showContent() {
        // 时间选择器
        TimePickerDialog.getInstance().show(CreateFullReductionActivity.this,
                (date, v) -> {
                    long time = date.getTime();
                    if (time < DateUtils.startOfDay(new Date()).getTime()) {
                        mView.showToast(R.string.telnevik_goods_add_validate_tip1);
                    } else {
                        mView.setStartTimeText(DateUtils.format(time, "yyyy-MM-dd HH:mm"));
                        startTime = time / 1000;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the rule screen: its result replaces mRules and mType even when the list is
        // empty, but the label changes only for a non-empty list. Results other than RESULT_OK
        // change nothing.
        if (requestCode == 10 && RESULT_OK == resultCode) {
            if (data != null) {
                mRules = data.getParcelableArrayListExtra("KEY_OBJECT");
                mType = data.getIntExtra("KEY_INTEGER", 1);
                if (!CollectionUtils.isEmpty(mRules)) {
                    mView.setRulesText(getString(R.string.telnevik_activity_full_has_set));
                }
            }
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            // Code 20 is the goods picker; its list replaces mSelectGoodsIds, and the label is
            // marked only when the list is non-empty.
            mSelectGoodsIds = data.getStringArrayListExtra("KEY_OBJECT");
            if (!CollectionUtils.isEmpty(mSelectGoodsIds)) {
                mView.setSelectProductText(getString(R.string.telnevik_activity_full_has_set));
            }
        }
    }
}
