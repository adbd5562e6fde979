/*
 * Picker view contract: show an empty state or the total count.
 */
package app.material.group;

import app.mvp.BaseView;

public interface GroupPickerView extends BaseView {

    void showEmpty();

    void showTotal(int total);

}
