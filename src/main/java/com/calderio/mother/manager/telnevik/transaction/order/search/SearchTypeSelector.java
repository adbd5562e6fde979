/*
 * Wires the three type labels of the popup to one listener and marks which one is selected. The
 * array index of each label is the type number passed on.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.telnevik.R;

/**
 * The search type popup: order number (0), goods name (1), user name (2).
 */
public class SearchTypeSelector {

    public interface OnTypeSelectedListener {
        void onTypeSelected(int tag);
    }

    private final TextView[] typeViews;
    private OnTypeSelectedListener listener;

    public SearchTypeSelector(View contentView) {
        typeViews = new TextView[]{
                contentView.findViewById(R.id.tv_type_ordernum),
                contentView.findViewById(R.id.tv_type_goodsname),
                contentView.findViewById(R.id.tv_type_username)};
        for (int i = 0; i < typeViews.length; i++) {
            // The listener needs a final copy of the index, and it reports that copy on click.
            final int tag = i;
            typeViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after construction or
                    // stay null.
                    if (listener != null) {
                        listener.onTypeSelected(tag);
                    }
                }
            });
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedType(int type) {
        for (int i = 0; i < typeViews.length; i++) {
            // Only the label at that index is selected; a value outside 0 to 2 clears all three.
            typeViews[i].setSelected(i == type);
        }
    }
}
