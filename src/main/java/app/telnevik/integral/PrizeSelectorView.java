/*
 * View contract for a prize selector that can dismiss itself and show prizes.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface PrizeSelectorView extends BaseView {
    void dismiss();
    void showPrizes();
}
