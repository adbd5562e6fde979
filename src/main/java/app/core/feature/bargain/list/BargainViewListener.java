package app.core.feature.bargain.list;

import app.mvp.BaseView;

/**
 * The bargain manager screen (BargainActivity): its menu's "new activity" opens the publish type
 * dialog.
 */
public interface BargainViewListener extends BaseView {

    void showPublishTypeDialog();
}
