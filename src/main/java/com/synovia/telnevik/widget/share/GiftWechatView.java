/*
 * Builds a fixed-size white card holding one gift image, then renders it to an image file for
 * sharing. The constructor inflates the layout, binds mIvImage and sizes it, and onMeasure pins
 * the card itself to a screen-relative size whatever the parent asks. shareGift shows a loading
 * dialog and loads the gift's goods image into mIvImage. Only after that load succeeds does it
 * capture the whole view to fileDir and hand the saved path to the callback. On failure it shows a
 * toast and dismisses the dialog without calling the callback.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.ScreenUtil;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信礼品分享图
 *
 */

public class GiftWechatView extends RelativeLayout {

    public ImageView mIvImage;

    public GiftWechatView(Context context) {
        this(context, null, 0);
    }

    public GiftWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_gift_wechat_view, this);
        // Fills mIvImage from the inflated layout, so it must follow the inflate call; a missing
        // iv_image child throws here.
        ButterKnife.bind(this);

        setBackgroundColor(Color.WHITE);

        // The image side is derived from the screen width, each step truncating by integer
        // division: 1080 px gives max 756, width 604 and imageSize 528.
        int max = ScreenUtil.screenWidth * 7 / 10;
        int width = max * 4 / 5;// 宽比
        int imageSize = width * 7 / 8;// 图片在框内的占比

        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;

    }


    public void shareGift(Gift gift, ViewCapture.SaveCallback callback) {
        shareGift(gift, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareGift(Gift gift, String fileDir, ViewCapture.SaveCallback callback) {
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(gift.getGoods().getImageUrl(), mIvImage));
        ImageLoader loader = new ImageLoader(getContext(), items, (success) -> {
            if (success) {
                ViewCapture capture = new ViewCapture(GiftWechatView.this, path -> {
                    dialog.dismiss();
                    callback.onSaved(path);
                });
                capture.saveView(false, fileDir);
            } else {
                ToastUtils.showToast(GiftWechatView.this, R.string.telnevik_share_load_failed);
                dialog.dismiss();
            }
        });
        loader.loadAll();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored: at a 1080 px screen width the card is exactly 756 by
        // 604, which leaves room for the 528-pixel square image.
        int max = ScreenUtil.screenWidth * 7 / 10;
        int width = max;// 宽
        int height = width * 4 / 5;// 高

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
