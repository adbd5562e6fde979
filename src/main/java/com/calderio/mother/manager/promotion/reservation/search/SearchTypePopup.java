/*
 * Wraps three TextViews in the popup's content view as a single choice. A tap selects that option,
 * clears the other two and passes its index to the listener: 0, 1 or 2, in the order one, two,
 * three.
 */
package com.calderio.mother.manager.promotion.reservation.search;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * The search kind choices of the reservation search popup (app_pop_searchreservation_type):
 * customer, service, card; the chosen one is marked selected and a tap reports its index.
 */
public class SearchTypePopup {

    public interface SearchTypeListener {
        void onTypeSelected(int type);
    }

    private final TextView[] options;
    private SearchTypeListener listener;

    public SearchTypePopup(View contentView) {
        options = new TextView[]{
                contentView.findViewById(R.id.tv_searchtype_one),
                contentView.findViewById(R.id.tv_searchtype_two),
                contentView.findViewById(R.id.tv_searchtype_three)
        };
        for (int i = 0; i < options.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own index.
            final int index = i;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedType(index);
                    // With no listener set, a tap still changes the selection.
                    if (listener != null) listener.onTypeSelected(index);
                }
            });
        }
    }

    public void setOnTypeSelectedListener(SearchTypeListener listener) {
        this.listener = listener;
    }

    public void setSelectedType(int type) {
        // An index outside 0 to 2, such as -1, clears all three options.
        for (int i = 0; i < options.length; i++) options[i].setSelected(i == type);
    }
}
