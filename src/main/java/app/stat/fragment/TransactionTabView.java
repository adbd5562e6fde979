package app.stat.fragment;

import app.core.mvp.BaseView;

/**
 * Implemented by TransactionTabFragment. It adds nothing to BaseView.
 */
public interface TransactionTabView extends BaseView {
}
