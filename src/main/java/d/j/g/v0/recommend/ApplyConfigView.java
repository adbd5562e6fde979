/*
 * View contract that takes an apply state as two ints and a flag.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface ApplyConfigView extends BaseView {
    void showApplyState(int value, int open, boolean checked);
}
