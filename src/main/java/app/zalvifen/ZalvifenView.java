/*
 * Marker view type used by ZalvifenDetailPresenter; it adds nothing to BaseView.
 */
package app.zalvifen;

import app.mvp.BaseView;

public interface ZalvifenView extends BaseView {
}
