// Stand-in for Umeng's share board settings (com.umeng.socialize.shareboard.ShareBoardConfig).
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

public class ShareBoardConfig {
    private PopupWindow.OnDismissListener dismissListener;

    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public PopupWindow.OnDismissListener getOnDismissListener() {
        return dismissListener;
    }
}
