/*
 * Pages through a fixed list of views. Each view is added to the container when shown, removed
 * when released, and used as its own page key.
 */
package app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListAdapter<T extends View> extends PagerAdapter {

    public List<T> views;

    public ViewListAdapter(List<T> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so the page object and the view can be compared
        // by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = views.get(position);
        // A view that is still attached to a parent can't be added again; Android throws
        // IllegalStateException.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is found by position, not by the object passed in; both are the same, since
        // instantiateItem returns the view.
        container.removeView(views.get(position));
    }
}
