/*
 * Holds the selection screen's views and applies the changes SelectActivity asks for: the type and
 * page labels, the visibility of the page-type and goods rows, and a preview of the chosen goods.
 * dispatchAction maps a clicked view id to one CategoryView call on the object from getPresenter.
 * The view fields are filled by SelectActivityView_ViewBinding before use.
 */
package com.synovia.telnevik.template.select.market;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synovia.telnevik.template.entity.ActivityGoods;
import com.calderio.mother.manager.R;

import app.telnevik.template.mvp.CategoryPresenter;
import app.telnevik.template.mvp.CategoryView;

public class SelectActivityView extends CategoryPresenter {

    public FrameLayout mGoodsContainer;

    public TextView mTvActivityType;

    public View mViewPageType;

    public TextView mTvPageType;

    public View mViewActivityGoods;

    public TextView mTvActivityGoods;

    public SelectActivityView(Activity activity, CategoryView view) {
        super(activity, view);
    }

    @Override
    public void filterByName(String name) {
        // Clearing the label and removing the preview means goods picked under an earlier type no
        // longer show once a new type is chosen.
        mTvActivityGoods.setText("");
        mGoodsContainer.removeAllViews();
        mTvActivityType.setText(name);
    }

    @Override
    public void onGoodsClick(ActivityGoods goods, int type) {
        mTvActivityGoods.setText(R.string.telnevik_template_add_modify);
        // The old preview is removed before a new holder is inflated into the container and added,
        // so only the latest row is shown.
        mGoodsContainer.removeAllViews();
        ActivityGoodsViewHolder holder = new ActivityGoodsViewHolder(getContext(), mGoodsContainer);
        holder.bind(goods, type);
        mGoodsContainer.addView(holder.getItemView());
    }

    @Override
    public void selectTab(int resId) {
        mTvPageType.setText(resId);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // GONE also removes the page-type row from layout when the type is not displayable.
        if (expanded) mViewPageType.setVisibility(View.VISIBLE);
        else mViewPageType.setVisibility(View.GONE);
    }

    @Override
    public void setMultiSelect(boolean multi) {
        mViewActivityGoods.setVisibility(multi? View.VISIBLE : View.GONE);
    }

    public void dispatchAction(View view) {
        // Clicks from ids outside these four are ignored.
        if (view.getId() == R.id.view_activity_type) {
            getPresenter().showLoading();
        } else if (view.getId() == R.id.view_page_type) {
            getPresenter().hideLoading();
        } else if (view.getId() == R.id.view_activity_goods) {
            getPresenter().showError();
        } else if (view.getId() == R.id.btn_confirm){
            getPresenter().showEmpty();
        }
    }
}
