/*
 * Marker view contract for the data fragment; it adds nothing to BaseView.
 */
package app.material.detail;

import app.mvp.BaseView;

public interface DataFragmentView extends BaseView {

}
