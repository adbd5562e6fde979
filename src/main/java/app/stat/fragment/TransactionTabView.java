/*
 * Marker contract for the transaction tab host; adds nothing to BaseView.
 */
package app.stat.fragment;

import app.mvp.BaseView;

public interface TransactionTabView extends BaseView {
}
