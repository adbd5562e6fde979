package com.calderio.mother.manager.base.mvp;

import app.mvp.BasePresenter;

/**
 * Callbacks of the dialogs that app.mvp.BasePresenter shows (showDialog, showConfirmDialog): the
 * main-app screens' name for BasePresenter.OnDialogClickListener (onClick(int which)).
 */
public interface DialogCallbacks {

    interface DialogCallback extends BasePresenter.OnDialogClickListener {
    }
}
