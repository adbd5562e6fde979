/*
 * Controls one navigation row for a single DisplayValue: a 1-based index label, a circular-cropped
 * image, an editable name and a router summary. Clicks become listener calls that carry the row's
 * current position, which UNavView assigns and renumbers. Positions below 4 hide the delete
 * control. Typed text reaches the DisplayValue only when commitName runs. bindValue must be called
 * before clear or commitName, because both read value.
 */
package com.synovia.telnevik.template.unit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.glide.CircleCropTransformation;
import app.telnevik.template.router.RouterViewRenderer;
import app.template.type.DisplayNavigator;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

/****************************************************
 * 概要说明：导航控件ViewHolder
 ****************************************************/
public class UNavViewHolder extends RouterViewRenderer {

    public Context context;
    public View itemView;
    /**
     * Index within UNavView.holders. It drives the index label, the delete visibility and every
     * listener callback.
     */
    public int position;
    /**
     * Set by bindValue and null until then.
     */
    public DisplayValue value;

    public OnViewItemClickListener settingPicListener;//编辑图片监听器
    public OnViewItemClickListener deleteListener;//删除监听器
    public OnViewItemClickListener routerListener;//路由监听器

    public UNavViewHolder(Context context, View itemView, int position) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        // Fills the view fields before the two updates below read them.
        ButterKnife.bind(this, this.itemView);
        updateDeleteVisibility();
        updateIndexText();
    }

    /**
     * 设置删除导航监听器
     *
     * @param listener {@link OnViewItemClickListener}
     */
    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 设置路由监听器
     *
     * @param listener {@link OnViewItemClickListener}
     */
    public void setRouterListener(OnViewItemClickListener listener) {
        this.routerListener = listener;
    }

    /**
     * 导航序号
     */
    public final void updateIndexText() {
        // Shows position + 1, so the row at position 0 is labelled with 1.
        mTvNavIndex.setText(context.getString(R.string.telnevik_template_nav_index_format, position + 1));
    }

    /**
     * 导航名称提交
     */
    public boolean commitName() {
        // The text is trimmed, so a name made only of spaces becomes empty and fails the name
        // check in UNavUnit.refresh.
        String newName = mEtName.getText().toString().trim();
        //提交数据暂时存储，后续进行数据完整性检查
        value.setName(newName);
        // Always returns true, and UNavView does not read the result.
        return true;
    }

    /**
     * 导航设置图片、跳转链接、路由点击事件处理
     *
     * @param v 当前view
     */
    public void dispatchAction(View v) {
        // Each branch does nothing when its listener is unset.
        switch (v.getId()) {
            case R.id.view_router_section:
                //导航跳转点击事件
                if (routerListener != null) {
                    routerListener.onItemClick(v, position);
                }
                break;
            case R.id.view_delete:
                //删除导航
                if (deleteListener != null) {
                    deleteListener.onItemClick(v, position);
                }
                break;
            case R.id.view_setting_pic:
                //导航设置图片点击事件处理逻辑
                if (settingPicListener != null) {
                    settingPicListener.onItemClick(v, position);
                }
                break;
        }
    }

    /**
     * Redraws the row from value and replaces whatever text is currently in the name field.
     */
    @Override
    public void clear() {
        //加载导航图
        DrawableTypeRequest<String> request =
                Glide.with(context)
                        .load(value.getImageUrl());
        // Error and placeholder use the same default icon, so the icon shows both while loading
        // and after a failed load.
        request.error(R.drawable.telnevik_unit_icon_default);
        request.placeholder(R.drawable.telnevik_unit_icon_default);
        // Crops the loaded image to a circle.
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(context)});
        request.into(mIvNav);
        //刷新导航名称EditText
        mEtName.setText(value.getName());
    }

    /**
     * Called by UNavView after a deletion to refresh the label and the delete control for the new
     * index.
     */
    public void setPosition(int position) {
        this.position = position;
        updateDeleteVisibility();
        updateIndexText();
    }

    /**
     * 设置导航设置图片点击事件监听器
     *
     * @param listener OnViewItemClickListener
     */
    public void setSettingPicListener(OnViewItemClickListener listener) {
        this.settingPicListener = listener;
    }

    /**
     * 判断导航删除菜单项显示、隐藏
     */
    public void updateDeleteVisibility() {
        // Rows 0 to 3 never show delete, matching the four-entry minimum in UNavUnit.onDelete.
        // Example: position 4, the fifth row, shows it.
        mViewDelete.setVisibility(position < 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定数据项
     *
     * @param value 数据项
     */
    public void bindValue(DisplayValue value) {
        // Stores the entry before clear reads it.
        this.value = value;
        //绑定数据
        clear();
    }

    /**
     * 路由时，显示对应Goods
     *
     * @param displayObject {@link DisplayRouter}
     */
    @Override
    public void bind(DisplayRouter displayObject) {
        //获得路由名称
        String routeNow = DisplayNavigator.resolveObjectTypeName(itemView.getContext(), displayObject);
        //绑定路由名称
        mTvRouter.setText(routeNow);
        //绑定路由内容
        render(context, mGoodsContainer, displayObject);
    }

    /**
     * Filled by UNavViewHolder_ViewBinding.
     */
    public TextView mTvNavIndex;
    public AppCompatEditText mEtName;
    public TextView mTvRouter;
    public ImageView mIvNav;
    public View mViewDelete;
    public FrameLayout mGoodsContainer;
}
