/*
 * View contract for an empty state, QR code loading, or the QR code from a URL.
 */
package saleman.list;

import app.mvp.BaseView;

public interface SubUserShareView extends BaseView {

    void showSubUserEmpty();

    void showQrcodeLoading();

    void showQrcode(String url);
}
