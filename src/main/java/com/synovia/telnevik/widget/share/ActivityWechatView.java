/*
 * LinearLayout with a title line and one goods image that renders itself to an image file, like
 * ActivityView but with no QR code. Each share call writes the price text, shows a loading dialog
 * and loads the thumbnail through ImageLoader. If loading succeeds, it captures the whole view
 * with ViewCapture and passes the saved path to the callback. If loading fails, it shows a toast
 * and closes the dialog.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.BargainPart;
import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import widget.common.ToastUtils;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityWechatView extends LinearLayout {

    public TextView mTvTitle;
    public ImageView mIvImage;

    /**
     * Only this constructor and the three-argument one exist. Inflation from layout XML needs a
     * (Context, AttributeSet) constructor, so this view is created in code.
     */
    public ActivityWechatView(Context context) {
        this(context, null, 0);
    }

    public ActivityWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.telnevik_share_activity_wechat_view, this);
        // Binding must follow inflate so that mTvTitle and mIvImage can be found.
        ButterKnife.bind(this);
        setBackgroundColor(Color.WHITE);
    }

    public void shareZalviFen(ZalviFenStatus.PinGoods pinGoods, ViewCapture.SaveCallback callback) {
        // Without a path, the image goes to imageCacheDir from AppDirectories.
        shareZalviFen(pinGoods, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareZalviFen(ZalviFenStatus.PinGoods goods, String path, ViewCapture.SaveCallback callback) {
        // Example: getSalesPrice() 1250 and getPrice() 1990 give 12.5 and 19.9 before
        // formatDecimal receives them with 2 as its second argument.
        String sales = NumberUtil.formatDecimal(goods.getSalesPrice() / 100d, 2);
        String price = NumberUtil.formatDecimal(goods.getPrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_zalvifen_text, sales, price);
        mTvTitle.setText(name);
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // Only the thumbnail is queued, so success here depends on that single image.
        List<ImageLoader.ImageItem> images = new ArrayList<>();
        images.add(new ImageLoader.ImageItem(goods.getGoodsThumb(), mIvImage));
        new ImageLoader(getContext(), images, success -> {
            if (success) {
                // The dialog is dismissed inside the capture callback, just before the saved path
                // is handed on, so it stays up through the whole save.
                new ViewCapture(ActivityWechatView.this, p -> {
                    loadingDialog.dismiss();
                    callback.onSaved(p);
                }).saveView(false, path);
            } else {
                // This branch does not call the caller's callback.
                ToastUtils.showToast(ActivityWechatView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }

    public void shareBargain(BargainPart.BarginGoods goods, ViewCapture.SaveCallback callback) {
        shareBargain(goods, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Same flow as shareZalviFen, with the base price as the only number.
     */
    public void shareBargain(BargainPart.BarginGoods goods, String path, ViewCapture.SaveCallback callback) {
        // Example: getBasePrice() 800 gives 800 / 100d = 8.0 for formatDecimal.
        String base = NumberUtil.formatDecimal(goods.getBasePrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_bargin_text, base);
        mTvTitle.setText(name);
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        List<ImageLoader.ImageItem> images = new ArrayList<>();
        images.add(new ImageLoader.ImageItem(goods.getGoodsThumb(), mIvImage));
        new ImageLoader(getContext(), images, success -> {
            if (success) {
                new ViewCapture(ActivityWechatView.this, p -> {
                    loadingDialog.dismiss();
                    callback.onSaved(p);
                }).saveView(false, path);
            } else {
                ToastUtils.showToast(ActivityWechatView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }
}
