/*
 * Holds a flexbox of selectable text chips. The constructor binds the FlexboxLayout through
 * ButterKnife and keeps an inflater, addTabs turns each label into a chip, and the listener given
 * to setListener receives the index of a tapped chip.
 */
package com.synovia.telnevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.calderio.mother.manager.R;

import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;

public class MaterialTabViewHolder {

    public FlexboxLayout mFlContent;

    public LayoutInflater inflater;

    public OnViewItemClickListener listener;

    public MaterialTabViewHolder(Context context, View view) {
        ButterKnife.bind(this, view);
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends one chip per label without clearing existing children. The chip at position selected
     * starts selected, and an out-of-range value such as -1 leaves none selected.
     */
    public void addTabs(String[] tabs, int selected) {
        for (int i = 0, length = tabs.length; i < length; i++) {
            String label = tabs[i];
            // Copied into a final local so the click lambda captures this iteration's index.
            final int index = i;
            TextView tv = (TextView) inflater.inflate(R.layout.telnevik_dialog_filter_secondary_text, mFlContent, false);
            tv.setText(label);
            tv.setSelected(selected == i);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtil.dpToPx(12.0F), ScreenUtil.dpToPx(12.0F));
            tv.setLayoutParams(layoutParams);
            // The listener field is read at click time, so setListener may be called before or
            // after addTabs; with no listener set, clicks are ignored.
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, index);
                }
            });
            mFlContent.addView(tv);
        }
    }
}
