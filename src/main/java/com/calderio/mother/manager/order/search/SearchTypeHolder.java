package com.calderio.mother.manager.order.search;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * The search kind choices of the order search popup (app_pop_searchorder_type): order number,
 * goods name, buyer's name; the chosen one is marked selected and a tap reports its index.
 */
public class SearchTypeHolder {

    public interface OnTypeSelectedListener {
        void onTypeSelected(int index);
    }

    private final TextView[] options;
    private OnTypeSelectedListener listener;

    public SearchTypeHolder(View contentView) {
        options = new TextView[]{
                contentView.findViewById(R.id.tv_searchtype_one),
                contentView.findViewById(R.id.tv_searchtype_two),
                contentView.findViewById(R.id.tv_searchtype_three)
        };
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (listener != null) listener.onTypeSelected(index);
                }
            });
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < options.length; i++) options[i].setSelected(i == index);
    }
}
