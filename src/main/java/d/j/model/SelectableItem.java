/*
 * Pairs a DisplayItem with a selected flag; the one-argument constructor leaves selected false,
 * and the two-argument one sets both fields.
 */
package d.j.model;

import com.synovia.telnevik.template.entity.DisplayItem;

/**
 * 可选中的条目
 */
public final class SelectableItem {
    public DisplayItem item;

    public boolean selected;

    public DisplayItem getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public SelectableItem(DisplayItem item) {
        this.item = item;
    }

    public SelectableItem(boolean selected, DisplayItem item) {
        this.selected = selected;
        this.item = item;
    }
}
