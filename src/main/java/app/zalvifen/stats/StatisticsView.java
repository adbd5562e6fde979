/*
 * Marker view type for zalvifen statistics; it adds nothing to BaseView.
 */
package app.zalvifen.stats;

import app.mvp.BaseView;

public interface StatisticsView extends BaseView {

}
