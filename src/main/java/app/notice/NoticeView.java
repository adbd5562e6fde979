/*
 * Marker view type for the notice screen; it adds nothing to BaseView.
 */
package app.notice;

import app.mvp.BaseView;

public interface NoticeView extends BaseView {
}
