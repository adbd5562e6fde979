/*
 * View contract for requesting a material page and reacting to empty or loaded results.
 */
package cytaro.platform.contract;

import app.mvp.BaseView;

public interface MaterialView2 extends BaseView {

    void showMaterialPage(int page);

    void onEmpty();

    void onLoaded();

}
