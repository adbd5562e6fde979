/*
 * Offers two ways to add goods as a ChoiceDialog. The first row calls onCatSelected and the second
 * calls onGoodsSelected on the listener given to setListener.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;

import com.calderio.mother.manager.R;

/**
 * 选择商品的添加方式: 按分类添加或手动添加.
 */
public class GoodsTypeDialog extends ChoiceDialog {

    public GoodsTypeListener listener;

    public GoodsTypeDialog(Context context) {
        super(context);
    }

    public static GoodsTypeDialog newInstance(Context context) {
        return new GoodsTypeDialog(context);
    }

    /**
     * Returns this so the call can be chained after newInstance. It must be called before a row is
     * tapped.
     */
    public GoodsTypeDialog setListener(GoodsTypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getFirstText() {
        return R.string.telnevik_template_select_goods_type_cat;
    }

    @Override
    public int getSecondText() {
        return R.string.telnevik_template_select_goods_type_manual;
    }

    @Override
    public void onFirstSelected() {
        listener.onCatSelected();
    }

    @Override
    public void onSecondSelected() {
        listener.onGoodsSelected();
    }

    public interface GoodsTypeListener {
        void onCatSelected();

        void onGoodsSelected();
    }
}
