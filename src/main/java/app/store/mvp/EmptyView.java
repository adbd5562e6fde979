package app.store.mvp;

import app.main.base.BaseView;

/**
 * 描述：空白页面
 */
public interface EmptyView extends BaseView {

}
