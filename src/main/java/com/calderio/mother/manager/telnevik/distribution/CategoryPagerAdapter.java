/*
 * Serves each header page as a freshly built RecyclerView with a five-column grid fed by
 * MarketHeaderItemAdapter. An item tap becomes onChildClick with the page index and the item's
 * index on that page.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnChildClickListener;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

import java.util.List;

/**
 * The market header's pages of sub categories, five a row; a tap reports the page and the
 * category's index on it.
 */
public class CategoryPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<List<GoodsCategory>> pages;
    /**
     * May stay null; taps are then ignored.
     */
    private OnChildClickListener onChildClickListener;

    public CategoryPagerAdapter(Context context, List<List<GoodsCategory>> pages) {
        this.context = context;
        this.pages = pages;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null page list gives no pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the view itself, so identity is the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Five columns, so the ten sub categories of a CategoryFragment page fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        MarketHeaderItemAdapter adapter = new MarketHeaderItemAdapter(context);
        adapter.setCategoryList(pages.get(position));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // The listener is read at tap time, so one set after the page was built still gets
                // the taps; position is the page index captured for this page.
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(view, position, childPosition);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the RecyclerView that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
