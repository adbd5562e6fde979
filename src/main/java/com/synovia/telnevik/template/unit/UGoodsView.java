/*
 * Draws the goods editor: the banner picture of the first value, a route section with the route's
 * name and an optional activity-goods card, and a column of goods rows in mContainer, one
 * UGoodsViewHolder per GoodsInfo. Clicks on these sections and rows become calls on the
 * GoodsTemplateView that getPresenter() returns. holders and mContainer's children stay in the
 * same order and match the indexes of the first value's goods list. onItemDelete renumbers the
 * rows that follow a removed row so that they stay in step.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.synovia.telnevik.template.select.market.ActivityGoodsViewHolder;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import app.telnevik.template.router.GoodsTemplatePresenter;
import app.telnevik.template.router.GoodsTemplateView;
import app.template.type.DisplayNavigator;
import app.util.ClickThrottle;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UGoodsView extends GoodsTemplatePresenter {
    public List<UGoodsViewHolder> holders;

    public ImageView mIvPic;
    public View mViewHint;
    public TextView mTvRouter;
    public FrameLayout mGoodsContainer;
    public View mViewNext;
    public LinearLayout mContainer;
    public View mGoodsBannerView;

    public LayoutInflater inflater;

    /**
     * @param context      the context
     * @param templateView the listener
     */
    public UGoodsView(Activity context, GoodsTemplateView templateView) {
        super(context, templateView);
        holders = new ArrayList<>();
        ViewUtils.setWidthAndHeightByRatio(mIvPic, 330, 83, 375);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Handles the clicks on the section views.
     */
    public void dispatchAction(View view) {
        // view_router_section starts route picking for the first value. btn_confirm asks the
        // activity to check the goods, unless ClickThrottle reports a double click. view_next asks
        // it to add a goods row, and fl_cover starts picking the banner picture.
        switch (view.getId()) {
            case R.id.view_router_section: // 路由
                getPresenter().showContent();
                break;
            case R.id.btn_confirm: // 确定
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                getPresenter().refresh();
                break;
            case R.id.view_next:
                getPresenter().showEmpty();
                break;
            case R.id.fl_cover:
                getPresenter().selectCategory();
                break;
        }
    }

    /**
     * @see GoodsTemplatePresenter#bindValue(DisplayValue, int, int)
     */
    @Override
    public void bindValue(DisplayValue value, int type, int position) {
        // Every row is given the same DisplayValue, and each holder reads its own goods entry by
        // position. So position must be that entry's index in value's goods list.
        View itemView = inflater.inflate(R.layout.telnevik_item_unit_goods, mContainer, false);
        UGoodsViewHolder holder = new UGoodsViewHolder(getContext(), itemView, type, position);

        // The listeners use the rowPosition passed at click time, which setPosition keeps current
        // after rows are deleted.
        holder.setChooseListener((view, rowPosition) -> getPresenter().onItemClick(rowPosition));
        holder.setDeleteListener((view, rowPosition) -> getPresenter().onDelete(rowPosition));

        // The holder's bindValue draws the row at once, so its goods entry must already exist at
        // that position.
        holder.bindValue(value);
        holders.add(holder);
        mContainer.addView(itemView);
    }

    /**
     * @see GoodsTemplatePresenter#bindRouter(int, DisplayRouter)
     */
    @Override
    public void bindRouter(int position, DisplayRouter router) {
        // There is only one route section, so the position is not used and each call replaces the
        // route name and the card. A null router keeps whatever is shown.
        if (router == null) return;
        mTvRouter.setText(DisplayNavigator.resolveObjectTypeName(getContext(), router));
        this.showActivityGoods(getContext(), mGoodsContainer, router);
    }

    /**
     * @see GoodsTemplatePresenter#setName(String)
     */
    @Override
    public void setName(String name) {
        // An empty URL shows the hint in place of an image. Otherwise the hint is hidden and Glide
        // loads the URL into mIvPic, showing the same fallback drawable while loading and on
        // error.
        if (TextUtils.isEmpty(name)) {
            mViewHint.setVisibility(View.VISIBLE);
        } else {
            mViewHint.setVisibility(View.GONE);
            DrawableRequestBuilder builder = Glide.with(getContext()).load(name);
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.into(mIvPic);
        }
    }

    /**
     * @see GoodsTemplatePresenter#onItemClick(int)
     */
    @Override
    public void onItemClick(int position) {
        // The row is redrawn from its goods entry, so a goods choice that has just been stored
        // appears in the row.
        holders.get(position).clear();
    }

    /**
     * @see GoodsTemplatePresenter#onItemDelete(int)
     */
    @Override
    public void onItemDelete(int position) {
        // The holder and the view are removed at the same index, and then the remaining holders
        // are renumbered. For example, deleting row 0 of 3 makes the old rows 1 and 2 into rows 0
        // and 1.
        holders.remove(position);
        mContainer.removeViewAt(position);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).setPosition(i);
        }
    }

    /**
     * @see GoodsTemplatePresenter#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean value) {
        // GONE removes the banner section from the layout entirely, rather than only hiding it.
        mGoodsBannerView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * @see GoodsTemplatePresenter#bindValueFlag(DisplayValue, int, boolean)
     */
    @Override
    public void bindValueFlag(DisplayValue value, int type, boolean flag) {
        // When flag is true, the add-row button is hidden. The banner image is then drawn the same
        // way as in setName.
        mViewNext.setVisibility(flag ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(value.getImageUrl())) {
            mViewHint.setVisibility(View.VISIBLE);
        } else {
            mViewHint.setVisibility(View.GONE);
            DrawableRequestBuilder builder = Glide.with(getContext()).load(value.getImageUrl());
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.into(mIvPic);
        }

        // All existing rows are dropped before the rebuild. A null or empty goods list therefore
        // leaves the container with no rows.
        mContainer.removeAllViews();
        holders.clear();

        List<GoodsInfo> goodsList = value.getGoodsList();
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        for (GoodsInfo goodsInfo : goodsList) {
            this.bindValue(value, type, goodsList.indexOf(goodsInfo));
        }
    }

    /**
     * @param objectType the type
     * @return true if supported, false otherwise
     */
    public final boolean isSupportedType(int objectType) {
        // Only object types 1 to 6 give true. Any other value makes showActivityGoods leave the
        // container empty.
        return objectType == 1 ||
                objectType == 3 ||
                objectType == 2 ||
                objectType == 5 ||
                objectType == 4 ||
                objectType == 6;
    }

    /**
     * Replaces the container's content with one ActivityGoodsViewHolder card, bound to the
     * router's activity goods and object type.
     */
    public final void showActivityGoods(Context context, ViewGroup container, DisplayRouter router) {
        if (router == null) return;
        DisplayRouterValue routerValue = router.getRouterValue();

        // A null router returns before this and keeps the old content. Past this point, a null
        // routerValue, an unsupported type or missing activity goods leaves the container empty.
        container.removeAllViews();
        if (routerValue == null) return;

        if (isSupportedType(routerValue.getObjectType())) {
            ActivityGoods activityGoods = routerValue.getActivityGoods();
            if (activityGoods == null) return;
            ActivityGoodsViewHolder holder = new ActivityGoodsViewHolder(context, container);
            holder.bind(activityGoods, routerValue.getObjectType());
            container.addView(holder.getItemView());
        }
    }

}
