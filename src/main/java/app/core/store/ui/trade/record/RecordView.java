package app.core.store.ui.trade.record;

import app.mvp.BaseView;

/**
 * 积分动账页面View
 */

public interface RecordView extends BaseView {
}
