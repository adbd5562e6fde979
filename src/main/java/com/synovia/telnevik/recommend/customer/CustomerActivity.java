/*
 * Shows a paged list of recommended customers and lets the user change a customer's superior. The
 * activity builds a CustomerView to own the widgets and passes itself as the callback target.
 * CustomerView forwards load-more, pull-to-refresh, row taps, superior taps and the search menu
 * back to the overridden methods here. Pages are fetched over HTTP into the shared customers list
 * and page cursor, and a successful superior change reloads from the first page.
 */
package com.synovia.telnevik.recommend.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.recommend.view.CustomerListPresenter;
import app.recommend.view.CustomerListView2;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.Customer;
import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends StatusBarActivity implements CustomerListView2 {

    /**
     * Id of the user found by the phone number entered in the dialog
     */
    public String superiorId;

    /**
     * Paging cursor: getCurrentPage() is the last page received, so each request asks for
     * currentPage + 1, and zero means nothing is loaded yet.
     */
    public Page page = new Page();

    /**
     * Rows currently shown, in server order; positions reported by CustomerView index straight
     * into this list. It stays null until the first successful response.
     */
    public List<Customer> customers;

    /**
     * Holds the CustomerView built in onCreate, which owns the refresh layout, list and adapter;
     * every UI update in this class goes through it.
     */
    public CustomerListPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommend_customer);
        // CustomerView needs this activity twice: as the Activity its widgets belong to and as the
        // target for list events.
        view = new CustomerView(this, this);
        // Shows the refresh spinner before the first load; each list response turns it off again
        // through setEmptyState(false).
        view.setEmptyState(true);
        // hideLoading zeroes the cursor, so this fetches page 1.
        hideLoading();
    }


    /**
     * Called when the search menu item is selected; opens the search screen through ARouter.
     */
    @Override
    public void finishRefresh() {
        ARouter.getInstance().build("/telnevik/recommend/customer/list/search").navigation();
    }

    /**
     * Called on a row tap; opens the history dialog and uses the tapped customer's id as its
     * relation id.
     */
    @Override
    public void showMessage(int position) {
        Customer customer = customers.get(position);
        HistoryDialogFragment
                fragment = HistoryDialogFragment.newInstance();
        fragment.setRelationId(customer.getId());
        fragment.show(getSupportFragmentManager(), HistoryDialogFragment.class.getSimpleName());
    }

    /**
     * Called when a row's superior field is tapped. It shows a dialog where a phone number is
     * typed and looked up, and on confirm the found user becomes the superior of the customer at
     * position.
     */
    @Override
    public void showCustomerDetail(final int position) {
        View customView = createDialogView();
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(R.string.telnevik_recommend_change_supper)
                .setView(customView)
                .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                    // superiorId stays empty until a lookup for the current text succeeds, so a
                    // malformed, unknown or since-edited number lands here.
                    if (TextUtils.isEmpty(superiorId)) {
                        view.showToast(R.string.telnevik_recommend_input_correct_phone);
                    } else {
                        changeSuperior(position, superiorId);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                })
                .show();
    }

    /**
     * Fetches the next page: with currentPage 2 it requests page 3. It serves as the load-more
     * handler and, through hideLoading, as a full reload.
     */
    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.RECOMMEND_CUSTOMER_LIST)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<Customer>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Customer>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Customer> wrapper = response.getData();
                            ArrayList<Customer> customers = wrapper.getList();
                            Page newPage = wrapper.getPage();
                            // When the server sends no paging info, the previous cursor is kept.
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Page 1, or a response without paging, replaces the list; later pages
                            // are appended. Example: after pages 1 and 2 of 20 rows each, the list
                            // holds 40 rows.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                CustomerActivity.this.customers = customers;
                            } else {
                                CustomerActivity.this.customers.addAll(customers);
                            }
                            view.showCustomers(CustomerActivity.this.customers);
                            // More can load only when paging came back and pages remain: pageCount
                            // 3 with currentPage 2 gives true, and 3 with 3 gives false.
                            view.updateFooter(CustomerActivity.this.customers.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Stops the refresh spinner whether or not the request succeeded.
                        view.setEmptyState(false);
                    }
                });
    }

    /**
     * Pull-to-refresh handler and reload entry point: zeroing the cursor makes showLoading request
     * page 1 and replace the list.
     */
    @Override
    public void hideLoading() {
        page.setCurrentPage(0);
        showLoading();
    }

    /**
     * Builds the superior dialog body and wires the phone lookup into superiorId. Clearing
     * superiorId first keeps an id found in an earlier dialog from being confirmed here.
     */
    public final View createDialogView() {
        superiorId = "";
        View customView = LayoutInflater.from(this).inflate(R.layout.telnevik_dialog_modify_recommend_customer_supper, null);
        AppCompatEditText mEditPhone = customView.findViewById(R.id.et_user_phone);
        TextView mTvNickname = customView.findViewById(R.id.tv_user_nickname);

        mEditPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String mobile = s.toString().trim();
                // Any edit invalidates the previous match until a new lookup finishes.
                superiorId = "";

                // A lookup only starts for text that PhoneUtils accepts as a mobile number.
                if (PhoneUtils.isMobile(mobile)) {
                    queryUserByMobile(mobile, user -> {
                        // A response can arrive after the user has typed more; one whose number no
                        // longer matches the field is dropped, so superiorId matches the text on
                        // screen.
                        if (!mobile.equals(String.valueOf(mEditPhone.getText()).trim())) {
                            return;
                        }
                        mTvNickname.setText(user.getNickName());
                        superiorId = user.getId();
                    });
                }
            }
        });

        return customView;
    }

    /**
     * Looks up a user by mobile number. The callback runs only for a successful response that
     * carries a user; otherwise a toast explains the failure.
     */
    public final void queryUserByMobile(String phoneNumber, UserCallback callback) {
        HttpClient.get(ApiUrls.USER_BY_MOBILE)
                .param("mobile", phoneNumber)
                .execute(new HttpCallback<SubUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<SubUser, String> response) {
                        if (response.isSuccess()) {
                            SubUser user = response.getData();
                            if (user != null) {
                                callback.onUserFound(user);
                            } else {
                                view.showToast(R.string.telnevik_recommend_no_user);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends userId as the new superior of the customer at position, putting the customer id in
     * both the path and the id parameter. On success it shows the spinner and reloads from page 1
     * so the row shows the new superior.
     */
    public final void changeSuperior(int position, String userId) {
        String id = customers.get(position).getId();
        HttpClient
                .post(ApiUrls.RECOMMEND_CUSTOMER_SUPERIOR)
                .path(id)
                .param("id", id)
                .param("superior_id", userId)
                .execute(new HttpCallback<Boolean>(this) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_edit_success);
                            view.setEmptyState(true);
                            hideLoading();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Receives the user found by queryUserByMobile.
     */
    public interface UserCallback {

        void onUserFound(SubUser user);
    }
}
