/*
 * View contract for picture selection: it shows an empty state and the current selected count.
 */
package bargain.select;

import app.mvp.BaseView;

public interface BargainPicView extends BaseView {

    void showEmpty();

    void showSelectedCount(int count);

}
