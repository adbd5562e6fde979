/*
 * Wraps a ViewGroup whose first child is an ImageView and second a TextView so it can be used as a
 * Selectable. A click on the container only notifies the listener, which decides what to select.
 * Selection state is held in the selected flags of the two children.
 */
package app.telnevik.selectable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectableView implements Selectable {
    public ViewGroup container;
    public int position;

    public TextView label;
    public ImageView icon;
    public OnSelectListener listener;

    /**
     * A child other than an ImageView at index 0 or a TextView at index 1 throws
     * ClassCastException here.
     */
    public SelectableView(Context context, ViewGroup container, int position) {
        this.container = container;
        this.position = position;

        icon = (ImageView) container.getChildAt(0);
        label = (TextView) container.getChildAt(1);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click itself never changes selection, and with no listener set it has no
                // effect.
                if (listener != null) {
                    listener.onSelect(SelectableView.this);
                }
            }
        });
    }

    @Override
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isSelected() {
        // Either child being selected counts, although setSelected always changes both together.
        return label.isSelected() || icon.isSelected();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void performClick() {
        // Goes through the container's click listener, so a programmatic click notifies the
        // listener the same way a tap does.
        container.performClick();
    }

    @Override
    public void setSelected(boolean selected) {
        icon.setSelected(selected);
        label.setSelected(selected);
    }
}
