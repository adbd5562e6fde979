/*
 * Holds one mutable selection flag, readable and settable through getSelected and setSelected.
 */
package app.goods.state;

/**
 * 选中的商品状态
 */

public class SelectState {

    public boolean isSelect;

    public boolean getSelected() {
        return isSelect;
    }

    public void setSelected(boolean selected) {
        isSelect = selected;
    }
}
