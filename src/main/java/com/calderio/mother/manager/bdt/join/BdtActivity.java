/*
 * Runs a join flow that first asks the server whether the user is already in the "is_bdt" state,
 * then either closes after a dialog or loads a product list with the first item checked. The
 * activity serves as the presenter for the BdtView it builds in onCreate; the view forwards taps
 * here, and this class answers through the view's dialog, toast and list methods. Selection is
 * kept in products and selectedIndex and mirrored into the list rows with notifyItemChanged.
 * Submitting validates the form, posts an order, and asks for phone-state permission before
 * handing the returned order id to PayTask, whose callbacks close the screen, report a cancel or
 * offer a retry.
 */
package com.calderio.mother.manager.bdt.join;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.task.pay.PayTask;
import app.util.PhoneUtils;
import com.calderio.mother.manager.bdt.entity.BdtProduct;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class BdtActivity extends BaseActivity implements BdtContract.BdtPresenter {

    /**
     * Holds the BdtView created in onCreate; every dialog, toast, field error and list update in
     * this class goes through it.
     */
    private BdtContract.BdtUi presenter;
    /**
     * Product list from the last successful load, null until then; the checked flags on its items
     * are what the adapter shows as the selection.
     */
    private List<BdtProduct> products;
    /**
     * Position in products of the checked item, or -1 while nothing is checked; loadProducts sets
     * it to 0 when the loaded list is non-empty.
     */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_join_bdt);
        // Created before loadBdtStatus runs, because that request's callbacks report through it.
        presenter = new BdtView(this, this);

        loadBdtStatus();
    }

    private void loadBdtStatus() {
        // The body is parsed as a JSON object. An is_bdt of 1 shows a dialog whose button closes
        // the activity. Any other value, including a missing key (which fastjson's getIntValue
        // reads as 0), moves on to loadProducts.
        request(new HttpRequest2(ApiUrls.BDT_STATUS, RequestMethod.GET), new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    try {
                        JSONObject result = JSON.parseObject(response.get());
                        int isBdt = result.getIntValue("is_bdt");
                        if (isBdt == 1) {
                            presenter.showDialog(R.string.title_dialog, R.string.app_join_bdt_was_bdt, new DialogCallbacks.DialogCallback() {
                                @Override
                                public void onClick(int which) {
                                    BdtActivity.this.finish();
                                }
                            });
                        } else {
                            loadProducts();
                        }
                    } catch (Exception e) {
                        presenter.showToast(R.string.error_http_data_server);
                        presenter.showConfirmDialog(R.string.title_dialog, R.string.app_join_bdt_get_failed, new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                loadBdtStatus();
                            }
                        }, new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                finish();
                            }
                        });
                    }
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    private void loadProducts() {
        // ListRequest maps the body to a list of BdtProduct. On success the first item is checked
        // in advance, so an order can be submitted without a tap. A null or empty list leaves
        // selectedIndex unchanged and is still passed to the view.
        request(new ListRequest(ApiUrls.BDT_PRODUCTS, RequestMethod.GET, BdtProduct.class), new HttpCallback2<List<BdtProduct>>() {
            @Override
            public void onResponse(HttpResponse<List<BdtProduct>> response) {
                if (response.isSuccess()) {
                    products = response.get();
                    if (products != null && products.size() > 0) {
                        products.get(0).setChecked(true);
                        selectedIndex = 0;
                    }
                    presenter.setProducts(products);
                } else {
                    presenter.showError(response.getMessage());
                    // Retry starts again from loadBdtStatus rather than from this method, so the
                    // status is checked once more before the products are reloaded.
                    presenter.showConfirmDialog(R.string.title_dialog, R.string.app_join_bdt_get_failed, new DialogCallbacks.DialogCallback() {
                        @Override
                        public void onClick(int which) {
                            loadBdtStatus();
                        }
                    }, new DialogCallbacks.DialogCallback() {
                        @Override
                        public void onClick(int which) {
                            finish();
                        }
                    });
                }
            }
        });
    }


    @Override
    public void requestCallPermission() {
        // Both listener outcomes end in callService, which checks CALL_PHONE itself. The decision
        // therefore rests on the permission state at that moment, not on which callback ran.
        AndPermission.with(this)
                .permission(Permission.PHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                        callService();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> permissions) {
                        callService();
                    }
                })
                .start();
    }

    private void callService() {
        if (AndPermission.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PhoneUtils.callPhone(this, "400-555-0100");
        } else {
            // Without the permission, the user sees only an informational dialog whose button does
            // nothing.
            presenter.showDialog(R.string.title_dialog, R.string.permission_call_phone_denied, new DialogCallbacks.DialogCallback() {
                @Override
                public void onClick(int which) {

                }
            });
        }
    }

    @Override
    public void onProductSelected(int position) {
        // Unchecks the old item, checks the new one, and refreshes both rows; tapping the item
        // already checked changes nothing. Example: moving from 0 to 2 clears products[0], checks
        // products[2] and notifies rows 0 and 2.
        if (selectedIndex != position) {
            products.get(selectedIndex).setChecked(false);
            presenter.notifyItemChanged(selectedIndex);
            selectedIndex = position;
            products.get(selectedIndex).setChecked(true);
            presenter.notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void submitOrder(String userName, String phone, boolean agreed) {
        // Checks run in this order and stop at the first failure: name, phone, a selected product,
        // then the agreement box. The order is posted only when all four pass.
        if (TextUtils.isEmpty(userName)) {
            presenter.showUserNameError();
        } else if (TextUtils.isEmpty(phone)) {
            presenter.showPhoneError();
        } else if (selectedIndex == -1) {
            presenter.showToast(R.string.app_join_bdt_select_null);
        } else if (!agreed) {
            presenter.showToast(R.string.app_join_bdt_protocol_null);
        } else {
            final BdtProduct product = products.get(selectedIndex);
            // The order carries the entered name and phone plus the selected product's id, name
            // and price.
            HttpRequest2 request = new HttpRequest2(ApiUrls.BDT_SUBMIT_ORDER, RequestMethod.POST);
            request.add("shop_owner", userName)
                    .add("telphone", phone)
                    .add("item_id", product.getGoodsId())
                    .add("item_name", product.getGoodsName())
                    .add("price", product.getPrice());
            request(request, new HttpCallback2<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        try {
                            // The server's order_id starts payment. A body that cannot be parsed
                            // shows an alert and no payment begins.
                            JSONObject result = JSON.parseObject(response.get());
                            String orderId = result.getString("order_id");
                            startPay(orderId);
                        } catch (Exception e) {
                            presenter.showAlert(R.string.error_http_data_server);
                        }
                    } else {
                        presenter.showAlertError(response.getMessage());
                    }
                }
            });
        }
    }

    private void startPay(final String orderId) {
        AndPermission.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                        // Success is routed through onFailed, so both outcomes check the
                        // permission again. pay runs only if READ_PHONE_STATE is actually held.
                        onFailed(requestCode, permissions);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> permissions) {
                        if (AndPermission.hasPermission(BdtActivity.this, permissions)) {
                            pay(orderId);
                        } else {
                            showPayPermissionDenied();
                        }
                    }
                }).start();
    }

    private void showPayPermissionDenied() {
        presenter.showDialog(R.string.title_dialog, R.string.app_join_permission_pay, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
            }
        });
    }

    /**
     * Only the order id is passed in here, and it reaches PayTask.start as varargs. Success shows
     * a dialog that closes the activity, and cancel only informs the user. Failure shows a
     * non-cancelable dialog whose retry calls pay again with the same params, creating a fresh
     * PayTask each time.
     */
    private void pay(final String... params) {
        new PayTask(this, new PayTask.PayCallback() {
            @Override
            public void onSuccess(String... params) {
                presenter.showDialog(R.string.title_dialog, R.string.app_join_bdt_succeed_message, new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {
                        finish();
                    }
                });
            }

            @Override
            public void onCancel(String... params) {
                presenter.showDialog(R.string.title_dialog, R.string.app_join_bdt_canceled_message, new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {

                    }
                });
            }

            @Override
            public void onFail(final String... params) {
                com.yanzhenjie.alertdialog.AlertDialog.newBuilder(BdtActivity.this)
                        .setCancelable(false)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.app_join_bdt_failed_message)
                        .setPositiveButton(R.string.app_join_bdt_pay_try, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pay(params);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        }).start(params);
    }

    @Override
    public void openProtocol() {
        // Does nothing before the products have loaded or when the list is empty. If nothing is
        // selected, selectedIndex is set to 0, which also changes the selection used by a later
        // submit without checking that item.
        if (products != null && !products.isEmpty()) {
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            // Integer division drops the remainder: a price of 19900 gives id=199, and 150 gives
            // id=1.
            int top = products.get(selectedIndex).getPrice();
            // The protocol page is picked by the price in whole units
            ARouter.getInstance()
                    .build("/app/browser")
                    .withString("KEY_URL", ApiUrls.BDT_PROTOCOL + "?id=" + (top / 100))
                    .navigation();
        }
    }

}
