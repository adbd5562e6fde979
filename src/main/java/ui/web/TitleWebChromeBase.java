/*
 * Answers WebView page events with native dialogs for JavaScript alert, confirm and prompt boxes
 * and for geolocation permission requests. The dialog field holds only the geolocation prompt. The
 * show and hide callbacks share it, so at most one prompt is on screen and it can be closed when
 * the WebView withdraws the request. Console messages and page titles are logged, storage quota
 * requests are answered without asking, and the other events keep default or empty handling.
 */
package ui.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;
import d.j.log.Logger2;
import ui.dialog.InputDialogs;

public class TitleWebChromeBase extends WebChromeClient {

    public Context context;
    /**
     * The current geolocation prompt, or null once the user has chosen or the prompt has been
     * hidden.
     */
    public AlertDialog dialog;

    public TitleWebChromeBase(Context context) {
        this.context = context;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger2.logDebug("Html pager: " + consoleMessage.message());
        // Returning true marks the message as handled, so WebView does not log it again itself.
        return true;
    }

    @Deprecated
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants no extra space: the quota stays at its current value.
        quotaUpdater.updateQuota(currentQuota);
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Cleared after dismissal, so the next show request builds a new prompt.
            dialog = null;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        try {
            // A prompt already on screen is reused rather than stacked; otherwise a new one is
            // built, even if an older one that is no longer showing is still held.
            if ((dialog == null || !dialog.isShowing())) {
                // The negative button carries the grant label and allows access, while the
                // positive button carries the denied label and refuses it.
                dialog = AlertDialog
                        .newBuilder(context)
                        .setCancelable(false)
                        .setMessage(R.string.widget_h5_location_hint)
                        .setNegativeButton(R.string.widget_grant, (d, which) -> {
                            // Allow geolocation, then remember this choice.
                            callback.invoke(origin, true, true);
                            dialog = null;
                        })
                        .setPositiveButton(R.string.widget_denied, (d, which) -> {
                            // Deny geolocation, then remember this choice.
                            callback.invoke(origin, false, true);
                            dialog = null;
                        }).create();
            }

            // A reused prompt that is already visible is not shown a second time.
            if (context != null && dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            // Any failure while building or showing the prompt is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Logger2.logDebug("onReceivedTitle: " + title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url,
            boolean precomposed) {
    }

    @Override
    public boolean onJsAlert(final WebView webView, String url, String message, final JsResult result) {

        // The dialog cannot be cancelled, so its confirm button is the only way to close it, and
        // that button completes the JsResult the page is waiting on.
        AlertDialog
                .newBuilder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.widget_h5_title))
                .setMessage(message)
                .setPositiveButton(R.string.widget_confirm, (d, which) -> result.confirm())
                .show();

        // Returning true tells the WebView that this client shows the alert, so the default dialog
        // does not appear.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

        // Cancel makes the page's confirm() return false, and Confirm makes it return true.
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setNegativeButton(R.string.widget_cancel, (d, which) -> result.cancel())
                .setPositiveButton(R.string.widget_confirm, (dialog, which) -> result.confirm())
                .setMessage(message).show();

        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {

        // The page's message serves as both the dialog title and the input hint. InputDialogs
        // rejects empty input with a toast, so confirm always receives non-empty text.
        InputDialogs.showInputDialog(context,
                message,
                message,
                defaultValue,
                new InputDialogs.InputValidator() {
                    @Override
                    public boolean validate(String text) {
                        result.confirm(text);
                        // Returning true closes the dialog right after the text is passed to the
                        // page.
                        return true;
                    }
                });

        return true;
    }

    @Override
    public boolean onJsBeforeUnload(final WebView webView, String url, String message, final JsResult result) {
        // False leaves the before-unload prompt to WebView's default handling.
        return false;
    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        Logger2.logDebug("onJsTimeout");
        // Returning true asks WebView to interrupt the long-running script.
        return true;
    }

    @Override
    public void onRequestFocus(WebView view) {
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation,
            CustomViewCallback callback) {
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
            WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the space the cache needs; for example, 5 MB required gives a new quota of
        // 10 MB.
        quotaUpdater.updateQuota(requiredStorage * 2);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog,
            boolean userGesture, Message resultMsg) {
        // False means no new window is created for requests such as window.open.
        return false;
    }

    @Override
    public void onCloseWindow(WebView window) {
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return null;
    }

}
