/*
 * Builds and maintains one row per DisplayValue inside mContainer, and keeps holders in the same
 * order as the rows, so one index addresses both. Clicks are forwarded to the presenter from
 * getPresenter(). The activity answers by changing its values list and calling back bindValue,
 * onItemDelete, onItemClick or bindRouter. bindValues must run before any call by index, because
 * those calls read holders by position.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.telnevik.template.router.CouponTemplatePresenter;
import app.telnevik.template.router.CouponTemplateView;
import app.util.ClickThrottle;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

/****************************************************
 * 概要说明：导航控件编辑视图
 ****************************************************/
public class UNavView extends CouponTemplatePresenter {

    //UNavViewHolder 集合
    public List<UNavViewHolder> holders = new ArrayList<>();
    //视图填充器
    public LayoutInflater inflater;


    public UNavView(Activity view, CouponTemplateView listener) {
        super(view, listener);
        // The inflater is taken from the context the superclass provides and is reused for every
        // row.
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * 绑定数据源
     *
     * @param values   显示项目 {@link DisplayValue}
     * @param isBanner 是否隐藏添加按钮
     */
    @Override
    public void bindValues(List<DisplayValue> values, boolean isBanner) {
        //根据当前模式设置 view_next 是否显示
        mViewNext.setVisibility(isBanner ? View.GONE : View.VISIBLE);
        //移除所有列表项视图
        mContainer.removeAllViews();
        // Holders are cleared along with the views, so a rebind starts at index 0 with no stale
        // holders.
        holders.clear();
        for (DisplayValue value : values) {
            //绑定数据项
            bindValue(value, values.indexOf(value));
        }
    }

    /**
     * 点击事件分发
     *
     * @param v 具体控件
     */
    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.view_next:
                //点击添加
                getPresenter().showEmpty();
                break;
            case R.id.btn_confirm:
                //点击完成时，提交导航名称，所有数据完整性由Unit类在refresh()中统一检查
                for (UNavViewHolder holder : holders) {
                    // Names are copied from every row's EditText into its DisplayValue before
                    // refresh checks them. This happens even when the throttle below drops the
                    // click.
                    holder.commitName();
                }
                //防止快速重复点击
                if (!ClickThrottle.isDoubleClick()) {
                    //点击完成
                    getPresenter().refresh();
                }
                break;
        }
    }

    /**
     * 刷新显示对象
     *
     * @param position 当前position
     */
    @Override
    public void onItemClick(int position) {
        // Redraws the row's image and name from its current DisplayValue.
        holders.get(position).clear();
    }

    /**
     * 删除数据项
     *
     * @param position 索引
     */
    @Override
    public void onItemDelete(int position) {
        // The holder and its view are removed at the same index, and each remaining holder then
        // gets its new index, which updates its label and delete control. Example: deleting index
        // 5 of 7 moves the old row 6 to position 5.
        holders.remove(position);
        mContainer.removeViewAt(position);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).setPosition(i);
        }
    }

    /**
     * 绑定数据项
     *
     * @param position 索引
     */
    @Override
    public void bindValue(DisplayValue value, int position) {
        // attachToRoot is false, so the row is added to mContainer explicitly at the end of this
        // method, after its holder is set up.
        View itemView = inflater.inflate(R.layout.telnevik_item_unit_nav,
                mContainer,
                false);
        UNavViewHolder holder = new UNavViewHolder(getContext(), itemView, position);
        holders.add(holder);
        //导航路由点击事件
        holder.setRouterListener((view, holderPosition) -> {
            // Listeners receive the holder's current position rather than the one given at bind
            // time, so they stay correct after deletions.
            getPresenter().onItemClick(holderPosition);
        });
        //导航设置图片点击事件处理逻辑
        holder.setSettingPicListener((view, settingPosition) -> {
            getPresenter().selectTab(settingPosition);
        });
        //导航删除
        holder.setDeleteListener((view, deletePosition) -> {
            getPresenter().onDelete(deletePosition);
        });
        //绑定数据项
        holder.bindValue(value);
        mContainer.addView(itemView);
    }

    /**
     * 绑定路由信息
     *
     * @param router 路由信息
     */
    @Override
    public void bindRouter(int position, DisplayRouter router) {
        // Entries without a router leave the row's router area unchanged.
        if (router == null) {
            return;
        }
        holders.get(position).bind(router);
    }

    /**
     * Filled by UNavView_ViewBinding.
     */
    public LinearLayout mContainer;
    public View mViewNext;
}
