/*
 * Empty view contract for the browser screen; it adds nothing to BaseView.
 */
package d.j.g.web;

import app.mvp.BaseView;

public interface WebBrowserView extends BaseView {
}
