/*
 * Controls one picture setting row. It holds the row's views, shows the picture or an empty hint,
 * shows the click target set for the picture, and reports clicks on the picture, router and delete
 * areas to listeners along with its position. The constructor binds the views through ButterKnife
 * before anything touches them, then sets the size tip and image size by type and refreshes the
 * delete button and index label. type is fixed, while position can change through setPosition,
 * which redraws the parts that depend on it. bindValue must run before clear, because clear reads
 * value.
 */
package com.synovia.telnevik.template.unit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui3.ViewUtils;
import app.template.type.DisplayNavigator;
import app.telnevik.template.router.RouterViewRenderer;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 图片组件：单张图片设置项
 */
public class UPicViewHolder extends RouterViewRenderer {

    /**
     * These view fields are filled by UPicViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor, and are set back to null by its unbind.
     */
    public ImageView mIvPic;
    public View mViewHint;
    public TextView mTvRouter;
    public FrameLayout mGoodsContainer;
    public View mViewDelete;
    public TextView mTvIndex;
    public TextView mTvSizeTips;

    /**
     * 图片类型
     */
    public final int type;

    /**
     * 图片类型
     */
    public static final int TYPE_SMALL_PIC = 1;

    /**
     * 图片类型
     */
    public static final int TYPE_BIG_PIC = 3;

    /**
     * 图片类型
     */
    public static final int TYPE_COVER = 2;

    public Context context;

    public View itemView;

    /**
     * Set by bindValue. clear dereferences it, so it must be non-null before clear runs.
     */
    public DisplayValue value;
    public OnViewItemClickListener settingListener;
    public OnViewItemClickListener routerListener;
    public OnViewItemClickListener deleteListener;

    /**
     * Zero-based. The index label shows position + 1, and for small pictures position 0 hides the
     * delete button.
     */
    public int position;

    public UPicViewHolder(Context context, View itemView, int position, int type) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        this.type = type;
        // Binding must come first because the type switch below writes to mTvSizeTips and mIvPic.
        ButterKnife.bind(this, this.itemView);

        switch (type) {
            // Cover rows keep the layout's own tip text and image size. A type other than 1, 2 or
            // 3 matches no case and also changes nothing.
            case TYPE_COVER:
                break;
            case TYPE_SMALL_PIC:
                // Small pictures pass 110 where big pictures pass 165, with the same 330 and 375
                // on both.
                mTvSizeTips.setText(R.string.telnevik_template_pic_setting_desc2);
                //适配尺寸，对应图片尺寸样式建议尺寸
                ViewUtils.setWidthAndHeightByRatio(mIvPic, 330, 110, 375);
                break;
            case TYPE_BIG_PIC:
                mTvSizeTips.setText(R.string.telnevik_template_pic_setting_desc3);
                //适配尺寸，对应图片尺寸样式建议尺寸
                ViewUtils.setWidthAndHeightByRatio(mIvPic, 330, 165, 375);
                break;
        }

        // These run last, after the views are bound and type and position are set.
        updateDeleteVisibility();
        updateIndexText();
    }

    /**
     * 设置删除监听者
     *
     * @param deleteListener 监听事件
     */
    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * 设置路由选择监听者
     *
     * @param routerListener 监听事件
     */
    public void setRouterListener(OnViewItemClickListener routerListener) {
        this.routerListener = routerListener;
    }

    /**
     * 根据顺序加载对应文字
     */
    public final void updateIndexText() {
        // For example, position 2 of a small or big picture formats the index string with 3. Cover
        // rows show a fixed title instead.
        switch (type) {
            case TYPE_SMALL_PIC:
            case TYPE_BIG_PIC:
                mTvIndex.setText(context.getString(R.string.telnevik_template_pic_index_format,
                        position + 1));
                break;
            case TYPE_COVER:
                mTvIndex.setText(R.string.telnevik_template_pic_title);
                break;
        }
    }

    /**
     * 处理用户点击事件
     *
     * @param view 当前操作视图
     */
    public void dispatchAction(View view) {
        // Each case checks its listener for null, so a row with no listener set ignores that
        // click. View ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.view_setting_pic:
                //设置图片
                if (settingListener != null) {
                    settingListener.onItemClick(view, position);
                }
                break;
            case R.id.view_router_section:
                //显示路由页面
                if (routerListener != null) {
                    routerListener.onItemClick(view, position);
                }
                break;
            case R.id.view_delete:
                //删除
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, position);
                }
                break;
        }
    }

    /**
     * 加载图片，未设置图片时显示提示
     */
    @Override
    public void clear() {
        // Redraws the picture from value instead of wiping it. A null or empty URL shows the hint
        // and an outlined placeholder drawable.
        String imageUrl = value.getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            mViewHint.setVisibility(View.VISIBLE);
            mIvPic.setImageResource(R.drawable.telnevik_shape_stroke_rect);
        } else {
            mViewHint.setVisibility(View.GONE);
            // Glide loads the URL into mIvPic and shows the failed image both while it loads and
            // if loading fails.
            DrawableRequestBuilder request = Glide.with(context).load(imageUrl);
            request.error(R.drawable.default_failed_image);
            request.placeholder(R.drawable.default_failed_image);
            request.into(mIvPic);
        }
    }

    /**
     * 当顺序发生变换时，重新加载对应顺序文字与删除按钮特性
     *
     * @param position 对应顺序
     */
    public void setPosition(int position) {
        // The new position is stored first because both refresh helpers read the field.
        this.position = position;
        updateDeleteVisibility();
        updateIndexText();
    }

    /**
     * 设置图片设置监听者
     *
     * @param settingListener 监听事件
     */
    public void setSettingListener(OnViewItemClickListener settingListener) {
        this.settingListener = settingListener;
    }

    /**
     * 加载对应删除按钮特性
     */
    public void updateDeleteVisibility() {
        switch (type) {
            case TYPE_SMALL_PIC:
                // Only small pictures can show delete, and never the one at position 0.
                mViewDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                break;
            case TYPE_COVER:
            case TYPE_BIG_PIC:
                mViewDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 加载对应数据到各部件上
     *
     * @param value 图片组件数据
     */
    public void bindValue(DisplayValue value) {
        // Keeps the value so later clear calls, such as those from UPicView.onItemClick, can
        // reload it.
        this.value = value;
        clear();
    }

    /**
     * 显示路由点击信息
     *
     * @param router 图片对应的点击项信息
     */
    @Override
    public void bind(DisplayRouter router) {
        //显示名称
        mTvRouter.setText(DisplayNavigator.resolveObjectTypeName(itemView.getContext(), router));
        //显示路由对应内容
        render(context, mGoodsContainer, router);
    }

}
