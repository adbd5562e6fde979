/*
 * Callbacks fired when the area row is tapped or a non-empty address is committed.
 */
package app.address.select;

import app.mvp.BaseView;

public interface AddressInputView extends BaseView {

    /**
     * 打开地址选择器
     */
    void openAreaSelector();

    /**
     * 提交地址
     */
    void submitAddress(String address);
}
