package com.calderio.mother.manager.base.mvp;

import app.mvp.BasePresenter;

/**
 * Callbacks of the dialogs a screen asks its view to show (confirm, retry).
 */
public interface DialogCallbacks {

    /** One button of such a dialog; which is the DialogInterface button that was tapped. */
    interface DialogCallback extends BasePresenter.OnDialogClickListener {
    }
}
