/*
 * View contract whose single call shows a detail for an int id.
 */
package d.j.g.material;

import app.mvp.BaseView;

public interface MaterialDetailCallback extends BaseView {

    void showDetail(int id);
}
