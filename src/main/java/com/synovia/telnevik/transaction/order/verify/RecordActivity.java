/*
 * Shows a paged list of verification records that can be filtered by record type, staff member and
 * day, and opens a detail screen for a tapped record. onCreate builds RecordView with this
 * activity as its VerifyRecordView. RecordView's listeners then call showLoading, hideLoading and
 * showCount through getPresenter(), and its date and filter clicks call showError and showEmpty.
 * The filter fields mType, mStaffId and mDate are sent with every list request. mRecords and mPage
 * hold the loaded rows and the paging position, and mRecords is the same list the adapter
 * displays, so later pages are appended in place. The filter dialog needs mEmployees loaded before
 * initFilterData builds its groups.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.integral.entity.IntegralPrize;
import com.synovia.telnevik.integral.entity.Record;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.VerifyRecord;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.store.ui.trade.record.VerifyRecordPresenter;
import app.core.store.ui.trade.record.VerifyRecordView;
import app.calendar.picker.DayPickerDialog;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录
 */

public class RecordActivity extends StatusBarActivity implements VerifyRecordView {

    /**
     * The RecordView that owns the widgets; every UI update, toast and string lookup here goes
     * through it.
     */
    public VerifyRecordPresenter mView;
    /**
     * Records loaded so far, starting from the first page; after showRecords the adapter holds
     * this same list object, so hideLoading's addAll shows up without handing the list over again.
     */
    public List<VerifyRecord> mRecords;
    /**
     * Filter dialog groups, built once by initFilterData: group 0 is record types, and group 1,
     * only if employees were loaded, is staff members.
     */
    public ArrayList<FilterData> mFilterData;
    /**
     * Employees fetched once in showEmpty; their order matches the employee filter items, so a
     * dialog position indexes this list directly.
     */
    public List<StoreEmployee> mEmployees;
    /**
     * Paging info from the last successful response that had rows; hideLoading asks for its
     * current page plus one.
     */
    public Page mPage;
    /**
     * Day filter as year-month-day text, set by the date picker in showError.
     */
    public String mDate;
    /**
     * Type filter code from "10" to "70", or "" after a type choice that maps to none.
     */
    public String mType;
    /**
     * Staff filter holding an employee id, or "" when no employee is chosen.
     */
    public String mStaffId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_verify_record);
        // The activity is passed both as the Activity and as the VerifyRecordView that
        // RecordView's listeners call back into.
        mView = new RecordView(this, this);
        // Starts the spinner before the first request; showLoading's callback stops it.
        mView.setRefreshing(true);
        showLoading();
    }

    /**
     * Loads the first page with the current filters and replaces the list; used for the first
     * load, pull-to-refresh and every filter or date change.
     */
    @Override
    public void showLoading() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.VERIFY_RECORDS).tag(this);
        // Always page 1 with 20 rows, so any reload restarts the list from the top and drops pages
        // appended earlier.
        builder.param("type", mType).param("staff_id", mStaffId).param("date", mDate).param("page", 1).param("per-page", 20).
                execute(new HttpCallback2<ListWrapper<VerifyRecord>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<VerifyRecord>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<VerifyRecord> recordListWrapper = response.getData();
                            // Replaces rather than appends; mRecords and mPage now describe only
                            // this first page.
                            mRecords = recordListWrapper.getList();
                            mPage = recordListWrapper.getPage();
                            mView.showRecords(mRecords, mPage);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                        // Runs on success and on failure, so the refresh spinner stops in both
                        // cases.
                        mView.setRefreshing(false);
                    }
                });
    }

    /**
     * Fetches the next page with the same filters and appends it to mRecords; it depends on mPage
     * having been set by an earlier showLoading response.
     */
    @Override
    public void hideLoading() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.VERIFY_RECORDS).tag(this);
        // Example: after page 1 of 3 this asks for page 2. The page size must stay 20, as in
        // showLoading, so the pages line up without gaps or overlap.
        builder.param("type", mType).param("staff_id", mStaffId).param("date", mDate).param("page", mPage.getCurrentPage() + 1).
                param("per-page", 20).execute(new HttpCallback2<ListWrapper<VerifyRecord>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<VerifyRecord>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<VerifyRecord> recordListWrapper = response.getData();
                    ArrayList<VerifyRecord> records = recordListWrapper.getList();
                    // An empty page leaves both mRecords and mPage unchanged, so the next
                    // load-more asks for the same page number again.
                    if (CollectionUtils.isNotEmpty(records)) {
                        mRecords.addAll(records);
                        mPage = recordListWrapper.getPage();
                    }
                } else {
                    mView.showToast(response.getMessage());
                }
                // Called after success or failure. Because the adapter shares mRecords,
                // onPageLoaded only has to notify the adapter and finish the load-more state.
                mView.onPageLoaded(mPage);
            }
        });
    }

    /**
     * Opens a day picker set to the current time; confirming stores the chosen day in mDate and
     * reloads page 1 with it.
     */
    @Override
    public void showError() {
        DayPickerDialog pickerDialog = DayPickerDialog.create(this);
        pickerDialog.setTime(System.currentTimeMillis());
        pickerDialog.setListener(new DayPickerDialog.OnDayConfirmListener() {
            @Override
            public void onConfirm(DayPickerDialog dialog, int year, int month, int day, long timestamp) {
                dialog.dismiss();
                // The picker's month is raised by one here, and no part is zero-padded, so month
                // index 2 and day 5 end the text as "3-5".
                mDate = String.format("%1$s-%2$s-%3$s", year, month + 1, day);
                // 刷新请求
                mView.setRefreshing(true);
                showLoading();
            }
        });
        pickerDialog.show();
    }

    /**
     * Opens the filter dialog. When no employees are cached, it first fetches page 1 of 100
     * employees; if that fetch fails, only a toast is shown and no dialog opens.
     */
    @Override
    public void showEmpty() {
        if (CollectionUtils.isEmpty(mEmployees)) {
            HttpClient.get(ApiUrls.STORE_EMPLOYEES)
                    .param("page", 1).param("per-page", 100).execute(new HttpCallback<ListWrapper<StoreEmployee>>(this) {
                @Override
                public void onResponse(HttpResponse<ListWrapper<StoreEmployee>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<StoreEmployee> storeEmployeeListWrapper = response.getData();
                        mEmployees = storeEmployeeListWrapper.getList();
                        // The dialog opens only after mEmployees is set, so that initFilterData
                        // can add the employee group on its first build.
                        openFilterDialog();
                    } else {
                        mView.showToast(response.getMessage());
                    }
                }
            });
        } else {
            openFilterDialog();
        }
    }

    /**
     * Shows the filter dialog over mFilterData. On confirm it turns the chosen positions into
     * mType and mStaffId, refreshes the badge count and reloads page 1.
     */
    public final void openFilterDialog() {
        initFilterData();
        FilterDialogFragment dialogFragment = FilterDialogFragment.newInstance(mFilterData);
        dialogFragment.setConfirmListener(new FilterDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm(List<Integer> positions) {
                // Position 0 holds the type group. Position i maps to code (i+1)*10, so 2 gives
                // "30", matching the record_3 label that initFilterData placed at index 2 and the
                // code the adapter shows as record_3. Any other value sets the type filter to "".
                switch (positions.get(0)) {
                    default:
                        mType = "";
                        break;
                    case 0:
                        mType = "10";
                        break;
                    case 1:
                        mType = "20";
                        break;
                    case 2:
                        mType = "30";
                        break;
                    case 3:
                        mType = "40";
                        break;
                    case 4:
                        mType = "50";
                        break;
                    case 5:
                        mType = "60";
                        break;
                    case 6:
                        mType = "70";
                        break;
                }
                // Position 1 indexes mEmployees directly, because initFilterData added one item
                // per employee in list order; a negative position clears the staff filter.
                int pos = positions.get(1);
                if (pos >= 0) {
                    mStaffId = mEmployees.get(pos).getId();
                } else {
                    mStaffId = "";
                }
                // The badge is recounted before reloading, so the filter icon reflects the new
                // selection even while the list is still loading.
                updateFilterBadge();
                mView.setRefreshing(true);
                showLoading();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "FilterDialogFragment");
    }

    /**
     * Builds the dialog groups only once; later calls return at the null check and reuse
     * mFilterData. Any selection state held in its FilterItems is therefore kept between openings,
     * and the employee group reflects mEmployees as they were at the first build.
     */
    public final void initFilterData() {
        if (mFilterData != null) return;
        mFilterData = new ArrayList<>();
        // Seven type items in the order record_1 to record_7; openFilterDialog's switch depends on
        // this order to map positions to codes 10 to 70.
        List<FilterItem> recordTypes = new ArrayList<>();
        FilterItem filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_1));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_2));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_3));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_4));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_5));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_6));
        recordTypes.add(filterItem);

        filterItem = new FilterItem();
        filterItem.setName(mView.getString(R.string.telnevik_verify_record_7));
        recordTypes.add(filterItem);

        FilterData data = new FilterData();
        data.setFilterTitle(mView.getString(R.string.telnevik_verify_filter_subject));
        data.setFilterContent(recordTypes);
        mFilterData.add(data);
        // The employee group is added only when employees are loaded, with one item per employee
        // named in mEmployees order.
        if (CollectionUtils.isNotEmpty(mEmployees)) {
            FilterData employee = new FilterData();
            employee.setFilterTitle(mView.getString(R.string.telnevik_verify_filter_employee));
            List<FilterItem> emp = new ArrayList<>();
            employee.setFilterContent(emp);
            for (StoreEmployee e : mEmployees) {
                FilterItem item = new FilterItem();
                item.setName(e.getName());
                emp.add(item);
            }
            mFilterData.add(employee);
        }
    }

    /**
     * Counts selected items across all groups and passes the count to mView.selectTab, which
     * RecordView shows on the filter icon. For example, one type and one employee selected gives
     * 2, and 0 hides the badge.
     */
    public final void updateFilterBadge() {
        if (mFilterData == null) return;
        int count = 0;
        for (FilterData data : mFilterData) {
            for (FilterItem filterItem : data.getFilterContent()) {
                if (filterItem.isSelected()) {
                    count++;
                }
            }
        }
        mView.selectTab(count);
    }

    /**
     * Opens the detail for the record at the tapped position. The record's type picks the
     * endpoint, the response type and the route, and its relation id is the lookup code. Each
     * branch navigates only on success and shows a toast otherwise; a type outside 10 to 70 does
     * nothing.
     */
    @Override
    public void showCount(int position) {
        final VerifyRecord record = mRecords.get(position);
        // The relation id goes in the code or id param, and for types 30, 40 and 50 it is also
        // added as a path segment.
        final String code = record.getRelationId();
        switch (record.getType()) {
            // Types 10, 20 and 70 all call VERIFY_ORDER and differ only in the type param; 20
            // opens the same route as 10 but also sets KEY_BOOLEAN to true.
            case 10: {
                HttpClient.get(ApiUrls.VERIFY_ORDER).param("type", "pickup").
                        param("code", code).execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order order = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", order);
                            postcard.withString("KEY_STRING", code);
                            postcard.navigation();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
            }
            break;
            case 20: {
                HttpClient.get(ApiUrls.VERIFY_ORDER).param("type", "electronic").
                        param("code", code).execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order order = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", order);
                            postcard.withBoolean("KEY_BOOLEAN", true);
                            postcard.withString("KEY_STRING", code);
                            postcard.navigation();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
            }
            break;
            case 30: {
                HttpClient.get(ApiUrls.INTEGRAL_RECORD).path(code).param("id", code).
                        execute(new HttpCallback<Record>(this) {
                            @Override
                            public void onResponse(HttpResponse<Record, String> response) {
                                if (response.isSuccess()) {
                                    Record record = response.getData();
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify/record/integral");
                                    postcard.withParcelable("KEY_DATA", record);
                                    postcard.navigation();
                                } else {
                                    mView.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            case 40: {
                HttpClient.get(ApiUrls.INTEGRAL_PRIZE).path(code).param("id", code).execute(new HttpCallback<IntegralPrize>(this) {
                    @Override
                    public void onResponse(HttpResponse<IntegralPrize, String> response) {
                        if (response.isSuccess()) {
                            IntegralPrize prize = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/integral/2prize");
                            postcard.withParcelable("KEY_OBJECT", prize);
                            postcard.navigation();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
            }
            break;
            case 50: {
                HttpClient.get(ApiUrls.COUPON_DETAIL).path(code).
                        param("code", code).execute(new HttpCallback<Coupon>(this) {
                    @Override
                    public void onResponse(HttpResponse<Coupon, String> response) {
                        if (response.isSuccess()) {
                            Coupon coupon = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/verify");
                            postcard.withParcelable("KEY_OBJECT", coupon);
                            postcard.navigation();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
            }
            break;
            case 60: {
                HttpClient.get(ApiUrls.YUN_ITEM).param("code", code).
                        execute(new HttpCallback<YunItem>(this) {
                            @Override
                            public void onResponse(HttpResponse<YunItem, String> response) {
                                if (response.isSuccess()) {
                                    YunItem yunItem = response.getData();
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/verify");
                                    postcard.withInt("KEY_INTEGER", 0);
                                    postcard.withParcelable("KEY_OBJECT", yunItem);
                                    postcard.navigation();
                                } else {
                                    mView.showToast(response.getMessage());
                                }
                            }
                        });
            }
            break;
            // Freebie codes return a Gift instead of an Order, passed under the same
            // KEY_ORDER_ENTITY key but to the gift route.
            case 70: {
                HttpClient.get(ApiUrls.VERIFY_ORDER).param("type", "freebie").
                        param("code", code).execute(new HttpCallback<Gift>(this) {
                    @Override
                    public void onResponse(HttpResponse<Gift, String> response) {
                        if (response.isSuccess()) {
                            Gift gift = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/gift/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", gift);
                            postcard.withString("KEY_STRING", code);
                            postcard.navigation();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
            }
            break;
        }
    }
}
