/*
 * Hosts either a web page or a block of HTML, as chosen by the launch extras, and handles requests
 * raised from page script. onCreate creates the BrowserView presenter, injects the extras and
 * registers with EventBus. It then loads a network URL, or else wraps the HTML data, or else
 * finishes. JsApi posts CloseWindowEvent and NamePair events, which arrive here on the main
 * thread. A NamePair is turned into a title, text and image by ShareInfoTask and offered in a
 * share dialog. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.synovia.telnevik.browser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;

import d.j.g.web.WebBrowserView;
import d.j.g.web.WebBrowserPresenter;
import d.j.g.web.ShareInfoTask;
import d.j.model.NamePair;
import app.core.module.CloseWindowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserActivity extends StatusBarActivity implements WebBrowserView {

    public String url;
    public String title;
    /**
     * HTML content, used only when url is not a network URL.
     */
    public String data;
    /**
     * Controls the share menu item. It is forced off when HTML content is shown.
     */
    public boolean shareEnabled;
    private WebBrowserPresenter presenter;

    @Override
    public void onBackPressed() {
        // canGoBack also navigates back when it returns true, so Back walks the page history and
        // leaves only once none is left.
        if (!presenter.canGoBack()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_browser);
        presenter = new BrowserView(this, this);
        // Injection must come before the checks below, which read url, title and data.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        // When both url and data are given, a network url takes precedence.
        if (URLUtil.isNetworkUrl(url)) {
            presenter.copyLink(title, url);
        } else if (!TextUtils.isEmpty(data)) {
            presenter.openShareUrl(title, data);
            // Inline HTML has no page address, so the share option is turned off here, before
            // setFullscreen reads the flag.
            shareEnabled = false;
        } else {
            // Neither source is usable. setFullscreen below still runs before the activity closes.
            finish();
        }
        // Applies the share-item visibility; the presenter keeps the value until the menu exists.
        presenter.setFullscreen(shareEnabled);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeWindow(CloseWindowEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareContent(NamePair pair) {
        // Left is the page URL and right is the page markup, as posted by JsApi.shareContent.
        final String link = pair.getLeft();
        String html = pair.getRight();
        new ShareInfoTask(this, new ShareInfoTask.ShareInfoCallback() {
            @Override
            public void onShareReady(final String title, final String content, final String image) {
                ShareDialog shareDialog = ShareDialog.create(BrowserActivity.this);
                shareDialog.setVisibleTypes(1, 2, 3);
                shareDialog.setListener(new ShareDialog.ShareListenerAdapter() {
                    @Override public void onWechatClick() {
                        // A thumbnail is attached only when the image is a network URL; otherwise
                        // only the title, text and link are shared. The same rule holds in all
                        // three click handlers.
                        if (URLUtil.isNetworkUrl(image)) {
                            Social.createShareBuilder(BrowserActivity.this).miniProgramShare().shareUrlWithThumb(title, content, link, image);
                        } else {
                            Social.createShareBuilder(BrowserActivity.this).miniProgramShare().shareUrl(title, content, link);
                        }
                    }

                    @Override public void onWechatCircleClick() {
                        if (URLUtil.isNetworkUrl(image)) {
                            Social.createShareBuilder(BrowserActivity.this).secondaryShare().shareUrlWithThumb(title, content, link, image);
                        } else {
                            Social.createShareBuilder(BrowserActivity.this).secondaryShare().shareUrl(title, content, link);
                        }
                    }

                    @Override public void onQqClick() {
                        if (URLUtil.isNetworkUrl(image)) {
                            Social.createShareBuilder(BrowserActivity.this).primaryShare().shareUrlWithThumb(title, content, link, image);
                        } else {
                            Social.createShareBuilder(BrowserActivity.this).primaryShare().shareUrl(title, content, link);
                        }
                    }
                });
                shareDialog.show();
            }

            @Override
            public void onShareFailed() {
                presenter.showToast(R.string.telnevik_html_share_failed);
            }
        }).execute(link, html);
    }
}
