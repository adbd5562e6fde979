/*
 * Marker view interface for the order search screen; it adds nothing to BaseView.
 */
package app.order.search;

import app.mvp.BaseView;

public interface SearchTypeView extends BaseView {

}
