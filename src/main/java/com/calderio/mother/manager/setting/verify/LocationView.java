/*
 * Wraps the web view that shows the map. It sets a link-handling client, a chrome client that
 * answers geolocation prompts and a script bridge, then loads URLs and steps back through history
 * on request.
 */
package com.calderio.mother.manager.setting.verify;

import android.app.Activity;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.ui3.ViewUtils;
import ui.web.TitleWebChromeBase;
import ui.web.LinkWebViewClient;
import com.synovia.telnevik.browser.JsApi;

public class LocationView extends VerifyContract.LocationViewBase {
  @BindView(R.id.web_view) WebView mWebView;

  public LocationView(Activity context, VerifyContract.LocationPresenter presenter) {
    super(context, presenter);

    mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
    mWebView.setWebChromeClient(new GeolocationChromeClient(getContext()));
    // Page scripts reach the JsApi object under the name "mmClient".
    mWebView.addJavascriptInterface(new JsApi(this), "mmClient");
  }

  private static class GeolocationChromeClient extends TitleWebChromeBase {
    public GeolocationChromeClient(Context context) {
      super(context);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
        GeolocationPermissions.Callback callback) {
      // Grants location to the asking origin, and the third argument retains that choice so the
      // prompt is not repeated.
      callback.invoke(origin, true, true);
    }
  }

  @Override
  public void loadUrl(String url) {
    mWebView.loadUrl(url);
  }

  @Override
  public boolean goBackIfPossible() {
    if (mWebView.canGoBack()) {
      mWebView.goBack();
      return true;
    }
    // False tells the caller there was no earlier page, so it must close the screen itself.
    return false;
  }

  @Override
  public void onDestroy() {
    ViewUtils.destroyWebView(mWebView);
  }
}
