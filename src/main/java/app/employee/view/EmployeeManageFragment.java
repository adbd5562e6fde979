/*
 * Fragment that lists store employees, fetching them 30 per page and passing results to a
 * ManageView presenter that is built once the view exists. It keeps the loaded employees and the
 * last Page so that loading more, opening details and resigning can look employees up by list
 * position. The add and details screens are started for a result. Returning from details, or from
 * add with RESULT_OK, reloads the first page. Resigning asks for confirmation first, then removes
 * the row from both the local list and the presenter.
 */
package app.employee.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.employee.AddActivity;
import com.synovia.telnevik.store.employee.EmployeeDetailsActivity;
import com.synovia.telnevik.store.employee.ManageView;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.calderio.mother.manager.R;
import com.yanzhenjie.alertdialog.AlertDialog;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

import java.util.List;

/**
 * 员工管理
 */
public class EmployeeManageFragment extends BaseFragment implements EmployeeManageView {

    /**
     * Positions passed to openEmployeeDetails and confirmResign index into this list;
     * loadEmployees replaces it and loadMoreEmployees appends to it.
     */
    private List<StoreEmployee> employees;
    /**
     * Paging state from the last successful response; loadMoreEmployees requests getCurrentPage()
     * + 1.
     */
    private Page page;

    private EmployeeManagePresenter presenter;

    public static EmployeeManageFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeManageFragment fragment = new EmployeeManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_employee_manage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ManageView is the concrete presenter. It is created here because it needs the inflated
        // view, and onActivityCreated relies on it already existing.
        presenter = new ManageView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化
        presenter.setRefreshing(true);
        loadEmployees();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match those passed to startActivityForResult: 1 for the add screen, 2 for
        // details.
        switch (requestCode) {
            // 添加员工
            case 1: {
                // The list reloads only when an employee was actually added.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setRefreshing(true);
                    loadEmployees();
                }
                break;
            }

            // 员工详情
            case 2: {
                // 刷新列表
                presenter.setRefreshing(true);
                // Unlike case 1, the result code is not checked, so returning from details always
                // reloads.
                loadEmployees();
                break;
            }
        }
    }

    /**
     * 加载服务员列表
     */
    @Override
    public void loadEmployees() {
        // Always fetches page 1 and replaces the local list and page, so a reload drops any pages
        // appended by loadMoreEmployees.
        HttpClient.get(ApiUrls.EMPLOYEE_LIST)
                .tag(this)
                .param("page", 1)
                .param("per-page", 30)
                .execute(new HttpCallback2<ListWrapper<StoreEmployee>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<StoreEmployee>, String> response) {
                        // 获取员工列表成功
                        if (response.isSuccess()) {
                            ListWrapper<StoreEmployee> wrapper = response.getData();
                            employees = wrapper.getList();
                            page = wrapper.getPage();

                            presenter.showEmployees(employees, page);
                            // The total comes from the page metadata, not from the size of the
                            // returned list.
                            presenter.setTotalCount(page.getTotalCount());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Runs on success and on failure, so the refresh indicator is turned off
                        // once any response arrives.
                        presenter.setRefreshing(false);
                    }
                });
    }

    /**
     * 加载更多服务员
     */
    @Override
    public void loadMoreEmployees() {
        HttpClient.get(ApiUrls.EMPLOYEE_LIST)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .execute(new HttpCallback2<ListWrapper<StoreEmployee>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<StoreEmployee>, String> response) {
                        // 获取员工列表成功
                        if (response.isSuccess()) {
                            ListWrapper<StoreEmployee> wrapper = response.getData();
                            List<StoreEmployee> list = wrapper.getList();
                            // A null or empty result leaves both the list and page untouched, so a
                            // repeated load-more asks for the same page number again.
                            if (list != null && !list.isEmpty()) {
                                employees.addAll(list);
                                page = wrapper.getPage();
                            }

                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Called after success, failure or an empty result, passing whichever page
                        // is current.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void openAddEmployee() {
        startActivityForResult(new Intent(getContext(), AddActivity.class), 1);
    }

    @Override
    public void openEmployeeDetails(int position) {
        Intent intent = new Intent(getContext(), EmployeeDetailsActivity.class);
        // putExtra with a StoreEmployee compiles only because that type is Serializable or
        // Parcelable.
        intent.putExtra("KEY_STAFF_DETAILS", employees.get(position));
        startActivityForResult(intent, 2);
    }

    @Override
    public void confirmResign(int position) {
        // The lambda captures the chosen position; the negative button's handler is empty.
        AlertDialog.newBuilder(getContext()).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_employee_resign_tip)
                .setPositiveButton(R.string.confirm, (dialog, which) -> resignStaff(position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show();
    }

    // 员工离职
    private void resignStaff(int position) {
        HttpClient.post(ApiUrls.EMPLOYEE_RESIGN)
                .param("sub_user_id", employees.get(position).getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // 离职成功
                        if (response.isSuccess()) {
                            // The local list and the presenter rows are removed at the same
                            // position, so later positions stay aligned between them.
                            employees.remove(position);
                            presenter.removeEmployee(position);
                            presenter.showToast(R.string.telnevik_employee_resign_succeed);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
