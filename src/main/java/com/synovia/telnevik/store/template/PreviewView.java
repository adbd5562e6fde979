/*
 * Shows a template preview in a web view and handles its apply menu item. The constructor installs
 * the web clients. applyTemplate hides the apply item for a template already in use. It then loads
 * the template's URL with the store id and store code appended. Choosing the item calls the
 * presenter's apply, and onDestroy releases the web view.
 */
package com.synovia.telnevik.store.template;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.store.entity.HomeTemplate;
import com.calderio.mother.manager.base.widget.webview.MMWebView;
import com.calderio.mother.manager.R;

import okhttp3.HttpUrl;
import app.store.mvp.ApplyView;
import app.store.mvp.TemplateApplyPresenter;
import app.webview.chrome.TitleChromeClient;
import app.store.shop.ShopInfoManager;
import app.ui3.ViewUtils;
import ui.web.LinkWebViewClient;

/**
 * 预览界面显示和事件处理。
 */
public class PreviewView extends TemplateApplyPresenter {

    public MMWebView mWebView;

    public MenuItem applyMenuItem;

    public PreviewView(Activity activity, ApplyView view) {
        super(activity, view);

        mWebView.setWebViewClient(new LinkWebViewClient(getActivity()));
        mWebView.setWebChromeClient(new TitleChromeClient(getActivity(), this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_home_template_preview, menu);

        applyMenuItem = menu.findItem(R.id.menu_apply);
    }

    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_apply) {
            // Other menu items are ignored here.
            getPresenter().apply();
        }
    }

    @Override
    public void applyTemplate(HomeTemplate template) {
        // Only isUsed equal to 1 hides the item; any other value shows it.
        applyMenuItem.setVisible(template.getIsUsed() != 1);
        String shopId = ShopInfoManager.getInstance().getStoreId();
        String shopCode = ShopInfoManager.getInstance().getShopInfo().getTelnevikShopInfo().getHashCode();
        // HttpUrl.parse returns null for malformed or non-http(s) input, in which case nothing is
        // loaded.
        HttpUrl httpUrl = HttpUrl.parse(template.getUrl());
        if (httpUrl != null) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // Each value is added under both a snake_case and a camelCase name. A query of a=1
            // becomes a=1 followed by the four new parameters, encoded by the builder.
            urlBuilder.addQueryParameter("shop_id", shopId);
            urlBuilder.addQueryParameter("shopId", shopId);
            urlBuilder.addQueryParameter("shop_code", shopCode);
            urlBuilder.addQueryParameter("shopCode", shopCode);
            // Drops any fragment from the template URL before loading.
            urlBuilder.fragment(null);
            String url = urlBuilder.toString();
            mWebView.loadUrl(url);
        }
    }
}
