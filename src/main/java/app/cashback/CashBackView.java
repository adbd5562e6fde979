package app.cashback;

import app.mvp.BaseView;

/**
 * The interface Cash back view.
 */
public interface CashBackView extends BaseView {

}
