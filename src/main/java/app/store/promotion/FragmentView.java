/*
 * View with a single callback that shows the bound fragments.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface FragmentView extends BaseView {

    void showFragments();
}
