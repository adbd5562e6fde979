package app.order.logistics;

import app.main.mvp.BaseView;

/**
 * Adds nothing to BaseView.
 */
public interface LogisticsListView extends BaseView {

}
