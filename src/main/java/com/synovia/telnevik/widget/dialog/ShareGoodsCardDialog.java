/*
 * Holds the views of a shared goods card: an image, two side images, a tag, slogan, name, current
 * and old price, and a QR code image. ShareGoodsCardDialog_ViewBinding fills these fields and
 * clears them.
 */
package com.synovia.telnevik.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 分享商品卡片
 */
public class ShareGoodsCardDialog {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public ImageView mIvImage;

    public ImageView mIvLeft;

    public ImageView mIvRight;

    public TextView mTvTag;

    public TextView mTvSologan;

    public TextView mTvName;

    public TextView mTvPrice;

    public TextView mTvPriceOld;

    public ImageView mIvQrcode;

}
