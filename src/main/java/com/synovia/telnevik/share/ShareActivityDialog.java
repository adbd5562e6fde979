/*
 * Holds the goods and bottom share views, and the close handler that its ViewBinding class fills
 * and calls.
 */
package com.synovia.telnevik.share;

import android.view.View;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GoodsView;

public class ShareActivityDialog {

    public GoodsView mGoodsView;

    public BottomView mBottomView;

    public void onClickView(View v) {
        throw null;
    }

}
