/*
 * Marker view interface for TabListPresenter; it adds nothing to BaseView.
 */
package app.statistics;

import app.mvp.BaseView;

public interface TabListView extends BaseView {}
