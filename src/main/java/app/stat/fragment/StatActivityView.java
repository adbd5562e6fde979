/*
 * Marker view contract for the statistics activity; adds nothing beyond BaseView.
 */
package app.stat.fragment;

import app.mvp.BaseView;

public interface StatActivityView extends BaseView {
}
