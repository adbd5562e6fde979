/*
 * Presenter for the step-two template screen: it fills the goods cover, name, price, stock and
 * HTML description from an ActivityTemplate, and turns menu and click events into calls on
 * getPresenter(). The purchase card click goes to showStatus, the next-step button to showPreview
 * and the help menu item to showStatusError. The view fields must be bound before loadStatus runs.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.template.ActivityStatusPresenter;
import app.activity.template.ActivityStatusView;
import app.util.NumberUtil;
import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.calderio.mother.manager.R;

public class StepTwoTemplateView extends ActivityStatusPresenter {

    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextView mTvGoodsQuantity;
    public WebView mWebView;

    public StepTwoTemplateView(Activity activity, ActivityStatusView activityView) {
        super(activity, activityView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    /**
     * Only the purchase card id triggers an action; any other view passed here is ignored.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.card_purchase) {
            getPresenter().showStatus();
        }
    }

    public void stockGoods() {
        getPresenter().showPreview();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            getPresenter().showStatusError();
        }
    }

    @Override
    public void loadStatus(ActivityTemplate template) {
        GoodsTemplate goodsTemplate = template.getGoodsTemplate();
        ImageRequestBuilder requestBuilder = ImageLoader.with(getContext()).load(goodsTemplate.getPicUrl());
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.into(mIvGoodsCover);
        mTvGoodsName.setText(goodsTemplate.getName());
        // The standard price is divided by 100 as a double before formatting, so a stored 1999 is
        // shown as the currency form of 19.99.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(goodsTemplate.getStandardPrice() / 100D));
        int quantity = template.getDetail().getContent().getQuantity();
        // A quantity of zero or less leaves the stock text as the layout set it.
        if (quantity > 0) {
            mTvGoodsQuantity.setText(getString(R.string.telnevik_activity_sku_stock, quantity));
        }

        String detail = template.getDetail().getDesc();
        // An empty or null description hides the web view rather than loading blank HTML.
        if (TextUtils.isEmpty(detail)) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadDataWithBaseURL(null, detail, "text/html; charset=UTF-8", "UTF-8", null);
        }
    }
}
