/*
 * Shows the customers of one course as a paged list and lets the user filter them by status and by
 * store employee. finishRefresh fetches page 1 and replaces the list, while showRefreshing fetches
 * the page after the current one and appends it; both send the virtualStatus and employeeId
 * filters. showLoadMore leads through loadEmployees and showFilterDialog to a dialog whose choice
 * sets those filters and reloads from page 1. The CourseDataView built in onViewCreated must exist
 * before onActivityCreated starts the first load, and showRefreshing needs page and customers from
 * a successful finishRefresh.
 */
package app.course.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.course.detail.CourseDataView;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.course.CourseCustomerListPresenter;
import app.course.CustomerSummaryView;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * Used to present the customer list of the course.
 */
public class CourseDataFragment extends BaseFragment implements CustomerSummaryView {

    public String activityId;
    /**
     * Customers shown so far; a first-page load replaces it and a next-page load appends to it.
     */
    public ArrayList<CourseCustomer> customers;
    /**
     * Paging info from the last successful response; it gives the next page number and whether
     * more pages remain.
     */
    public Page page;
    public CourseCustomerListPresenter dataView;
    /**
     * Status filter sent as virtual_status; 0 means no filter and the parameter is left out.
     */
    public int virtualStatus;
    /**
     * Employee filter sent as employee_id; null or empty leaves the parameter out.
     */
    public String employeeId;
    /**
     * Employees cached by loadEmployees; their order matches the entries of the employee group in
     * the filter dialog.
     */
    public List<StoreEmployee> employees;
    /**
     * Filter groups built once by buildFilterData and reused by every later dialog; null until the
     * first dialog is shown.
     */
    public ArrayList<FilterData> filterDataList;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because the layout now exists; onActivityCreated runs later and relies on
        // it.
        dataView = new CourseDataView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_course_data, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments activityId stays null.
            activityId = bundle.getString("KEY_STRING");
        }
        // The first-page response hides this loading state again.
        dataView.showLoading(true);
        finishRefresh();
    }

    /**
     * When CollectionUtils.isEmpty(employees) holds, fetches page 1 with up to 100 employees and then opens the
     * filter dialog. Otherwise it opens the dialog with the cached list. If the fetch fails, only
     * the error is shown and no dialog opens.
     */
    public final void loadEmployees() {
        if (CollectionUtils.isEmpty(employees)) {
            GetRequest.Builder params = HttpClient.get(ApiUrls.STORE_EMPLOYEES);
            params.param("page", 1);
            params.param("per-page", 100);
            params.execute(new HttpCallback<ListWrapper<StoreEmployee>>(getContext()) {
                @Override
                public void onResponse(HttpResponse<ListWrapper<StoreEmployee>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<StoreEmployee> wrapper = response.getData();
                        // The cache is set only on success, so after a failed fetch the next
                        // attempt to open the filter fetches again.
                        employees = wrapper.getList();
                        showFilterDialog();
                    } else {
                        dataView.showToast(response.getMessage());
                    }
                }
            });
        } else {
            showFilterDialog();
        }
    }

    /**
     * Builds the filter groups in a fixed order: a status group with four entries (all, ongoing,
     * ended, unfinished, at indexes 0 to 3), then an employee group with one entry per cached
     * employee, added only if any are cached. The early return means the groups are built once, so
     * employees cached after the first build never appear.
     */
    public final void buildFilterData() {
        if (filterDataList != null) {
            return;
        }

        filterDataList = new ArrayList<>();

        ArrayList<FilterItem> statusFilters = new ArrayList<>();
        FilterItem status0 = new FilterItem();
        status0.setName(dataView.getString(R.string.telnevik_course_user_status_all));
        statusFilters.add(status0);

        FilterItem status1 = new FilterItem();
        status1.setName(dataView.getString(R.string.telnevik_course_user_status_ing));
        statusFilters.add(status1);

        FilterItem status2 = new FilterItem();
        status2.setName(dataView.getString(R.string.telnevik_course_user_status_end));
        statusFilters.add(status2);

        FilterItem status3 = new FilterItem();
        status3.setName(dataView.getString(R.string.telnevik_course_user_status_unfinish));
        statusFilters.add(status3);

        FilterData filterData = new FilterData();
        filterData.setFilterTitle(dataView.getString(R.string.telnevik_course_user_filter_by_status));
        filterData.setFilterContent(statusFilters);
        filterDataList.add(filterData);

        if (CollectionUtils.isNotEmpty(employees)) {
            filterData = new FilterData();
            filterData.setFilterTitle(dataView.getString(R.string.telnevik_verify_filter_employee));
            ArrayList<FilterItem> filterItems = new ArrayList<>();
            for (StoreEmployee employee : employees) {
                FilterItem employeeFilter = new FilterItem();
                employeeFilter.setName(employee.getName());
                filterItems.add(employeeFilter);
            }
            filterData.setFilterContent(filterItems);
            filterDataList.add(filterData);
        }
    }

    public final void showFilterDialog() {
        buildFilterData();

        FilterDialogFragment dialogFragment = FilterDialogFragment.newInstance(filterDataList);
        // result holds the chosen index for each group, in the same order as filterDataList.
        dialogFragment.setConfirmListener(result -> {
            // The second and third status entries map to server values 3 and 2
            int filterValue = result.get(0);
            // Example: picking the fourth status entry gives index 3 and virtualStatus 2; index 0
            // or any other value clears the status filter to 0.
            switch (filterValue) {
                case 1:
                    virtualStatus = 1;
                    break;
                case 2:
                    virtualStatus = 3;
                    break;
                case 3:
                    virtualStatus = 2;
                    break;
                default:
                    virtualStatus = 0;
                    break;
            }

            // Without a second group, as when no employees are cached, the index reads as -1; any
            // negative index clears the employee filter to an empty string.
            filterValue = result.size() > 1 ? result.get(1) : -1;
            if (filterValue >= 0) {
                // The index goes straight into employees, which matches only because the employee
                // group was built from this list in the same order.
                employeeId = employees.get(filterValue).getId();
            } else {
                employeeId = "";
            }

            // Filters changed, so the list is reloaded from page 1 rather than appended to.
            dataView.showLoading(true);
            finishRefresh();
        });
        dialogFragment.show(getChildFragmentManager(), "FilterDialogFragment");
    }

    @Override
    public void showEmptyView() {
        // Navigates to the course user search route with this course's activityId; the list here
        // is left unchanged.
        Postcard postcard = ARouter.getInstance().build("/telnevik/course/search/user");
        postcard.withString("KEY_STRING", activityId);
        postcard.navigation();
    }

    @Override
    public void showRefreshing() {
        // Loads the next page from COURSE_CUSTOMERS_MORE with the same filters and appends it.
        // Example: after page 1 of 3 it requests page 2, and on success page becomes 2, so more
        // pages remain while 2 < 3.
        GetRequest.Builder params = HttpClient.get(ApiUrls.COURSE_CUSTOMERS_MORE);
        if (virtualStatus != 0) {
            params.param("virtual_status", virtualStatus);
        }
        if (!TextUtils.isEmpty(employeeId)) {
            params.param("employee_id", employeeId);
        }

        params.param("page", page.getCurrentPage() + 1);
        params.param("per-page", 20);
        params.param("activity_id", activityId);
        params.execute(new HttpCallback2<ListWrapper<CourseCustomer>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CourseCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CourseCustomer> wrapper = response.getData();
                    List<CourseCustomer> list = wrapper.getList();
                    // A null or empty page leaves customers and page unchanged, so the same page
                    // number is requested next time.
                    if (list != null && !list.isEmpty()) {
                        customers.addAll(list);
                        page = wrapper.getPage();
                    }
                } else {
                    dataView.showToast(response.getMessage());
                }
                // Runs after either branch so the refresh indicator stops; the empty state stays
                // hidden during appends, and more pages are offered while currentPage < pageCount.
                dataView.finishRefresh();
                dataView.showPageState(false, page.getCurrentPage() < page.getPageCount());
            }
        });
    }

    @Override
    public void showLoadMore() {
        // Opens the filter flow, fetching employees first when none are cached.
        loadEmployees();
    }

    @Override
    public void finishRefresh() {
        // Reloads page 1 with the current filters and replaces customers with the server's list.
        GetRequest.Builder params = HttpClient.get(ApiUrls.COURSE_CUSTOMERS);
        if (virtualStatus != 0) {
            params.param("virtual_status", virtualStatus);
        }
        if (!TextUtils.isEmpty(employeeId)) {
            params.param("employee_id", employeeId);
        }
        params.param("page", 1);
        params.param("per-page", 20);
        params.param("activity_id", activityId);
        params.execute(new HttpCallback2<ListWrapper<CourseCustomer>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CourseCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CourseCustomer> wrapper = response.getData();
                    // customers may become null here; the empty-state check below covers that
                    // case.
                    customers = wrapper.getList();
                    page = wrapper.getPage();
                    dataView.showCustomers(customers);
                    // Hands the total customer count from the page info to the view.
                    dataView.removeCustomer(page.getTotalCount());
                    // Example: a response with no customers and page 1 of 1 shows the empty state
                    // and offers no more pages.
                    dataView.showPageState(customers == null || customers.isEmpty(),
                            page.getCurrentPage() < page.getPageCount());
                } else {
                    dataView.showToast(response.getMessage());
                }
                // Loading is hidden after success and failure alike.
                dataView.showLoading(false);
            }
        });
    }

    @Override
    public void openCustomer(int position) {
        // position indexes customers, so it must come from rows built from this same list.
        CourseCustomer customer = customers.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/course/user");
        postcard.withString("KEY_STRING", customer.getId());
        postcard.navigation();
    }
}
