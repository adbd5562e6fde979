/*
 * Extracts share data from page markup in the background while a loading dialog is shown, then
 * reports to a ShareInfoCallback. doInBackground takes a fallback title and the markup, and
 * returns the title, description and image address, or null. onPostExecute closes the dialog, then
 * calls onShareFailed for null and onShareReady otherwise.
 */
package d.j.g.web;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.fastjson.JSON;

import app.base.dialog.LoadingDialog;
import d.j.log.Logger2;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ShareInfoTask extends AsyncTask<String, Void, String[]> {

    public LoadingDialog loadingDialog;
    public ShareInfoCallback callback;

    public interface ShareInfoCallback {
        void onShareFailed();
        void onShareReady(String title, String content, String imgUrl);
    }

    public ShareInfoTask(Context context, ShareInfoCallback callback) {
        loadingDialog = new LoadingDialog(context);
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public String[] doInBackground(String... params) {
        // params must hold at least two values: the fallback title first, then the text to parse.
        String title = params[0];
        String url = params[1];
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Document document;
        try {
            // Parses the string itself as HTML; nothing is fetched.
            document = Jsoup.parse(url);
        } catch (Exception e) {
            return null;
        }
        String head = document.title();
        String content = null;
        // use the first non-empty <meta name="description"> as the content
        for (Element element : document.head().getElementsByTag("meta")) {
            if (!"description".equalsIgnoreCase(element.attr("name"))) {
                continue;
            }
            content = element.attr("content");
            if (!TextUtils.isEmpty(content)) {
                break;
            }
        }
        // The page's own title wins over the passed one, and the description falls back to the
        // resulting title. The content is therefore empty only when the title is empty too.
        title = TextUtils.isEmpty(head) ? title : head;
        content = TextUtils.isEmpty(content) ? title : content;
        String imgUrl = null;
        // Stops at the first image whose resolved src is an http or https address. If none is,
        // imgUrl keeps the last image's value, or stays null when the page has no images.
        for (Element element : document.getElementsByTag("img")) {
            imgUrl = element.attr("abs:src");
            if (URLUtil.isNetworkUrl(imgUrl)) {
                break;
            }
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            return null;
        }
        return new String[]{title, content, imgUrl};
    }

    @Override
    public void onPostExecute(String[] result) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (result == null) {
            callback.onShareFailed();
        } else {
            Logger2.logWarning("要分享的内容：" + JSON.toJSONString(result));
            callback.onShareReady(result[0], result[1], result[2]);
        }
    }
}
