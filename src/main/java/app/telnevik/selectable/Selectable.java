/*
 * Contract for an item that can be selected, reports its position, simulates a click and notifies
 * one listener.
 */
package app.telnevik.selectable;

public interface Selectable {
    interface OnSelectListener {
        void onSelect(Selectable selectable);
    }

    void setOnSelectListener(OnSelectListener listener);

    boolean isSelected();

    int getPosition();

    void performClick();

    void setSelected(boolean selected);
}
