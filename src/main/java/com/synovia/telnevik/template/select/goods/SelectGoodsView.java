/*
 * Drives a goods-selection screen whose view fields are filled from outside, by
 * SelectGoodsView_ViewBinding, before any method here is used. searchGoods and filterGoods write a
 * name into the category and goods labels. refresh and loadMore switch between the category and
 * goods containers. dispatchViewAction forwards clicks, chosen by view id, to the object returned
 * by getPresenter.
 */
package com.synovia.telnevik.template.select.goods;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.telnevik.template.mvp.GoodsSelectPresenter;
import app.telnevik.template.mvp.GoodsSelectView;

import com.calderio.mother.manager.R;

/**
 * {@link GoodsSelectPresenter} 实现类.
 */
public class SelectGoodsView extends GoodsSelectPresenter {

    public View mContainerCat;

    public View mContainerGoods;

    public TextView mTvType;

    public TextView mTvCategory;

    public TextView mTvGoods;

    public SelectGoodsView(Activity activity, GoodsSelectView view) {
        super(activity, view);
    }

    @Override
    public void searchGoods(String name) {
        mTvCategory.setText(name);
    }

    @Override
    public void filterGoods(String name) {
        mTvGoods.setText(name);
    }

    @Override
    public void refresh() {
        // refresh and loadMore keep exactly one of the two containers visible, and the type label
        // names the one shown. GONE also removes the hidden container from layout.
        mTvType.setText(R.string.telnevik_template_select_goods_type_cat);
        mContainerCat.setVisibility(View.VISIBLE);
        mContainerGoods.setVisibility(View.GONE);
    }

    @Override
    public void loadMore() {
        mTvType.setText(R.string.telnevik_template_select_goods_type_manual);
        mContainerCat.setVisibility(View.GONE);
        mContainerGoods.setVisibility(View.VISIBLE);
    }

    /**
     * On View Action.
     */
    public void dispatchViewAction(View view) {
        // Clicks from any id other than these four are ignored.
        if (view.getId() == R.id.container_cat) {
            getPresenter().showContent();
        } else if (view.getId() == R.id.container_goods) {
            getPresenter().showLoading();
        } else if (view.getId() == R.id.container_type) {
            getPresenter().showRetry();
        } else if (view.getId() == R.id.btn_confirm) {
            getPresenter().showEmpty();
        }
    }
}
