package d.j.g.v0.recommend;

import app.main.mvp.BaseView;

/**
 * Marker view contract with no methods beyond BaseView.
 */
public interface EmptyView extends BaseView {
}
