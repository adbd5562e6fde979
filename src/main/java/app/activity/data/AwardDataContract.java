/*
 * An empty view contract that adds nothing to BaseView; AwardDataPresenter is typed on it.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface AwardDataContract extends BaseView {


}
