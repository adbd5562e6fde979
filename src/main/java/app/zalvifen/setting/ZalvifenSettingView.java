/*
 * Marker view type for the zalvifen settings screen; it declares nothing beyond BaseView.
 */
package app.zalvifen.setting;

import app.mvp.BaseView;

public interface ZalvifenSettingView extends BaseView {
}
