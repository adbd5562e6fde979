/*
 * View contract for the banner editor: page count display, position selection, enable toggle and
 * clicks.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface BannerTemplateView extends BaseView {

    void showPage(int pageCount);

    void selectItem(int position);

    void setEnabled(boolean enabled);

    void onItemClick(int position);
}
