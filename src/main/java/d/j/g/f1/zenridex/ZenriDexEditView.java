/*
 * Lets an edit screen show a string-resource message and close.
 */
package d.j.g.f1.zenridex;

import app.mvp.BaseView;

public interface ZenriDexEditView extends BaseView {
    void showMessage(int stringId);

    void close();
}
