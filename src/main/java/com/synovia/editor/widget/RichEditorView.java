/*
 * Wraps a WebView around the bundled editor.html page and drives it by building RE.* JavaScript
 * calls. A Callback bridge carries HTML content and image and video counts back to valueCallback
 * and countCallback. Styling, content and insertion commands go through runJavascript, which
 * retries every 100 ms until the page has loaded at that exact URL and ready is true. The three
 * getters call loadUrl directly without that wait. Once loading finishes, default colors, height,
 * font size and padding are pushed, and text placed inside single-quoted JS strings passes through
 * escapeJavascript first.
 */
package com.synovia.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calderio.mother.manager.R;

import app.core.editor.bridge.EditorListener;
import app.core.editor.bridge.EditorValueCallback;
import app.util.UrlUtil;

/**
 * 富文本编辑
 */
public class RichEditorView extends WebView {
    /**
     * Receives the decoded HTML requested by getContent; while null, results are dropped.
     */
    public EditorValueCallback valueCallback;
    /**
     * Receives the image and video counts; while null, the counts are dropped.
     */
    public CountCallback countCallback;
    /**
     * RichEditorView 是否准备完毕
     */
    public boolean ready = false;

    public RichEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditor();
    }

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditor();
    }

    public RichEditorView(Context context) {
        super(context);
        initEditor();
    }

    /**
     * Called from each constructor. It registers the bridge, the clients and the touch listener
     * before loading the page, so the onPageFinished hook is in place when the first load
     * completes.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void initEditor() {
        // 不显示滚动条
        setVerticalScrollBarEnabled(false);
        // 不显示滚动条
        setHorizontalScrollBarEnabled(false);

        // 设置 WebSettings
        WebSettings webSettings = getSettings();
        // 支持 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 添加一个对外的 Js 接口
        addJavascriptInterface(new EditorJavascript(new EditorListener() {
            @Override
            public void onValue(String value) {
                if (!TextUtils.isEmpty(value)) {
                    // Strips one pair of surrounding double quotes: a 5-character value "abc" with
                    // its quotes becomes abc. The second delete uses value.length() - 2 because
                    // removing index 0 already shifted the closing quote from index 4 to 3.
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        final StringBuilder stringBuilder = new StringBuilder(value);
                        // 去掉引号
                        stringBuilder.deleteCharAt(0);
                        // 去掉引号
                        stringBuilder.deleteCharAt(value.length() - 2);
                        value = stringBuilder.toString();
                    }

                    // 特殊字符处理
                    if (!TextUtils.isEmpty(value)) {
                        // URL-decodes as UTF-8 through UrlUtil. Emptiness is checked again because
                        // a bare pair of quotes strips down to an empty string.
                        value = UrlUtil.decode(value, "utf-8");
                    }
                }

                // Null or empty values skip both steps above and still reach the callback
                // unchanged.
                if (valueCallback != null) {
                    valueCallback.onResult(value);
                }
            }

            @Override
            public void onVideoLength(int length) {
                if (countCallback != null) {
                    countCallback.onVideosLength(length);
                }
            }

            @Override
            public void onImageLength(int length) {
                if (countCallback != null) {
                    countCallback.onImagesLength(length);
                }
            }
        }), "Callback");

        // 增加一个 WebChromeClient
        setWebChromeClient(new WebChromeClient());
        // 增加一个 WebViewClient
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // ready is true only for the bundled editor page. Any other finished URL sets it
                // back to false, which parks later runJavascript calls in retries.
                ready = url.equalsIgnoreCase("file:///android_asset/editor/editor.html");
                // When the URL matched, ready is already true at this point, so these defaults run
                // at once instead of being queued.
                setEditorBackgroundColor(getContext().getResources().getColor(R.color.backgroundPage));
                setEditorFontColor(getContext().getResources().getColor(R.color.fontColorPrimary));
                setEditorHeight(300);
                setEditorFontSize(18);
                setEditorPadding(5, 5, 5, 5);
            }
        });

        // 设置获取前台焦点
        setFocusable(true);

        // 设置对 Touch 事件进行处理
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch event to the WebView's normal handling.
                return false;
            }
        });

        loadUrl("file:///android_asset/editor/editor.html");
    }

    /**
     * 转化颜色值
     *
     * @param color 值
     * @return 转化后的RGB颜色值
     */
    public static String colorToHex(int color) {
        // Masks off the alpha byte and pads to six hex digits: 0xFF336699 gives #336699, and
        // 0x000001 gives #000001.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * 转义为 JavaScript 字符串字面量内容
     *
     * @param value 原始文本
     * @return 转义后的文本
     */
    private static String escapeJavascript(String value) {
        // String.valueOf turns null into the text null instead of throwing.
        String source = String.valueOf(value);
        StringBuilder builder = new StringBuilder(source.length() + 16);
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            switch (c) {
                case '\\':
                    builder.append("\\\\");
                    break;
                // Every caller wraps the result in single quotes, so an unescaped quote would end
                // the JS string early.
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                // U+2028 and U+2029 count as line terminators in older JS string literals, so they
                // are escaped like a newline.
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                case '%':
                    builder.append("\\u0025");
                    break;
                default:
                    builder.append(c);
                    break;
            }
        }
        return builder.toString();
    }

    public void setValueCallback(EditorValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void setCountCallback(CountCallback countCallback) {
        this.countCallback = countCallback;
    }

    /**
     * 设置背景色
     *
     * @param color 设置背景色
     */
    public void setEditorBackgroundColor(int color) {
        runJavascript("javascript:RE.setBackgroundColor('" + colorToHex(color) + "');");
    }

    public void setEditorFontColor(int color) {
        runJavascript("javascript:RE.setBaseTextColor('" + colorToHex(color) + "');");
    }

    /**
     * 设置字体大小
     *
     * @param size 字体大小（像素值）
     */
    public void setEditorFontSize(int size) {
        // Sizes reach the page as CSS pixel strings; 18 becomes '18px'.
        runJavascript("javascript:RE.setBaseFontSize('" + size + "px');");
    }

    /**
     * 设置Padding
     *
     * @param left   Padding
     * @param top    Padding
     * @param right  Padding
     * @param bottom Padding
     */
    public void setEditorPadding(int left, int top, int right, int bottom) {
        runJavascript("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    /**
     * 设置 Editor 高度
     *
     * @param pixel 高度（像素值）
     */
    public void setEditorHeight(int pixel) {
        runJavascript("javascript:RE.setHeight('" + pixel + "px');");
    }

    /**
     * 设置 Editor 宽度
     *
     * @param pixel 宽度（像素值）
     */
    public void setEditorWidth(int pixel) {
        runJavascript("javascript:RE.setWidth('" + pixel + "px');");
    }

    /**
     * 设置 Editor 宽度
     *
     * @param percent 宽度（百分比）
     */
    public void setEditorWidth(String percent) {
        // Only escaped, not given a unit, so the caller supplies it, for example 100%.
        runJavascript("javascript:RE.setWidth('" + escapeJavascript(percent) + "');");
    }

    /**
     * 获取富文本编辑区域的内容
     */
    public void getContent() {
        // Calls loadUrl directly, without the ready check. The HTML comes back later through the
        // Callback bridge's onValue into valueCallback.
        loadUrl("javascript:RE.callbackHtml()");
    }

    /**
     * 获取富文本编辑区域的图片数量
     */
    public void getImagesLength() {
        // The count arrives later through the bridge as countCallback.onImagesLength.
        loadUrl("javascript:RE.callbackImageLength()");
    }

    /**
     * 获取富文本编辑区域的视频数量
     */
    public void getVideoLength() {
        loadUrl("javascript:RE.callbackVideoLength()");
    }

    /**
     * 给富文本编辑区域插入 placeholder
     *
     * @param placeholder placeholder
     */
    public void setPlaceholder(String placeholder) {
        runJavascript("javascript:RE.setPlaceholder('" + escapeJavascript(placeholder) + "');");
    }

    /**
     * 给富文本编辑区域设置内容
     *
     * @param text 文本
     */
    public void setContent(String text) {
        // Null becomes empty so the page is cleared, rather than showing the text null that
        // escapeJavascript would produce.
        if (text == null) {
            text = "";
        }
        runJavascript("javascript:RE.setHtml('" + escapeJavascript(text) + "');");
    }

    /**
     * 聚焦到富文本编辑区域
     *
     * @return 是否成功
     */
    public boolean focusEditor() {
        runJavascript("javascript:RE.focus();");
        // Always returns true, even while the focus call is still waiting in retries.
        return true;
    }

    /**
     * 给富文本编辑区域插入图片
     *
     * @param url 图片链接
     * @param alt placeholder
     */
    public void insertImage(String url, String alt) {
        runJavascript("javascript:RE.insertImage('" + escapeJavascript(url) + "', '" + escapeJavascript(alt) + "')");
    }

    /**
     * 撤销
     */
    public void undo() {
        runJavascript("javascript:RE.undo();");
    }

    /**
     * 重做
     */
    public void redo() {
        runJavascript("javascript:RE.redo();");
    }

    /**
     * 执行 JavaScript，页面未准备完毕时延迟重试
     *
     * @param js JavaScript 代码
     */
    public final void runJavascript(final String js) {
        // Each run re-enters runJavascript, which posts a fresh runnable if the page is still not
        // ready, so the call repeats every 100 ms until ready is true. removeCallbacks drops any
        // copy of this runnable that is still queued.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                runJavascript(js);
                removeCallbacks(this);
            }
        };

        if (ready) {
            // evaluateJavascript exists from API 19; older versions send the same javascript:
            // string through loadUrl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                evaluateJavascript(js, null);
            } else {
                loadUrl(js);
            }
        } else {
            postDelayed(runnable, 100);
        }
    }

    /**
     * Receives the counts the page reports after getImagesLength or getVideoLength.
     */
    public interface CountCallback {
        /**
         * 图片数量
         *
         * @param count 数量
         */
        void onImagesLength(int count);

        /**
         * 视频数量
         *
         * @param count 数量
         */
        void onVideosLength(int count);
    }
}
