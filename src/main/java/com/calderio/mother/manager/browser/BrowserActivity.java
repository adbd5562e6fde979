/*
 * Hosts a web view that shows either a page or inline HTML. After ARouter fills url and htmlData
 * from the intent, it loads the URL if that is valid, otherwise the HTML, and closes itself when
 * neither is usable. Back presses walk the page history before leaving.
 */
package com.calderio.mother.manager.browser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import d.j.log.Logger2;

public class BrowserActivity extends BaseActivity implements BrowserContract.Host {
    String url;
    String htmlData;

    private BrowserContract.BaseBrowserView browserView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_browser);
        // The view must exist before the branch below, since every successful path calls into it.
        browserView = new BrowserView(this, this);

        // 注入属性值并判断是否为空
        ARouter.getInstance().inject(this);
        // A valid URL wins even when htmlData is also set. isValidUrl returns false for null, so a
        // missing extra falls through to the HTML check.
        if (URLUtil.isValidUrl(url)) {
            Logger2.logDebug("Origin URL: " + url);
            browserView.loadUrl(url);
        } else if (!TextUtils.isEmpty(htmlData)) {
            browserView.loadHtml(htmlData);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // goBackIfPossible returns false once history is exhausted, and only then does the
        // activity finish.
        if (!browserView.goBackIfPossible()) {
            finish();
        }
    }
}
