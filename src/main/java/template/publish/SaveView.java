/*
 * View contract for showing and hiding a saving state.
 */
package template.publish;

import app.mvp.BaseView;

public interface SaveView extends BaseView {
    void showSaving();

    void hideSaving();
}
