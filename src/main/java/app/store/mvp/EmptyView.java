package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：空白页面
 */
public interface EmptyView extends BaseView {

}
