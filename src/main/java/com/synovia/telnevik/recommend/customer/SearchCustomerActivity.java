/*
 * Runs a paged customer search by mobile number and lets the user view a customer's history or
 * reassign the customer's superior. The activity is the callback for a presenter created in
 * onCreate. The presenter calls showToast to store the query, hideLoading to reset the page and
 * fetch, and showLoading to fetch the next page. Responses return through presenter methods that
 * fill the list, set the footer and stop the refresh indicator. The detail action opens a dialog
 * that looks up a typed mobile to a user id before a PUT changes the superior and reloads the
 * search.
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

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.Customer;
import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.recommend.view.CustomerSearchPresenter;
import app.recommend.view.CustomerSearchView;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * Searches recommended customers by mobile number.
 */
public class SearchCustomerActivity extends SimpleActivity implements CustomerSearchView {

    public CustomerSearchPresenter presenter;
    /**
     * The request asks for current page plus one. Resetting to 0 therefore fetches page 1, and
     * each server page that comes back becomes the base for the next request.
     */
    public Page page = new Page();
    public String mobile;
    /**
     * Stays null until the first successful search. showMessage and updateSuperior index into it
     * by list position.
     */
    public List<Customer> customers;

    // 选中的员工信息
    public String selectedUserId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommend_customer_search);

        // The activity is passed both as the activity and as the callback, so list and menu events
        // in the presenter call back into this class.
        presenter = new SearchCustomerView(this, this);
    }

    /**
     * Loads the next page of customers matching the current mobile.
     */
    @Override
    public void showLoading() {
        // For example, after hideLoading the current page is 0, so page=1 is sent. If the server
        // returns currentPage 1 and pageCount 3, the footer reports more, and the next load-more
        // call sends page=2.
        GetRequest.Builder request = HttpClient.get(ApiUrls.RECOMMEND_CUSTOMER_SEARCH)
                .param("mobile", mobile)
                .param("page", page.getCurrentPage() + 1);

        request.execute(new HttpCallback<ListWrapper<Customer>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Customer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Customer> customerListWrapper = response.getData();
                    List<Customer> customers = customerListWrapper.getList();
                    // A server page replaces the local one, and later requests count from it.
                    Page newPage = customerListWrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }

                    // Page 1, or a response with no page info, replaces the list. Any later page
                    // is appended to the list already shown.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        SearchCustomerActivity.this.customers = customers;
                    } else {
                        SearchCustomerActivity.this.customers.addAll(customers);
                    }
                    presenter.showCustomers(SearchCustomerActivity.this.customers);
                    // Without page info, hasMore is false, so load-more stops after such a
                    // response.
                    presenter.updateFooter(SearchCustomerActivity.this.customers.isEmpty(),
                            newPage != null && page.getPageCount() > page.getCurrentPage());

                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on both success and failure, so the refresh indicator never stays on after
                // a response.
                presenter.setEmptyState(false);
            }
        });
    }

    /**
     * 重新加载
     */
    @Override
    public void hideLoading() {
        // Resetting to 0 makes the next request page 1, and its result replaces the list rather
        // than being appended.
        page.setCurrentPage(0);
        showLoading();
    }

    /**
     * 设置搜索字符串
     *
     * @param mobile 搜索的文字
     */
    @Override
    public void showToast(String mobile) {
        // Only stores the query. No request is sent until hideLoading or showLoading runs.
        this.mobile = mobile;
    }

    /**
     * Shows a dialog to change the superior of the customer.
     *
     * @param position 客户的位置
     */
    @Override
    public void showCustomerDetail(int position) {
        // 消息弹框
        View createView = createDialogView();

        AlertDialog.newBuilder(this).setCancelable(true)
                .setTitle(R.string.telnevik_recommend_change_supper)
                .setView(createView)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Stays empty until a lookup for the current text succeeds, so confirming too
                    // early or with an unknown number only shows a toast.
                    if (TextUtils.isEmpty(selectedUserId)) {
                        presenter.showToast(R.string.telnevik_recommend_input_correct_phone);
                    } else {
                        // 提交以更改这个信息
                        updateSuperior(position, selectedUserId);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Shows the history dialog of the customer.
     *
     * @param position 客户的位置
     */
    @Override
    public void showMessage(int position) {
        // position must refer to the list last passed to showCustomers, which is this same
        // customers list.
        Customer customer = customers.get(position);
        HistoryDialogFragment dialogFragment = HistoryDialogFragment.newInstance();
        dialogFragment.setRelationId(customer.getId());
        dialogFragment.show(getSupportFragmentManager(), HistoryDialogFragment.class.getSimpleName());
    }

    public final View createDialogView() {
        // Cleared on each new dialog so an id chosen in an earlier dialog cannot be submitted from
        // this one.
        selectedUserId = "";

        View discountView = LayoutInflater.from(this).inflate(R.layout.telnevik_dialog_modify_recommend_customer_supper, null);
        AppCompatEditText etUserPhone = discountView.findViewById(R.id.et_user_phone);
        TextView tvUserNickname = discountView.findViewById(R.id.tv_user_nickname);
        etUserPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String userMobile = s.toString().trim();

                // Clear the selected user until a lookup succeeds
                selectedUserId = "";
                // Text that is not a valid mobile sends no lookup and leaves the id empty.
                if (PhoneUtils.isMobile(userMobile)) {
                    requestUserByMobile(userMobile, user -> {
                        // Lookups can finish out of order. A result for text that is no longer in
                        // the field is dropped, so the stored id always matches the number shown.
                        if (!userMobile.equals(String.valueOf(etUserPhone.getText()).trim())) {
                            return;
                        }
                        tvUserNickname.setText(user.getNickName());
                        selectedUserId = user.getId();
                    });
                }
            }
        });
        return discountView;
    }

    /**
     * 执行查找请求
     *
     * @param mobile   手机号
     * @param callback 回调
     */
    public final void requestUserByMobile(String mobile, UserCallback callback) {
        // The callback runs only on success with a non-null user. A null user or a failed request
        // shows a toast, and the dialog's id stays empty.
        GetRequest.Builder request = HttpClient.get(ApiUrls.SUB_USER_BY_MOBILE);
        request.param("mobile", mobile);
        request.execute(new HttpCallback<SubUser>(this) {

            @Override
            public void onResponse(HttpResponse<SubUser, String> response) {
                if (response.isSuccess()) {
                    SubUser user = response.getData();
                    if (user != null) {
                        callback.onUserFound(user);
                    } else {
                        presenter.showToast(R.string.telnevik_recommend_no_user);
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 更新推荐人员
     *
     * @param position 修改的客户的位置
     * @param id       选中的推荐人员的id
     */
    public final void updateSuperior(int position, String id) {
        // 目标id
        String targetId = customers.get(position).getId();

        // The customer id is sent both as a path segment and as the id parameter, with the chosen
        // user as superior_id.
        BodyRequest.Builder request = HttpClient.put(ApiUrls.RECOMMEND_CUSTOMER_SUPERIOR);
        request.path(targetId);

        request.param("id", targetId);
        request.param("superior_id", id);

        request.execute(new HttpCallback<Boolean>(this) {
            @Override
            public void onResponse(HttpResponse<Boolean, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_edit_success);
                    // The indicator is turned on before reloading from page 1, and the reload's
                    // response turns it off through setEmptyState(false).
                    presenter.setEmptyState(true);
                    hideLoading();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 用户查找回调
     */
    public interface UserCallback {
        /**
         * Called only after a successful lookup with a non-null user.
         */
        void onUserFound(SubUser subUser);
    }
}
