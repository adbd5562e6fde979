/*
 * Draws the market editing screen for UMarketUnit. It shows one inflated row with a
 * UMarketViewHolder for each goods of the first DisplayValue, plus an add view, a title switch and
 * the switch's description. holders and mContainer's children are kept in the same order, so every
 * index the presenter passes refers to both. Row taps, deletes, the add view and confirm are all
 * forwarded to getPresenter(), which edits the data and calls back here to update rows.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.telnevik.template.router.ActivityTemplatePresenter;
import app.telnevik.template.router.ActivityTemplateView;
import app.util.ClickThrottle;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UMarketView extends ActivityTemplatePresenter {
    public View mViewNext;

    public SwitchCompat mSwitchTitle;

    public TextView mTvTitleDesc;

    public LinearLayout mContainer;

    /**
     * Parallel to mContainer's children: index i holds the holder of child i.
     */
    public List<UMarketViewHolder> holders = new ArrayList<>();
    public LayoutInflater inflater;

    public UMarketView(Activity context, ActivityTemplateView view) {
        super(context, view);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public void bindItem(DisplayItem value) {
        mSwitchTitle.setChecked(value.getIsShowActivityTitle() == 1);
    }

    @Override
    public void bindValueFlag(DisplayValue value, int moduleType, boolean showNext) {
        // UMarketUnit passes showNext false only for the list styles, the ones that keep the add
        // button.
        mViewNext.setVisibility(showNext ? View.GONE : View.VISIBLE);
        // The old rows are dropped first, so rebinding does not duplicate them.
        mContainer.removeAllViews();
        holders.clear();

        List<ActivityGoods> activityGoodsList = value.getActivityList();

        if (CollectionUtils.isEmpty(activityGoodsList)) {
            return;
        }

        for (ActivityGoods goods : activityGoodsList) {
            // Each goods is bound with its own index; bindValue appends rows, so the holders
            // follow list order.
            bindValue(value, moduleType, activityGoodsList.indexOf(goods));
        }
    }

    @Override
    public void bindValue(DisplayValue value, int moduleType, int position) {
        View itemView = inflater.inflate(R.layout.telnevik_item_unit_market, mContainer, false);
        UMarketViewHolder holder = new UMarketViewHolder(getContext(), itemView, moduleType, position);

        // The holder reports its current position, which setPosition keeps up to date after
        // deletes.
        holder.setOnRouterClickListener((clicked, rowPosition) ->
                getPresenter().onItemClick(rowPosition));

        holder.setOnDeleteListener((clicked, rowPosition) ->
                getPresenter().onDelete(rowPosition));

        holder.bind(value);

        holders.add(holder);

        mContainer.addView(itemView);
    }

    @Override
    public void bindRouter(int position, DisplayRouter router) {
        if (router == null) {
            return;
        }
        // position must be a valid holder index, or get throws.
        holders.get(position).bind(router);
    }

    @Override
    public void onItemMove(int position) {
        // Rows after the deleted one shift down by one, and setPosition refreshes each row's index
        // text and delete visibility. Example: deleting row 1 of 3 turns the old row 2 into row 1.
        holders.remove(position);
        mContainer.removeViewAt(position);

        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).setPosition(i);
        }
    }

    @Override
    public void onItemDelete(@StringRes int descId) {
        mTvTitleDesc.setText(descId);
    }

    @Override
    public void onItemClick(int position) {
        // Re-renders this row from its DisplayValue.
        holders.get(position).clear();
    }

    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.view_next:
                getPresenter().showEmpty();
                break;
            case R.id.btn_confirm:
                // Confirm also drops any tap that ClickThrottle reports as a double click.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                getPresenter().setEnabled(mSwitchTitle.isChecked());
                break;
            default:
                break;
        }
    }
}
