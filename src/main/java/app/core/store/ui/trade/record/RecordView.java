package app.core.store.ui.trade.record;

import app.core.mvp.BaseView;

/**
 * 积分动账页面View
 */

public interface RecordView extends BaseView {
}
