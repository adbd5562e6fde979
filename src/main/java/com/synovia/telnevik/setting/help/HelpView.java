/*
 * Shows the help page, made of a pull-to-refresh layout, a question list rebuilt from CMS entries,
 * and a set of clickable entries. Each question row and each dispatched click becomes one call on
 * the presenter. The fields are filled by HelpView_ViewBinding and mRefreshLayout is read in the
 * constructor, so binding must come before it.
 */
package com.synovia.telnevik.setting.help;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.cms.entity.CmsDetail;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.help.CmsPresenter;
import app.help.CmsView;

import java.util.List;

public class HelpView extends CmsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public LinearLayout mContainerQa;
    public View mViewQuestionContainer;

    public HelpView(Activity activity, CmsView view) {
        super(activity, view);

        // 初始化下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().close());
    }

    @Override
    public void showCmsList(List<CmsDetail> list) {
        // An empty list hides the section and returns before removeAllViews, so rows from an
        // earlier call are not cleared; a null list throws here.
        if (list.isEmpty()) {
            mViewQuestionContainer.setVisibility(View.GONE);
            return;
        } else {
            mViewQuestionContainer.setVisibility(View.VISIBLE);
        }
        // Cleared first so each call rebuilds the rows instead of adding to them; three entries
        // give exactly three rows.
        mContainerQa.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CmsDetail cms : list) {
            // Inflated with attachToRoot false so the container's layout params apply, while the
            // row is added only by addView below.
            View view = inflater.inflate(R.layout.telnevik_item_help, mContainerQa, false);
            ((TextView) view.findViewById(R.id.tv_qa_name)).setText(cms.getTitle());
            // Each lambda captures its own cms, so a tap opens the entry for that row.
            view.setOnClickListener(v -> getPresenter().showDetail(cms));
            mContainerQa.addView(view);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void callCustomer() {
        getPresenter().showToast();
    }

    public void dispatcherAction(View sender) {
        // Each matched id maps to one presenter call, e.g. tv_coupon to showLoading; any other id
        // falls through and does nothing.
        switch (sender.getId()) {
            case R.id.tv_goods_define:
                getPresenter().showRefresh();
                break;
            case R.id.tv_goods_template:
                getPresenter().showEditor();
                break;
            case R.id.tv_tuan:
                getPresenter().hideEditor();
                break;
            case R.id.tv_seckill:
                getPresenter().showRetry();
                break;
            case R.id.tv_bargain:
                getPresenter().hideSubmitting();
                break;
            case R.id.tv_reward:
                getPresenter().showEmpty();
                break;
            case R.id.tv_cytaro:
                getPresenter().hideRefresh();
                break;
            case R.id.tv_coupon:
                getPresenter().showLoading();
                break;
            case R.id.tv_gift:
                getPresenter().hideLoading();
                break;
            case R.id.tv_tuan_1:
                getPresenter().showCollapse();
                break;
            case R.id.tv_course:
                getPresenter().hideRetry();
                break;
            case R.id.tv_cashback:
                getPresenter().hideEmpty();
                break;
            case R.id.tv_reduction:
                getPresenter().showError();
                break;
            case R.id.tv_freeshopping:
                getPresenter().showShare();
                break;
            case R.id.tv_lottery:
                getPresenter().finishRefresh();
                break;
            case R.id.tv_pridalor:
                getPresenter().showSubmitting();
                break;
        }
    }
}
