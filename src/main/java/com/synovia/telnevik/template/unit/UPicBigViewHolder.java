/*
 * Controls one picture row for a DisplayValue. With no image URL it shows a hint and an outline
 * drawable. Otherwise it loads the image through Glide as a bitmap and sizes the ImageView to the
 * screen width minus 44dp, keeping the image's aspect ratio. Clicks on the picture and router
 * areas go to listeners with the row's fixed position, and bind shows the router type name and
 * content.
 */
package com.synovia.telnevik.template.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.telnevik.template.router.RouterViewRenderer;
import app.template.type.DisplayNavigator;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

/****************************************************
 * 概要说明：大图ViewHolder
 ****************************************************/
public class UPicBigViewHolder extends RouterViewRenderer {

    public Context context;
    public View itemView;
    /**
     * Final, because this holder is never renumbered, so every click reports the position given at
     * construction.
     */
    public final int position;
    public DisplayValue value;

    public OnViewItemClickListener routerListener;
    public OnViewItemClickListener settingPicListener;

    public UPicBigViewHolder(Context context, View itemView, int position) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        // Fills the view fields before clear or bind use them.
        ButterKnife.bind(this, this.itemView);
    }

    public void setRouterListener(OnViewItemClickListener routerListener) {
        this.routerListener = routerListener;
    }

    public void setSettingPicListener(OnViewItemClickListener settingPicListener) {
        this.settingPicListener = settingPicListener;
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_setting_pic:
                if (settingPicListener != null) {
                    settingPicListener.onItemClick(view, position);
                }
                break;
            case R.id.view_router_section:
                if (routerListener != null) {
                    routerListener.onItemClick(view, position);
                }
                break;
        }
    }

    @Override
    public void clear() {
        // Reads value, so bindValue must have run first.
        if (TextUtils.isEmpty(value.getImageUrl())) {
            //当前无图片，显示提示
            mViewHint.setVisibility(View.VISIBLE);
            // The outline drawable fills the slot while no picture is set.
            mIvPic.setImageResource(R.drawable.telnevik_shape_stroke_rect_bigpic);
        } else {
            //有图片时按屏幕宽度等比缩放显示
            mViewHint.setVisibility(View.GONE);
            BitmapTypeRequest<String> gagRequest = Glide.with(context)
                    .load(value.getImageUrl())
                    .asBitmap();
            // Placeholder and error use the same drawable, shown while loading and on failure.
            gagRequest.placeholder(R.drawable.default_failed_image);
            gagRequest.error(R.drawable.default_failed_image);
            // A SimpleTarget receives the bitmap instead of the ImageView, so the layout params
            // can be changed before the image is shown.
            gagRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    int displayedWidth = bitmap.getWidth();
                    int displayedHeight = bitmap.getHeight();
                    int width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(44.0F);
                    ViewGroup.LayoutParams lp = mIvPic.getLayoutParams();
                    lp.width = width;
                    // Height keeps the bitmap's aspect ratio. Example: a 1000×500 bitmap on a
                    // 1080px screen where dpToPx(44) is 132 gives width 948 and height 474.
                    lp.height = (int) ((float) displayedHeight / displayedWidth * width);
                    mIvPic.setLayoutParams(lp);
                    mIvPic.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * Stores the entry and redraws the row from it.
     */
    public void bindValue(DisplayValue value) {
        this.value = value;
        clear();
    }

    /**
     * 路由时，显示对应Goods
     *
     * @param displayObject {@link DisplayRouter}
     */
    @Override
    public void bind(DisplayRouter displayObject) {
        //获得路由类型名称
        String routeNow = DisplayNavigator.resolveObjectTypeName(itemView.getContext(), displayObject);
        //刷新路由名称TextView
        mTvRouter.setText(routeNow);
        //刷新路由对应内容展示区
        render(context, mGoodsContainer, displayObject);
    }

    /**
     * Filled by UPicBigViewHolder_ViewBinding.
     */
    public View mViewHint;
    public ImageView mIvPic;
    public TextView mTvRouter;

    public FrameLayout mGoodsContainer;
}
