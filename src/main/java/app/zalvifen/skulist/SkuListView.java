/*
 * View contract for a SKU list whose only extra operation is a refresh.
 */
package app.zalvifen.skulist;

import app.mvp.BaseView;

public interface SkuListView extends BaseView {

    void refreshSkus();

}
