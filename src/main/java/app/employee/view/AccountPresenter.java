/*
 * Abstract presenter for an AccountView, built from an Activity and that view; subclasses
 * implement changing the name and the phone number.
 */
package app.employee.view;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(Activity activity, AccountView view) {
        super(activity, view);
    }

    /**
     * 修改姓名
     */
    public abstract void applyName(String name);

    /**
     * 修改电话
     */
    public abstract void applyPhone(String content);
}
