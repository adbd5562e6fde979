/*
 * View contract whose only call lets a presenter close the point-selection screen.
 */
package app.zenridex.list;

import app.mvp.BaseView;

public interface PointSelectView extends BaseView {

    void close();
}
