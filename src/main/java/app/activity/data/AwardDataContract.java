package app.activity.data;

import d.app.mvp.BaseView;

/**
 * Adds nothing to BaseView.
 */
public interface AwardDataContract extends BaseView {


}
