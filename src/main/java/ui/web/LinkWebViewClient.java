/*
 * Routes links clicked inside a WebView. Mailto links open an email app, intent links and other
 * app links go to matching activities, direct audio and video files go to media players, and the
 * remaining web, about and javascript URLs load in the same view. It also answers several WebView
 * requests without asking the user: it cancels HTTP authentication, certificate errors and
 * redirect loops, and it resends forms.
 */
package ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import d.j.log.Logger2;

/**
 * A special link web view client which can handle url link.
 */
public class LinkWebViewClient extends WebViewClient {
    public Context context;

    public LinkWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * The send type message/rfc822 lets email apps pick up the intent; the single recipient is
     * wrapped in a one-element array for EXTRA_EMAIL.
     */
    public static Intent buildMailIntent(String mailto, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url,
            boolean isReload) {
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend,
            Message resend) {
        // Always resends the form data without asking the user.
        resend.sendToTarget();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.cancel();
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops loading the resource that has the certificate error, and the user is
        // not asked.
        handler.cancel();
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg,
            Message continueMsg) {
        cancelMsg.sendToTarget();
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    /**
     * On API 24 and above, the WebResourceRequest overload below reaches this method through its
     * super call, so both paths share this routing. Returning true means the URL was handled here;
     * false lets the WebView load it itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only a URL that starts with "mailto:" takes this branch.
        if (url.startsWith("mailto:")) {
            MailTo mailTo = MailTo.parse(url);

            Intent mailIntent = buildMailIntent(mailTo.getTo(),
                    mailTo.getSubject(),
                    mailTo.getBody(),
                    mailTo.getCc());

            try {
                context.startActivity(mailIntent);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
            }

            // Reloads the current page after handing off the mail link, and returns true so the
            // WebView never tries to load the mailto URL.
            view.reload();
            return true;
        } else if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the intent resolves only by its action,
                // data and categories, so the page cannot name a specific component. If parsing or
                // launching fails, returning false lets the WebView handle the URL.
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
                return false;
            }
            return true;
        } else if (URLUtil.isNetworkUrl(url) && url.endsWith(".mp3")) {
            Intent audio = new Intent(Intent.ACTION_VIEW);
            audio.setDataAndType(Uri.parse(url), "audio/*");
            context.startActivity(audio);
            return true;
        } else if (URLUtil.isNetworkUrl(url) && (url.endsWith(".mp4") || url.endsWith(".3gp"))) {
            Intent video = new Intent(Intent.ACTION_VIEW);
            video.setDataAndType(Uri.parse(url), "video/*");
            context.startActivity(video);
            return true;
        } else {
            if (context instanceof Activity) {
                // If openUrl hands the link off, nothing else runs; otherwise control falls
                // through to the load step below.
                if (UrlIntentHandler.openUrl((Activity) context, url)) {
                    return true;
                }
            }
        }

        // Network, about and javascript URLs are loaded explicitly in this view; any other scheme
        // gets the default handling.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isAboutUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            view.loadUrl(url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
            WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
