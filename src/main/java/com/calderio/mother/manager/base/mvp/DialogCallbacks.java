package com.calderio.mother.manager.base.mvp;

/**
 * Callbacks of the dialogs that app.mvp.BasePresenter shows (showDialog, showConfirmDialog).
 */
public interface DialogCallbacks {

    /** A dialog button was pressed; which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    interface DialogCallback {
        void onClick(int which);
    }
}
