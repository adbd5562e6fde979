/*
 * View contract for the platform screen, covering paging, empty and loaded callbacks, and the
 * platform, material, selected and total counts.
 */
package cytaro.platform.contract;

import app.mvp.BaseView;

public interface PlatformView2 extends BaseView {

    void showPlatformCount(int count);

    void showMaterialCount(int count);

    void showPage(int page);

    void onEmpty();

    void onLoaded();
    void showSelected(int count);
    void showTotal(int count);

}
