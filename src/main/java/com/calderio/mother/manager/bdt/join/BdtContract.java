/*
 * Pairs the join screen's callback with the abstract BdtUi widget class that the concrete screen
 * extends. The widget forwards the product choice and the order form to the callback. The callback
 * answers with the product list, single-row updates, field errors or alert dialogs.
 */
package com.calderio.mother.manager.bdt.join;

import android.app.Activity;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.bdt.entity.BdtProduct;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

import app.mvp.BaseView;

/** Joining the BDT programme: pick a product, enter the owner's name and phone, agree, pay. */
public interface BdtContract {

    interface BdtPresenter extends BaseView {
        void requestCallPermission();

        void onProductSelected(int position);

        /**
         * agreed travels with the form, so the callback decides what a missing agreement means.
         */
        void submitOrder(String userName, String phone, boolean agreed);

        void openProtocol();
    }

    abstract class BdtUi extends MvpPresenter<BdtPresenter> {
        public BdtUi(Activity activity, BdtPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setProducts(List<BdtProduct> products);

        /**
         * Lets the callback redraw just the rows whose checked state it changed.
         */
        public abstract void notifyItemChanged(int position);

        public abstract void showUserNameError();

        public abstract void showPhoneError();

        /** A message the user has to confirm. */
        public void showAlert(int messageRes) {
            // Resolves the string resource and reuses the same dialog as showAlertError.
            showAlertError(getString(messageRes));
        }

        public void showAlertError(CharSequence message) {
            // Only a confirm button with no listener and no cancel button: the dialog just
            // informs.
            AlertDialog.newBuilder(getContext())
                    .setTitle(R.string.title_dialog)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }
    }
}
