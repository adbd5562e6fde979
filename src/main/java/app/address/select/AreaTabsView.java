/*
 * Receives row taps from the four lists of the area picker, each as the tapped row's position in
 * that level's current list.
 */
package app.address.select;

import app.mvp.BaseView;

public interface AreaTabsView extends BaseView {

    /**
     * 区县被点击
     */
    void onDistrictClicked(int position);

    /**
     * 市被点击
     */
    void onCityClicked(int position);

    /**
     * 省被点击
     */
    void onProvinceClicked(int position);

    /**
     * 街道被点击
     */
    void onStreetClicked(int position);

}
