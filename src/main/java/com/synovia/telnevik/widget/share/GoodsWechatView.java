/*
 * Builds a fixed-size white share image from a GoodsView.GoodsShareData, showing a goods photo, a
 * type tag, and the current and struck-through prices, then saves it to an image file. shareGoods
 * writes both prices and lets setTypeInfo pick the tag and the old-price visibility. It then loads
 * only the goods image, and after a successful load it captures the view to fileDir and passes the
 * path to the callback. On failure it shows a toast and dismisses the dialog. onMeasure pins the
 * view to a screen-relative size.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;
import app.util.ScreenUtil;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信商品分享图
 *
 */

public class GoodsWechatView extends LinearLayout {

    public ImageView mIvImage;
    public ImageView mIvTag;
    public TextView mTvPrice;
    public TextView mTvPriceOld;

    public GoodsWechatView(Context context) {
        this(context, null, 0);
    }

    public GoodsWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_goods_wechat_view, this);

        ButterKnife.bind(this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);

        // Strikethrough is added to the paint's flags, so the others are kept.
        mTvPriceOld.getPaint().setFlags(mTvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void shareGoods(GoodsView.GoodsShareData data, ViewCapture.SaveCallback callback) {
        shareGoods(data, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareGoods(GoodsView.GoodsShareData data, String fileDir, ViewCapture.SaveCallback callback) {
        double dPrice = data.getPrice();
        // Converts cents to units with two decimals, so 1999 gives 19.99.
        mTvPrice.setText(NumberUtil.formatDecimal(dPrice / 100, 2));

        double dPriceOld = data.getSalesPrice();
        // The old price goes through formatCurrency instead of formatDecimal, so the two prices
        // may be formatted differently.
        mTvPriceOld.setText(NumberUtil.formatCurrency(dPriceOld / 100));

        // Must run before the capture so that the tag and the old-price visibility appear in the
        // saved image.
        setTypeInfo(data);

        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(data.getImageUrl(), mIvImage));
        ImageLoader loader = new ImageLoader(getContext(), items, (success) -> {
            if (success) {
                ViewCapture capture = new ViewCapture(GoodsWechatView.this, path -> {
                    dialog.dismiss();
                    callback.onSaved(path);
                });
                capture.saveView(false, fileDir);
            } else {
                ToastUtils.showToast(GoodsWechatView.this, R.string.telnevik_share_load_failed);
                dialog.dismiss();
            }
        });
        loader.loadAll();
    }

    /**
     * Types 10 and 50 hide the old price, and the other listed types only swap the tag. No case
     * makes the old price visible again, and unlisted types such as 70 change nothing, so settings
     * from an earlier call on the same view persist.
     */
    private void setTypeInfo(GoodsView.GoodsShareData data) {
        switch (data.getType()) {
            case 10: {
                mTvPriceOld.setVisibility(View.GONE);
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_goods);
                break;
            }
            case 20: {
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_pin);
                break;
            }
            case 30: {
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_seckill);
                break;
            }
            case 40: {
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_bargain);
                break;
            }
            case 50: {
                mTvPriceOld.setVisibility(View.GONE);
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_goods);
                break;
            }
            case 55: {
                mIvTag.setImageResource(R.drawable.telnevik_share_tag_cashback);
                break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the same card size as GiftWechatView: at a 1080 px screen width the view is
        // exactly 756 by 604, whatever the parent asks.
        int max = ScreenUtil.screenWidth * 7 / 10;
        int width = max;// 宽
        int height = width * 4 / 5;// 高

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
