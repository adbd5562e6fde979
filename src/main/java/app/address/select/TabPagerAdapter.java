/*
 * Pages a fixed list of prebuilt views, adding a view to the container when the pager asks for it
 * and removing it when the pager releases it.
 */
package app.address.select;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter<T extends View> extends PagerAdapter {

    public List<T> pages;

    public TabPagerAdapter(List<T> pages){
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }
}
