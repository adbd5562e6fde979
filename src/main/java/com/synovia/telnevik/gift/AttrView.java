/*
 * Shows AttrActivity's SKU list in a SwipeRecyclerView. The constructor sets a linear layout,
 * dividers in the page background colour, a click listener that forwards the row position to
 * getPresenter().selectSku, and a SkuAttrAdapter that showSkus later fills.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.SkuAttrAdapter;
import app.gift.list.SkuSelectPresenter;
import app.gift.list.SkuSelectView;

import java.util.ArrayList;

/**
 * @see AttrActivity
 */
public class AttrView extends SkuSelectPresenter {

    public SwipeRecyclerView mRecyclerView;

    public SkuAttrAdapter adapter;

    public AttrView(Activity activity, SkuSelectView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = getColor(R.color.backgroundPage);
        int width = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(color, 0, width));
        // The row position is passed on unchanged, and selectSku uses it as an index into its own
        // skuList.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectSku(position));

        adapter = new SkuAttrAdapter(this.getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showSkus(ArrayList<Sku> skuList) {
        adapter.setSkus(skuList);
    }
}
