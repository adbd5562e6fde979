/*
 * Renders a white rounded card with a goods name, price, image and QR code, either for display on
 * screen or captured to an image file for sharing. The static createFrom methods turn each kind of
 * source record into a GoodsShareData with a numeric type, prices in cents, an image URL and a
 * freshly drawn QR code written to the image cache directory. The share methods fill the text
 * views, show a loading dialog and load the image and QR code through ImageLoader. Only once
 * loading succeeds do they capture the card to fileDir and pass the path to the callback. The bind
 * methods show the same data directly with Glide, with no dialog and no capture.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.Bean;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.transaction.entity.Goods;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import d.j.model.ApiUrls;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;
import app.util.QrCodeUtil;
import app.util.ScreenUtil;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分享卡片
 *
 */

public class GoodsView extends CardView {

    /**
     * These view fields are assigned by the binding class during ButterKnife.bind and are set back
     * to null by its unbind.
     */
    public ImageView mIvImage;
    public ImageView mIvQrcode;
    public TextView mTvName;
    public TextView mTvPrice;
    public TextView mTvPricePrefix;
    public View mViewPrice;

    public GoodsView(Context context) {
        this(context, null, 0);
    }

    public GoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_goods_view, this);

        // Must run after inflate so that the six required children exist; a missing one throws
        // here.
        ButterKnife.bind(this);

        setCardBackgroundColor(Color.WHITE);
        // Only the bottom edge gets inner padding, taken from the 10dp dimension resource.
        setContentPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));

        // With false, CardView adds no extra padding to keep the content off the rounded corners.
        setPreventCornerOverlap(false);
    }

    public void shareGoods(GoodsShareData data, ViewCapture.SaveCallback callback) {
        shareGoods(data, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareYunItem(YunItem item, ViewCapture.SaveCallback callback) {
        shareYunItem(item, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareYunItem(YunItem item, String fileDir, ViewCapture.SaveCallback callback) {
        // The price block is hidden here, and no method in this class shows it again, so a card
        // that has shared a YunItem keeps it hidden for later goods.
        mViewPrice.setVisibility(View.GONE);
        mTvName.setText(item.getShareContent());
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        // The capture starts only when ImageLoader reports success for this list, which holds both
        // the share image and the QR code.
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(item.getShareImg(), mIvImage));
        items.add(new ImageLoader.ImageItem(item.getQrCode(), mIvQrcode));
        ImageLoader loader = new ImageLoader(getContext(), items, (success) -> {
            if (success) {
                // The dialog stays up through the capture and is dismissed only in the save
                // callback, just before the caller's callback gets the path.
                ViewCapture capture = new ViewCapture(GoodsView.this, path -> {
                    dialog.dismiss();
                    callback.onSaved(path);
                });
                capture.saveView(false, fileDir);
            } else {
                ToastUtils.showToast(GoodsView.this, R.string.telnevik_share_load_failed);
                dialog.dismiss();
            }
        });
        loader.loadAll();
    }

    public void shareGoods(GoodsShareData data, String fileDir, ViewCapture.SaveCallback callback) {
        mTvName.setText(data.getName());

        // The price is held in cents as a long, and widening it to double first keeps the
        // fraction: 1999 becomes 19.99, where long division would give 19.
        double dPrice = data.getPrice();
        mTvPrice.setText(NumberUtil.formatDecimal(dPrice / 100, 2));

        // Type 55, which among the factories here only createFromCashBack sets, selects the group
        // price prefix; every other type uses the default prefix.
        if (data.getType() != 55) {
            mTvPricePrefix.setText(R.string.telnevik_goods_share_price_prefix);
        } else {
            mTvPricePrefix.setText(R.string.telnevik_goods_share_price_prefix_group);
        }

        // This is the same load-then-capture flow as shareYunItem, using the goods image and the
        // generated QR code file.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(data.getImageUrl(), mIvImage));
        items.add(new ImageLoader.ImageItem(data.getQrCodeUrl(), mIvQrcode));
        ImageLoader loader = new ImageLoader(getContext(), items, (success) -> {
            if (success) {
                ViewCapture capture = new ViewCapture(GoodsView.this, path -> {
                    dialog.dismiss();
                    callback.onSaved(path);
                });
                capture.saveView(false, fileDir);
            } else {
                ToastUtils.showToast(GoodsView.this, R.string.telnevik_share_load_failed);
                dialog.dismiss();
            }
        });
        loader.loadAll();
    }

    /**
     * This is the preview-only counterpart of shareYunItem. It hides the price block and hands
     * both images to Glide, which shows the placeholder while loading and the error drawable on
     * failure.
     */
    public void bindYunItem(YunItem item) {
        mTvName.setText(item.getShareContent());
        mViewPrice.setVisibility(View.GONE);

        // Each call sets its option on this same Glide builder, so the returned values need not be
        // chained before into starts the request.
        DrawableRequestBuilder builder = Glide.with(getContext())
                .load(item.getShareImg());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvImage);

        builder = Glide.with(getContext())
                .load(item.getQrCode());
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvQrcode);
    }

    /**
     * This is the preview-only counterpart of shareGoods, with the same price formatting and
     * prefix rule, but it leaves the price block's visibility as it is.
     */
    public void bindGoods(GoodsShareData data) {
        mTvName.setText(data.getName());

        double dPrice = data.getPrice();
        mTvPrice.setText(NumberUtil.formatDecimal(dPrice / 100, 2));

        if (data.getType() != 55) {
            mTvPricePrefix.setText(R.string.telnevik_goods_share_price_prefix);
        } else {
            mTvPricePrefix.setText(R.string.telnevik_goods_share_price_prefix_group);
        }

        DrawableRequestBuilder builder = Glide.with(getContext())
                .load(data.getImageUrl());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvImage);

        builder = Glide.with(getContext())
                .load(data.getQrCodeUrl());
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvQrcode);
    }

    /**
     * Plain goods use type 10, and the goods id serves both as data.id and in the share URL;
     * salesPrice is fixed at 0.
     */
    public static GoodsShareData createFromGoods(Goods goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(10);
        data.setId(goods.getId());
        data.setName(goods.getName());
        data.setPrice(goods.getSalesPrice());
        data.setSalesPrice(0L);
        data.setImageUrl(goods.getPicUrl());
        String shareUrl = ApiUrls.getShareUrl(10, goods.getId());
        // The QR code bitmap is 110dp square in pixels, for example 330 px at density 3. It is
        // drawn from the share URL and saved as a PNG whose returned location becomes qrCodeUrl.
        // This work runs on the caller's thread every time a factory is called.
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    public static GoodsShareData createFromZalvifen(ZalvifenData goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(20);
        // Both price fields are copied from the record, and data.id takes the goods id.
        data.setId(goods.getGoodsId());
        data.setName(goods.getGoodsName());
        data.setPrice(goods.getPrice());
        data.setSalesPrice(goods.getSalesPrice());
        data.setImageUrl(goods.getGoodsThumb());
        // The share URL uses the zalvifen record id, while data.id holds the goods id.
        String shareUrl = ApiUrls.getShareUrl(20, goods.getId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * Seckill records supply both prices, and the goods id feeds both data.id and the share URL.
     */
    public static GoodsShareData createFromSeckill(SeckillGoods goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(30);
        data.setId(goods.getGoodsId());
        data.setName(goods.getGoodsName());
        data.setPrice(goods.getPrice());
        data.setSalesPrice(goods.getSalesPrice());
        data.setImageUrl(goods.getGoodsThumb());
        String shareUrl = ApiUrls.getShareUrl(30, goods.getGoodsId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * Bargain records supply the sales price as the struck-through value, and the goods id feeds
     * both data.id and the share URL.
     */
    public static GoodsShareData createFromBargain(BargainData goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(40);
        data.setId(goods.getGoodsId());
        data.setName(goods.getGoodsName());
        // Shown price is the base price.
        data.setPrice(goods.getBasePrice());
        data.setSalesPrice(goods.getSalesPrice());
        data.setImageUrl(goods.getGoodsThumb());
        String shareUrl = ApiUrls.getShareUrl(40, goods.getGoodsId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * As with zalvifen, data.id comes from getItemId while the share URL is built from getId.
     */
    public static GoodsShareData createFromReward(RewardGoods goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(50);
        data.setId(goods.getItemId());
        data.setName(goods.getName());
        data.setPrice(goods.getSalesPrice());
        data.setSalesPrice(0L);
        data.setImageUrl(goods.getPicUrl());
        String shareUrl = ApiUrls.getShareUrl(50, goods.getId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * Type 70 has no case in GoodsWechatView.setTypeInfo, so that view keeps its current tag and
     * old-price visibility for this data.
     */
    public static GoodsShareData createFromBean(Bean goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(70);
        data.setId(goods.getId());
        data.setName(goods.getName());
        data.setPrice(goods.getSalesPrice());
        data.setSalesPrice(0L);
        data.setImageUrl(goods.getPicUrl());
        String shareUrl = ApiUrls.getShareUrl(70, goods.getId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * The shown name is the record's share content rather than a goods name. Type 55 switches the
     * price prefix in this class and picks the cashback tag in GoodsWechatView.
     */
    public static GoodsShareData createFromCashBack(CashBackData goods) {
        GoodsShareData data = new GoodsShareData();
        data.setType(55);
        data.setId(goods.getGoodsId());
        data.setName(goods.getShareContent());
        data.setPrice(goods.getPrice());
        data.setSalesPrice(0L);
        data.setImageUrl(goods.getGoodsThumb());
        String shareUrl = ApiUrls.getShareUrl(55, goods.getGoodsId());
        int size = ScreenUtil.dpToPx(110.0F);
        Bitmap bitmap = QrCodeUtil.createQrCode(shareUrl, size, size);
        data.setQrCodeUrl(ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, bitmap));
        return data;
    }

    /**
     * A plain holder passed between the factories, GoodsView and GoodsWechatView. Its type selects
     * the price prefix and the tag image, and its two prices are in cents.
     */
    public static class GoodsShareData {
        public int type;
        public String id;
        public String name;
        public String imageUrl;
        public long price;// 展示价，单位分
        public long salesPrice;// 划线价，单位分
        /**
         * The location of the QR code image. The factories store a locally written PNG here, and
         * it is loaded the same way as imageUrl.
         */
        public String qrCodeUrl;

        public GoodsShareData() {
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSalesPrice(long salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQrCodeUrl(String qrCode) {
            this.qrCodeUrl = qrCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getPrice() {
            return price;
        }

        public long getSalesPrice() {
            return salesPrice;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }
    }
}
