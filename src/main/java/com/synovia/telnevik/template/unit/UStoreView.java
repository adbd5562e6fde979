/*
 * Cover picture view for the store component. It sizes the cover, shows the picture or a hint from
 * a DisplayValue, and passes cover taps and throttled confirm taps to the ImageTemplateView.
 * bindValue only calls bindImage, so the first display and the redraw after picture selection take
 * the same path.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui3.ViewUtils;
import app.telnevik.template.router.ImageTemplatePresenter;
import app.telnevik.template.router.ImageTemplateView;
import app.util.ClickThrottle;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 店铺组件
 */
public class UStoreView extends ImageTemplatePresenter {

    /**
     * 封面图
     */
    public ImageView mIvPic;
    /**
     * 封面图提示，
     * 显示：未设置图片
     * 隐藏：已设置图片
     */
    public View mViewHint;

    /**
     * Presenter与View绑定
     *
     * @param activity     Activity
     * @param helperAction 图片导航回调
     */
    public UStoreView(Activity activity, ImageTemplateView helperAction) {
        super(activity, helperAction);
        // Uses the same 330, 110 and 375 arguments as the small picture rows in UPicViewHolder.
        ViewUtils.setWidthAndHeightByRatio(mIvPic, 330, 110, 375);
    }

    @Override
    public void bindValue(DisplayValue displayValue) {
        bindImage(displayValue);
    }

    /**
     * 显示图片
     *
     * @param displayValue 图片数据源
     */
    @Override
    public void bindImage(DisplayValue displayValue) {
        String imageUrl = displayValue.getImageUrl();
        // An empty URL only shows the hint. Unlike UPicViewHolder.clear, it leaves the image view
        // showing whatever it showed before.
        if (TextUtils.isEmpty(imageUrl)) {
            mViewHint.setVisibility(View.VISIBLE);
        } else {
            mViewHint.setVisibility(View.GONE);
            // Glide shows the failed image both while loading and on error.
            DrawableRequestBuilder request = Glide.with(getContext()).load(imageUrl);
            request.error(R.drawable.default_failed_image);
            request.placeholder(R.drawable.default_failed_image);
            request.into(mIvPic);
        }
    }

    /**
     * 处理用户点击事件
     *
     * @param view 当前操作视图
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.fl_cover:
                //设置封面图
                getPresenter().showImage();
                break;
            case R.id.btn_confirm:
                // A tap that ClickThrottle reports as a double click returns before refresh is
                // called.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                //确认处理
                getPresenter().refresh();
                break;
        }
    }
}
