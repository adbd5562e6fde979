/*
 * Builds and refreshes the list of picture setting rows for a picture component, on top of
 * BannerTemplatePresenter. bindValues and appendValues each empty mContainer and holders, then
 * inflate one row per DisplayValue, wire the row's clicks back to getPresenter() and add the row,
 * so holders stays index-aligned with the rows on screen. onItemClick and bindRouter look a row up
 * in holders by position, so a bind pass must run first and the position must be inside its range.
 * The confirm button sends the title switch state to the presenter.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.telnevik.template.router.BannerTemplatePresenter;
import app.telnevik.template.router.BannerTemplateView;
import app.telnevik.template.router.RouterViewRenderer;
import app.util.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片组件设置视图<br/>
 * <ul>
 *     <li>显示路由点击信息</li>
 *     <li>显示各图片信息</li>
 * </ul>
 */

public class UPicView extends BannerTemplatePresenter {

    /**
     * 图片项容器
     */
    public LinearLayout mContainer;
    /**
     * 标题行是否显示
     */
    public SwitchCompat mSwitchTitle;

    /**
     * Presenter与View绑定
     *
     * @param activity     Activity
     * @param bannerAction 图片组件回调
     */
    public UPicView(Activity activity, BannerTemplateView bannerAction) {
        super(activity, bannerAction);
    }

    @Override
    public void bindValues(List<DisplayValue> displayValues) {
        // Views and holders are reset together, so a second call rebuilds the list instead of
        // adding to it, and holder i always matches child view i.
        mContainer.removeAllViews();
        holders.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        UPicBigViewHolder viewHolder;
        for (DisplayValue value : displayValues) {
            View itemView = inflater.inflate(R.layout.telnevik_item_unit_pic_big, mContainer,
                    false);
            // indexOf returns the first element equal to value, so the row position follows
            // DisplayValue equality rather than a loop counter.
            viewHolder = new UPicBigViewHolder(getContext(), itemView,
                    displayValues.indexOf(value));
            holders.add(viewHolder);

            // Each click passes the row position straight to the presenter: the router area goes
            // to onItemClick and the picture area goes to showPage.
            viewHolder.setRouterListener((view, position) -> getPresenter().onItemClick(position));
            viewHolder.setSettingPicListener((view, position) -> getPresenter().showPage(position));

            viewHolder.bindValue(value);
            mContainer.addView(itemView);
        }
    }

    /**
     * 各图片项，按顺序存放
     */
    public List<RouterViewRenderer> holders = new ArrayList<>();

    @Override
    public void appendValues(List<DisplayValue> displayValues) {
        mContainer.removeAllViews();
        holders.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        UPicViewHolder viewHolder;
        for (DisplayValue value : displayValues) {
            View itemView = inflater.inflate(R.layout.telnevik_item_unit_pic_normal, mContainer,
                    false);
            // These rows use the normal layout but are built as TYPE_BIG_PIC holders. That type
            // sets the big size tip and image size and hides the delete button.
            viewHolder = new UPicViewHolder(getContext(), itemView, displayValues.indexOf
                    (value), UPicViewHolder.TYPE_BIG_PIC);
            holders.add(viewHolder);

            viewHolder.setRouterListener((view, position) -> getPresenter().onItemClick(position));
            // A click on the picture settings area of these rows goes to selectItem, not to
            // showPage as in bindValues.
            viewHolder.setSettingListener((view, position) -> getPresenter().selectItem(position));

            viewHolder.bindValue(value);
            mContainer.addView(itemView);
        }
    }

    /**
     * 处理用户点击事件
     *
     * @param view 当前操作视图
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // A tap that ClickThrottle reports as a double click returns before the switch
                // state is sent.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                getPresenter().setEnabled(mSwitchTitle.isChecked());
                break;
        }
    }

    /**
     * 重新加载对应顺序的图片显示
     *
     * @param position 对应顺序：必填，大于等于0
     */
    @Override
    public void onItemClick(int position) {
        // Reloads that row's picture from its stored value. position must be below holders.size(),
        // or ArrayList.get throws IndexOutOfBoundsException.
        holders.get(position).clear();
    }

    /**
     * 配置图片组件属性
     *
     * @param displayItem 图片组件
     */
    @Override
    public void bindItem(DisplayItem displayItem) {
        // Only a value of exactly 1 turns the switch on; 0 or any other number leaves it off.
        mSwitchTitle.setChecked(displayItem.getIsShowSpace() == 1);
    }

    /**
     * 显示路由点击信息
     *
     * @param position 对应顺序：必填，大于等于0，用以确定指定顺序的图片
     * @param router   图片对应的点击项信息
     */
    @Override
    public void bindRouter(int position, DisplayRouter router) {
        // A null router leaves the row as it is instead of clearing its click information.
        if (router == null) {
            return;
        }
        holders.get(position).bind(router);
    }
}
