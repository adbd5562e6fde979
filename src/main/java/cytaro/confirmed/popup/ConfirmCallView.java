package cytaro.confirmed.popup;

import app.core.mvp.BaseView;

public interface ConfirmCallView extends BaseView {

    /**
     * The only callback this view adds on top of BaseView.
     */
    void call();
}
