/*
 * Shows a customer's name, phone, join date and superior in a dialog, and lets the user submit a
 * new superior mobile number. The constructor inflates the layout, routes both buttons to this
 * class's onClick, builds the AlertDialog and then fills the text views through bindData. Confirm
 * checks the input locally before submitSuperior posts it with the customer id and the current
 * store id. On success the dialog closes and the listener gets the superior Customer from the
 * response. A failed response only shows its message as a toast.
 */
package app.customer.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.store.entity.Customer;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.store.shop.ShopInfoManager;
import app.util.DateUtils;
import app.util.PhoneUtils;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Date;

public class CustomerModifyDialog implements View.OnClickListener {

    /**
     * Customer record being edited: bindData reads its user, creation time and superior, and
     * submitSuperior sends its id to path.
     */
    public CustomerWrapper wrapper;
    public AlertDialog dialog;
    public Button cancelButton;
    public Button confirmButton;
    public Context context;
    public CustomerModifyListener listener;
    public TextView nameView;
    public TextView phoneView;
    public TextView joinTimeView;
    public TextView superView;
    public TextView superPhoneView;
    public EditText newPhoneEdit;

    public CustomerModifyDialog(Context context, CustomerWrapper wrapper,
                                CustomerModifyListener listener) {
        this.context = context;
        this.wrapper = wrapper;
        this.listener = listener;
        // Inflated with no parent, so the root's layout params are not applied; the AlertDialog
        // built below becomes the view's container.
        View view = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_customer_modify,
                null, false);
        nameView = view.findViewById(R.id.tv_name);
        phoneView = view.findViewById(R.id.tv_phone);
        joinTimeView = view.findViewById(R.id.tv_time);
        superView = view.findViewById(R.id.tv_super);
        superPhoneView = view.findViewById(R.id.tv_super_phone);
        newPhoneEdit = view.findViewById(R.id.edit_new_phone);

        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);


        dialog = AlertDialog.newBuilder(context).setView(view).create();
        // Must run after every view field above is assigned, since it writes text and visibility
        // into them.
        bindData();
    }

    public void show() {

        // The guard makes repeated show calls harmless while the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        } else if (v == confirmButton) {
            final String newPhone = newPhoneEdit.getText().toString();
            // Empty input shows the hint toast and stops, and a value PhoneUtils.isMobile rejects
            // shows the error toast; only input passing both checks reaches submitSuperior.
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showToast(context, R.string.telnevik_customer_modify_phone_hint);
                return;
            }
            if (!PhoneUtils.isMobile(newPhone)) {
                ToastUtils.showToast(context, R.string.telnevik_customer_modify_phone_error);
                return;
            }
            submitSuperior(newPhone);
        }
    }

    public final void submitSuperior(String superPhone) {
        // Posts to CUSTOMER_SUPERIOR with the wrapper id passed to path and the shop_id and
        // superior_mobile parameters; the dialog stays open until the callback reports success.
        HttpClient.post(ApiUrls.CUSTOMER_SUPERIOR)
                .tag(this)
                .path(wrapper.getId())
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("superior_mobile", superPhone)
                .execute(new HttpCallback<CustomerWrapper>(context) {
                    @Override
                    public void onResponse(HttpResponse<CustomerWrapper, String> response) {
                        if (response.isSuccess()) {
                            // The superior comes from the returned CustomerWrapper, not from the
                            // typed number, and the dialog is dismissed before the listener is
                            // called with this instance.
                            Customer user = response.getData().getSuperUser();
                            dismiss();
                            listener.onModified(CustomerModifyDialog.this, user);
                        } else {
                            // On failure the dialog stays open with the typed number still in
                            // place, so the user can correct it and confirm again.
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    public final void bindData() {
        final Resources res = context.getResources();
        Customer user = wrapper.getUser();

        nameView.setText(res.getString(R.string.telnevik_customer_name, user.getName()));
        phoneView.setText(res.getString(R.string.telnevik_customer_phone, user.getMobile()));
        // createdAt is in seconds
        String joinTime = DateUtils.format(new Date(wrapper.getCreatedAt() * 1000L),
                "yyyy-MM-dd");
        // joinTime above is the seconds value times 1000L, worked in long arithmetic, e.g.
        // 1600000000 s becomes 1600000000000 ms before it is formatted as yyyy-MM-dd.
        joinTimeView.setText(res.getString(R.string.telnevik_customer_join_time, joinTime));

        Customer superCustomer = wrapper.getSuperUser();
        // Both superior rows are hidden when there is no superior or its name is empty, even if a
        // mobile exists; otherwise both are made visible again and filled.
        if (superCustomer == null || TextUtils.isEmpty(superCustomer.getName())) {
            superView.setVisibility(View.GONE);
            superPhoneView.setVisibility(View.GONE);
        } else {
            String superName = superCustomer.getName();
            superView.setVisibility(View.VISIBLE);
            superPhoneView.setVisibility(View.VISIBLE);
            superView.setText(res.getString(R.string.telnevik_customer_super, superName));
            superPhoneView.setText(res.getString(R.string.telnevik_customer_super_phone,
                    superCustomer.getMobile()));
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called once a submission succeeds, with the dialog and the superior Customer taken from the
     * response.
     */
    public interface CustomerModifyListener {

        void onModified(CustomerModifyDialog dialog, Customer superior);
    }
}
