/*
 * Builds a fixed-size vertical poster holding one image, and captures it to a file for sharing.
 * The constructor inflates the layout and binds mIvImage. onMeasure forces the size whatever the
 * parent allows. shareCytaRoWechat loads the PCytaRo share image, and only after it has loaded
 * captures the view with ViewCapture and returns the saved path.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import app.util.ScreenUtil;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播海报布局，用于微信分享
 * <ol>
 * <li>宽度固定为屏幕宽度的7/10，高度为宽度的4/5</li>
 * </ol>
 */

public class CytaRoWechatView extends LinearLayout {

    public ImageView mIvImage;

    public CytaRoWechatView(Context context) {
        this(context, null, 0);
    }

    public CytaRoWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind so that iv_image can be found.
        inflate(context, R.layout.telnevik_share_cytaro_wechat_view, this);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Share {@link PCytaRo}
     *
     * @param cytaRo {@link PCytaRo}
     */
    public void shareCytaRoWechat(PCytaRo cytaRo, ViewCapture.SaveCallback callback) {
        shareCytaRoWechat(cytaRo, AppDirectories.getInstance().imageCacheDir, callback);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 7/10 of ScreenUtil.screenWidth and height is 4/5 of that, both with integer
        // truncation; a 1080-pixel screen gives 756 by 604, since 3024/5 = 604.8.
        int width = ScreenUtil.screenWidth * 7 / 10;
        int height = width * 4 / 5;
        // Both measure specs are EXACTLY, so the incoming specs from the parent are ignored and
        // children are measured inside this fixed box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Share {@link PCytaRo}
     *
     * @param cytaRo {@link PCytaRo}
     */
    public void shareCytaRoWechat(PCytaRo cytaRo, String dir, ViewCapture.SaveCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        List<ImageLoader.ImageItem> list = new ArrayList<>();
        // Only the share image URL is loaded into mIvImage; unlike the other share views, no text
        // is set here.
        list.add(new ImageLoader.ImageItem(cytaRo.getShareImgUrl(), mIvImage));
        // On success the view is captured, the dialog dismissed, and the path passed to callback;
        // on failure a toast is shown and the dialog dismissed without calling callback.
        ImageLoader loader = new ImageLoader(getContext(), list, suc -> {
            if (suc) {
                new ViewCapture(this, path -> {
                    loadingDialog.dismiss();
                    callback.onSaved(path);
                }).saveView(false, dir);
            } else {
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        });
        loader.loadAll();
    }

}
