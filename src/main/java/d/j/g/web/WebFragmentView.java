/*
 * Empty view contract for web fragments; it adds nothing to BaseView.
 */
package d.j.g.web;

import app.mvp.BaseView;

public interface WebFragmentView extends BaseView {
}
