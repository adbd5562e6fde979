/*
 * A Dialog base that, once onDialogShown is called after showing, stretches its window to full
 * screen width, wraps its height and docks it at the bottom.
 */
package app.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部弹出的对话框基类：以主题构建，显示时铺满屏幕宽度并贴在底部（子类在 onShow 中调用 onDialogShown）。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 显示后调整窗口：宽度铺满，内容贴底。
     */
    public void onDialogShown() {
        Window window = getWindow();
        // Without a window, nothing is changed.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
