/*
 * Marker view contract with no methods beyond BaseView.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface EmptyView extends BaseView {
}
