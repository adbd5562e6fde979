package d.j.g.web;

import d.app.mvp.BaseView;

/**
 * Marker view for the web fragment; it adds no methods.
 */
public interface WebFragmentView extends BaseView {
}
