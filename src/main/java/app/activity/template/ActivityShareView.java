/*
 * View side of sharing: showing a title and description, and a completion callback.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityShareView extends BaseView {

    void onShared();

    void showShare(String title, String description);

}
