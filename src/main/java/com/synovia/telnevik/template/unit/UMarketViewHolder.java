/*
 * One goods row of the market editor. The constructor binds the child views through ButterKnife,
 * then sets the delete view's visibility and the index label from type and position.
 * bind(DisplayValue) stores the shared value and calls clear. clear reads this row's goods from
 * the value's activity list at position. Once that goods has an id, clear shows its category label
 * and renders an ActivityGoodsViewHolder inside mGoodsContainer. Taps on delete and on the router
 * section are reported to the listeners with the current position, which setPosition updates after
 * an earlier row is removed.
 */
package com.synovia.telnevik.template.unit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.telnevik.template.router.RouterViewRenderer;
import app.template.type.TemplateTypeManager;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.synovia.telnevik.template.select.market.ActivityGoodsViewHolder;
import com.calderio.mother.manager.R;

public class UMarketViewHolder extends RouterViewRenderer {
    public TextView mTvRouter;

    public TextView mTvIndex;

    public FrameLayout mGoodsContainer;

    public View mViewDelete;

    public Context context;
    public View itemView;

    /**
     * Shared with the other rows; this row reads only the entry at position in its activity list.
     */
    public DisplayValue value;

    /**
     * A module type fixed for the row's life; it selects the index text, delete visibility,
     * category label and style group.
     */
    public final int type;

    @Nullable
    public OnViewItemClickListener onRouterClickListener;

    @Nullable
    public OnViewItemClickListener onDeleteListener;

    /**
     * An index into both the activity list and the parent's holders; clear needs it to be within
     * the list's range.
     */
    public int position;

    public UMarketViewHolder(Context context, View itemView, int type, int position) {
        this.context = context;
        this.itemView = itemView;
        this.type = type;
        this.position = position;

        // Fills the view fields and click listeners; the two calls after it use mViewDelete and
        // mTvIndex.
        ButterKnife.bind(this, this.itemView);

        updateDeleteVisibility();
        bindIndexText();
    }

    public void setOnDeleteListener(@Nullable OnViewItemClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnRouterClickListener(@Nullable OnViewItemClickListener onRouterClickListener) {
        this.onRouterClickListener = onRouterClickListener;
    }

    public void bind(DisplayValue value) {
        this.value = value;

        // Draws the row as soon as its value is known.
        clear();
    }

    @Override
    public void bind(DisplayRouter router) {
    }

    @Override
    public void clear() {
        // Before bind there is no value, so only the label is blanked.
        if (value == null) {
            mTvRouter.setText("");
            return;
        }
        ActivityGoods goods = value.getActivityList().get(position);

        // A row with no goods id keeps its current label and content.
        if (TextUtils.isEmpty(goods.getGoodsId())) {
            return;
        }

        mTvRouter.setText(getRouterText(goods));

        // Old content is removed so that re-rendering replaces it instead of stacking.
        mGoodsContainer.removeAllViews();

        ActivityGoodsViewHolder holder = new ActivityGoodsViewHolder(context, mGoodsContainer);

        int showType = TemplateTypeManager.getInstance().mapToStyleGroup(type);

        // When mapToStyleGroup returns -1, nothing is added and the container stays empty.
        if (showType == -1) {
            return;
        }

        holder.bind(goods, showType);

        mGoodsContainer.addView(holder.getItemView());
    }

    public void setPosition(int position) {
        this.position = position;

        updateDeleteVisibility();
        bindIndexText();
    }

    public final void bindIndexText() {
        // Types 1, 4, 7 and 10 show a fixed label; the list and grid types show a 1-based number,
        // so position 2 shows 3.
        switch (type) {
            case 1:
                mTvIndex.setText(R.string.telnevik_template_pin_index);
                break;
            case 2:
            case 3:
                mTvIndex.setText(context.getString(R.string.telnevik_template_pin_index_format, position + 1));
                break;
            case 4:
                mTvIndex.setText(R.string.telnevik_template_miao_index);
                break;
            case 5:
            case 6:
                mTvIndex.setText(context.getString(R.string.telnevik_template_miao_index_format, position + 1));
                break;
            case 7:
                mTvIndex.setText(R.string.telnevik_template_bargin_index);
                break;
            case 8:
            case 9:
                mTvIndex.setText(context.getString(R.string.telnevik_template_bargin_index_format, position + 1));
                break;
            case 10:
                mTvIndex.setText(R.string.telnevik_template_groupon_index);
                break;
            case 11:
            case 12:
                mTvIndex.setText(context.getString(R.string.telnevik_template_groupon_index_format, position + 1));
                break;
            default:
                break;
        }
    }

    public void updateDeleteVisibility() {
        // only list styles let every goods but the first be deleted
        if (type == 2
                || type == 5
                || type == 8
                || type == 11) {
            // Example: a type 5 row at position 0 gets GONE, and at position 2 it gets VISIBLE.
            mViewDelete.setVisibility(position >= 1 ? View.VISIBLE : View.GONE);
        } else {
            mViewDelete.setVisibility(View.GONE);
        }
    }

    public final String getRouterText(ActivityGoods activityGoods) {
        if (activityGoods == null) {
            return "";
        }

        String cate;

        // Each group of three types shares one category label, and any other type yields an empty
        // string; the label is then followed by a shared detail-page string.
        switch (type) {
            case 1:
            case 2:
            case 3:
                cate = "拼团";
                break;
            case 4:
            case 5:
            case 6:
                cate = "秒杀";
                break;
            case 7:
            case 8:
            case 9:
                cate = "砍价";
                break;
            case 10:
            case 11:
            case 12:
                cate = "团购返现";
                break;
            default:
                return "";
        }

        return cate + context.getString(R.string.telnevik_template_select_page_detail);
    }

    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.view_delete:
                // Both listeners may be null; a tap is ignored when none is set.
                if (onDeleteListener != null) {
                    onDeleteListener.onItemClick(v, position);
                }
                break;
            case R.id.view_router_section:
                if (onRouterClickListener != null) {
                    onRouterClickListener.onItemClick(v, position);
                }
                break;
            default:
                break;
        }
    }
}
