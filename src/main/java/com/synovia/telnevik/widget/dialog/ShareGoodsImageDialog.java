/*
 * Holds the image view of a shared goods image, set and cleared by
 * ShareGoodsImageDialog_ViewBinding.
 */
package com.synovia.telnevik.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 分享商品图
 */
public class ShareGoodsImageDialog {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public ImageView mIvImage;
}
