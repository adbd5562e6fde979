/*
 * Fills the activity assistant screen from an ActivityHelper: handleHelper feeds five analysis
 * values into the radar chart and writes the amount, customer and employee figures into bound text
 * views. The refresh gesture and the click handlers only forward to getPresenter() methods that
 * HelperActivity implements. setRefreshing toggles the spinner, which the host turns off after
 * each load.
 */
package com.synovia.telnevik.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.ActivityHelper;
import com.synovia.telnevik.activity.entity.HelperAnalysis;
import com.synovia.widget.radar.RadarData;
import com.synovia.widget.radar.RadarView;
import com.calderio.mother.manager.R;

import app.market.activity.MarketPresenter;
import app.market.activity.MarketPresenterView;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动数据助手
 *
 */
public class HelperView extends MarketPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public RadarView mRadarView;
    public TextView mTvAmountOrder;
    public TextView mTvAmountTrading;
    public TextView mTvCustomerTotal;
    public TextView mTvCustomerNew;
    public TextView mTvEmployeeNum;

    public HelperView(Activity activity, MarketPresenterView view) {
        super(activity, view);
        // Pull-to-refresh reloads the data through the host's showProgress.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showProgress());
    }

    @Override
    public void handleHelper(ActivityHelper helper) {
        //雷达图
        HelperAnalysis analysis = helper.getAnalysis();
        // Radar points are added in a fixed order (new, price, again, order, convert), each with a
        // title from a string resource.
        List<RadarData> datas = new ArrayList<>();
        RadarData newData = new RadarData();
        newData.setTitle(getString(R.string.telnevik_activity_market_analysis_new));
        newData.setValue(analysis.getPullNew());
        datas.add(newData);
        RadarData priceData = new RadarData();
        priceData.setTitle(getString(R.string.telnevik_activity_market_analysis_price));
        priceData.setValue(analysis.getAveragePrice());
        datas.add(priceData);
        RadarData againData = new RadarData();
        againData.setTitle(getString(R.string.telnevik_activity_market_analysis_again));
        againData.setValue(analysis.getBuyAgainNum());
        datas.add(againData);
        RadarData orderData = new RadarData();
        orderData.setTitle(getString(R.string.telnevik_activity_market_analysis_order));
        orderData.setValue(analysis.getOrderNum());
        datas.add(orderData);
        RadarData convertData = new RadarData();
        convertData.setTitle(getString(R.string.telnevik_activity_market_analysis_convert));
        convertData.setValue(analysis.getPercentConversion());
        datas.add(convertData);
        mRadarView.setDataList(datas);
        // 成交金额
        mTvAmountOrder.setText(NumberUtil.formatDecimal(helper.getNotBeenConfirmed() / 100D, 2));
        mTvAmountTrading.setText(NumberUtil.formatDecimal(helper.getTradingVolume() / 100D, 2));
        //客户统计
        mTvCustomerNew.setText(getString(R.string.telnevik_activity_customer_new_format, helper.getNewClient()));
        mTvCustomerTotal.setText(helper.getTotalClient());
        // 员工统计
        mTvEmployeeNum.setText(helper.getSubUserNum());
    }

    /**
     * 设置SwipeRefreshLayout加载中
     */
    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Bound to the more-income button; forwards to onLoadError, which opens the statistics page.
     */
    public void income() {
        getPresenter().onLoadError();
    }

    /**
     * Shared handler for the customer and employee panels, chosen by the clicked view's id; other
     * ids do nothing.
     */
    public void statDetail(View view) {
        int id = view.getId();
        if (id == R.id.view_customer_stat) {
            getPresenter().hideProgress();
        } else if (id == R.id.view_employee_stat) {
            getPresenter().onLoadFinished();
        }
    }
}
