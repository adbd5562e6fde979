/*
 * Narrows GoodsListAdapter to a single row kind. Every position reports the view type given at
 * construction, and the list starts empty. The listener setters pass each listener straight to the
 * matching base-class setter under another name.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.content.Context;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.ArrayList;

/**
 * The goods rows of the search screen: every row of one kind (1 material, 2 virtual with its
 * validity period).
 */
public class GoodsAdapter extends GoodsListAdapter {

    private final int type;

    public GoodsAdapter(Context context, int type) {
        super(context, new ArrayList<Goods>());
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position; for example, 2 makes every row the virtual kind.
        return type;
    }

    public void setOnPutOffListener(OnItemClickListener listener) {
        setPutOffListener(listener);
    }

    public void setOnPutOnListener(OnItemClickListener listener) {
        setPutOnListener(listener);
    }

    public void setOnRecommendListener(OnItemClickListener listener) {
        setRecommendListener(listener);
    }

    public void setOnShareListener(OnItemClickListener listener) {
        setShareListener(listener);
    }

    public void setOnDeleteListener(OnItemClickListener listener) {
        setDeleteListener(listener);
    }
}
