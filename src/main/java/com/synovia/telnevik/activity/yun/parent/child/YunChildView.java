/*
 * Drives an item's status panel and its HTML description. showAppStatus maps the numeric app
 * status to which of the title, description, customer-service and action views show and what text
 * they carry, while showItemDetail renders the seller description in the WebView.
 * YunChildView_ViewBinding fills every view field and routes clicks on the action button and the
 * call-customer view to dispatcherAction.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.synovia.telnevik.activity.entity.YunItem;
import com.calderio.mother.manager.R;

import app.util.DateUtils;

import app.yun.ui.YunChildPresenter;

public class YunChildView extends YunChildPresenter {

    public TextView mTvTitle;
    public TextView mTvDesc;
    public View mViewCustomerService;
    public WebView mWebView;
    public View mViewAction;

    /**
     * The second parameter is written fully qualified because its simple name, YunChildView, is
     * also this class's name.
     */
    public YunChildView(View activityView, app.yun.ui.YunChildView childYunView) {
        super(activityView, childYunView);
    }

    /**
     * The action button shows the presenter's progress and the call-customer view hides it; any
     * other id does nothing.
     */
    public void dispatcherAction(View view) {
        switch (view.getId()) {
            case R.id.btn_action:
                getPresenter().showProgress();
                break;
            case R.id.view_activity_call_customer:
                getPresenter().hideProgress();
                break;
        }
    }

    @Override
    public void showItemDetail(YunItem yunItem) {
        // Loaded with a base URL, so the data is read as plain text, not URL-encoded. The charset
        // comes from the MIME type.
        mWebView.loadDataWithBaseURL(null, yunItem.getSellerdesc(), "text/html; charset=UTF-8", "UTF-8", null);
    }

    @Override
    public void showAppStatus(YunAppStatus status) {
        // Each case sets the visibility of all four status views, so none keeps a state from an
        // earlier call; a value outside 0 to 6 leaves them as they were, and mWebView is never
        // touched here.
        switch (status.getAppStatus()) {
            case 0:
                mTvTitle.setVisibility(View.GONE);
                mTvDesc.setVisibility(View.GONE);
                mViewCustomerService.setVisibility(View.GONE);
                mViewAction.setVisibility(View.GONE);
                break;
            case 1:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.telnevik_yun_desc_notvalid);

                mTvDesc.setVisibility(View.GONE);
                // Only statuses 1, 2 and 5 show the customer-service view.
                mViewCustomerService.setVisibility(View.VISIBLE);
                mViewAction.setVisibility(View.GONE);
                break;
            case 2:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.telnevik_yun_desc_failvalid);
                mTvDesc.setVisibility(View.VISIBLE);
                mTvDesc.setText(status.getAuthDesc());
                mViewCustomerService.setVisibility(View.VISIBLE);
                mViewAction.setVisibility(View.GONE);
                break;
            case 3:
                mTvTitle.setVisibility(View.VISIBLE);
                // The start time is scaled by 1000 before formatting, e.g. 1,600,000,000 becomes
                // 1,600,000,000,000 ms; the long literal keeps the product in long arithmetic,
                // where an int product of that size would overflow.
                mTvTitle.setText(getString(R.string.telnevik_yun_desc_start, DateUtils.format(status.getAppStime() * 1000L, "yyyy-MM-dd")));

                mTvDesc.setVisibility(View.GONE);
                mViewCustomerService.setVisibility(View.GONE);
                mViewAction.setVisibility(View.GONE);
                break;
            case 4:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.telnevik_yun_desc_ing);

                mTvDesc.setVisibility(View.GONE);
                mViewCustomerService.setVisibility(View.GONE);
                // Status 4 is the only case that shows the action button.
                mViewAction.setVisibility(View.VISIBLE);
                break;
            case 5:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.telnevik_yun_desc_failvalid);
                mTvDesc.setVisibility(View.VISIBLE);
                // Same title as status 2, but the description comes from the activity description
                // instead of the auth description.
                mTvDesc.setText(status.getActivityDesc());
                mViewCustomerService.setVisibility(View.VISIBLE);
                mViewAction.setVisibility(View.GONE);
                break;
            case 6:
                mTvTitle.setVisibility(View.VISIBLE);
                int isOpen = status.getIsOpen();
                // Only isOpen == 1 shows the end date; any other value, 0 included, shows the
                // not-open text.
                if (isOpen == 1) {
                    mTvTitle.setText(getString(R.string.telnevik_yun_desc_end, DateUtils.format(status.getAppEtime() * 1000L, "yyyy-MM-dd")));
                } else {
                    mTvTitle.setText(R.string.telnevik_yun_desc_end_notopen);
                }

                mTvDesc.setVisibility(View.VISIBLE);
                mTvDesc.setText(R.string.telnevik_yun_desc_end_more);
                mViewCustomerService.setVisibility(View.GONE);
                mViewAction.setVisibility(View.GONE);
                break;
        }
    }
}
