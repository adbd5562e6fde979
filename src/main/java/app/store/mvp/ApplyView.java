package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：应用模板
 */
public interface ApplyView extends BaseView {


    /**
     * 应用模板
     */
    void apply();
}
