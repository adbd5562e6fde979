package app.telnevik.integral;

import app.core.mvp.BaseView;

/**
 * Selector view that can show prizes and dismiss itself.
 */
public interface PrizeSelectorView extends BaseView {
    void dismiss();
    void showPrizes();
}
