/*
 * Holds the create screen's widgets and fills them when CreateFullReductionActivity asks. Clicks
 * become calls on getPresenter(). CreateFullReuctionView_ViewBinding sets the widget fields and
 * routes clicks to onViewClickListener. Publishing is gated on the name field and on the end time,
 * rules and goods labels, so each of those counts as chosen only once some text has been put in
 * its label.
 */
package com.synovia.telnevik.activity.full.create;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.ActivityContent;
import com.calderio.mother.manager.R;

import app.activity.list.ActivityListPresenter;
import app.activity.list.ActivityListView;
import org.apache.commons.lang3.StringUtils;

public class CreateFullReuctionView extends ActivityListPresenter {

    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public AppCompatEditText mEdtActivityName;
    public TextView mTvActivityRules;
    public TextView mTvSelectProduct;

    public CreateFullReuctionView(Activity activity, ActivityListView provider) {
        super(activity, provider);
    }

    public void showContent(ActivityContent content) {
        mEdtActivityName.setText(content.getActivityName());
    }

    public void setSelectProductText(String text) {
        mTvSelectProduct.setText(text);
    }

    public void setRulesText(String text) {
        mTvActivityRules.setText(text);
    }

    public void setEndTimeText(String text) {
        mTvEndTime.setText(text);
    }

    public void setStartTimeText(String text) {
        mTvStartTime.setText(text);
    }

    /**
     * Maps each clicked id to one callback: start time to showContent, end time to onRetry, rules
     * to showEmpty, goods to hideLoading. Ids not listed are ignored.
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // 开始时间
                getPresenter().showContent();
                break;
            case R.id.tv_end_time:
                // 结束时间
                getPresenter().onRetry();
                break;
            case R.id.tv_activity_rules:
                // 设置活动规则
                getPresenter().showEmpty();
                break;
            case R.id.tv_activity_select_product:
                // 选择商品
                getPresenter().hideLoading();
                break;
            case R.id.btn_publish:
                // 发布
                if (TextUtils.isEmpty(mEdtActivityName.getText())){
                    showToast(getString(R.string.telnevik_activity_input_activity_name));
                    return;
                }
                if (StringUtils.isEmpty(mTvEndTime.getText().toString())){
                    getPresenter().onRetry();
                    showToast(R.string.telnevik_goods_add_validate_hint2);
                    return;
                }
                if (StringUtils.isEmpty(mTvActivityRules.getText().toString())){
                    showToast(R.string.telnevik_activity_input_activity_rule);
                    return;
                }
                if (StringUtils.isEmpty(mTvSelectProduct.getText().toString())){
                    showToast(R.string.telnevik_activity_select_goods_tip);
                    return;
                }
                getPresenter().showLoading();
                break;
            default:
        }
    }

    /**
     * Returns the name as typed, without trimming; the publish check only rejects an empty field.
     */
    public String getActivityName() {
        return mEdtActivityName.getText().toString();
    }
}
