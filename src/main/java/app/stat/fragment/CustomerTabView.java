/*
 * Marker contract for the customer tab host; adds nothing to BaseView.
 */
package app.stat.fragment;

import app.mvp.BaseView;

public interface CustomerTabView extends BaseView {
}
