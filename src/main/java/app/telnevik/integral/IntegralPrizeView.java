/*
 * View contract with a single callback that shows prizes.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface IntegralPrizeView extends BaseView {
    void showPrizes();
}
