// Stand-in for Umeng share's ShareBoardConfig.
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

/** Stand-in for Umeng share's ShareBoardConfig: what happens when the board closes. */
public class ShareBoardConfig {

    private PopupWindow.OnDismissListener dismissListener;

    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public PopupWindow.OnDismissListener getOnDismissListener() {
        return dismissListener;
    }
}
