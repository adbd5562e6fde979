/*
 * Reaches the view behind a TabLayout tab and pulls out its icon or label child. getView resolves
 * a position to the tab's LinearLayout. The two finders scan its direct children in order and
 * return the first match, or throw IllegalStateException if there is none.
 */
package android.support.design.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayoutWrapper {

    public TabLayout mTabLayout;

    public TabLayoutWrapper(TabLayout tabLayout) {
        mTabLayout = tabLayout;
    }

    public ImageView getImageView(int position) {
        LinearLayout tabView = getView(position);
        // Only direct children are checked; views nested deeper are not found.
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        throw new IllegalStateException("No ImageView.");
    }

    public TextView getTextView(int position) {
        LinearLayout tabView = getView(position);
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            // Any TextView subclass also matches, so the first such child wins.
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        throw new IllegalStateException("No TextView.");
    }

    public LinearLayout getView(int position) {
        // The position must name an existing tab, since tab is dereferenced without a check.
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        return tab.view;
    }
}
