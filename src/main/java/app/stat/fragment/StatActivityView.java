package app.stat.fragment;

import app.core.mvp.BaseView;

/**
 * Adds nothing to BaseView.
 */
public interface StatActivityView extends BaseView {
}
