/*
 * Runs the ship-order screen, where three delivery fragments indexed 0 to 2 share one container
 * and deliveryMethod tracks which one is shown. The starting method comes from the intent, and
 * selectShippingType swaps fragments. showSubmitSuccess builds a confirm dialog from the current
 * fragment's valid deliveries, and confirming calls submitDelivery, which posts them as JSON. For
 * method 1, a pickup site must first be returned by the picker under request code 1, or the
 * submission stops with a toast.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.alertdialog.AlertDialog;
import d.j.log.Logger2;
import d.j.model.ApiUrls;
import app.order.delivery.DeliveryListBase;
import app.order.delivery.OrderDeliveryPresenter;
import app.order.delivery.OrderDeliveryView;
import app.order.delivery.express.ExpressFragment;
import delivery.other.OtherDeliveryFragment;
import delivery.selectall.SelectAllDeliveryFragment;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class DeliveryActivity extends StatusBarActivity implements OrderDeliveryView {

    public Order order;

    /**
     * Index into fragments (0, 1 or 2) for the shown method; submitDelivery also maps it to the
     * shipping_type sent with the request.
     */
    public int deliveryMethod;

    /**
     * Pickup site returned by the picker; it is required when submitting with method 1.
     */
    public ZenriDex zenriDex;

    public OrderDeliveryPresenter deliveryView;

    public List<DeliveryListBase> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_order_delivery);

        order = getIntent().getParcelableExtra("KEY_ORDER_ENTITY");
        // Defaults to 0 when the intent has no value; it must index one of the three fragments
        // added below.
        deliveryMethod = getIntent().getIntExtra("KEY_DELIVERY_METHOD", 0);

        // The order of these adds defines the indices used by deliveryMethod, selectShippingType
        // and submitDelivery.
        fragments.add(ExpressFragment.newInstance(order));
        fragments.add(SelectAllDeliveryFragment.newInstance(order, deliveryMethod == 1));
        fragments.add(OtherDeliveryFragment.newInstance(order));

        deliveryView = new DeliveryView(this, this);
        deliveryView.bindOrder(order, deliveryMethod);

        // At start, position equals deliveryMethod, so the hide target is the same fragment. It is
        // not yet added, so it is not visible, and the call only adds it.
        selectShippingType(deliveryMethod);
    }

    @Override
    public void selectShippingType(int position) {
        // position must be 0, 1 or 2. The previously shown fragment is hidden only if visible, and
        // the new one is shown if already added or otherwise added with its class name as tag.
        Fragment fragment = fragments.get(position);
        Fragment hideFragment = deliveryMethod >= 0 ? fragments.get(deliveryMethod) : null;

        // 替换.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // hide.
        if (hideFragment != null && hideFragment.isVisible()) {
            ft.hide(hideFragment);
        }

        // show.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_content, fragment, fragment.getClass().getSimpleName());
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of the change being lost on restore.
        ft.commitAllowingStateLoss();

        // Recorded after the commit so the next call hides this fragment.
        deliveryMethod = position;
    }

    @Override
    public void showCompanyPicker() {
        // Request code 1 is matched in onActivityResult, which stores the picked site.
        ARouter.getInstance()
                .build("/telnevik/self/point/select/single")
                .navigation(this, 1);
    }

    // 提交发货
    public final void submitDelivery(List<Delivery> arrayDelivery) {

        String jsonArray = JSON.toJSONString(arrayDelivery);
        Logger2.logDebug("arrayDelivery: " + jsonArray);

        // Example: deliveryMethod 1 maps to shippingType 2 and then needs zenriDex. Any method
        // outside 0..2 returns without sending a request.
        int shippingType; // 送货方式：1-快递发货，2-上门自提，3-送货上门

        switch (deliveryMethod) {
            case 0:
                shippingType = 1;
                break;

            case 1:
                shippingType = 2;
                break;

            case 2:
                shippingType = 3;
                break;

            default:
                return;
        }

        BodyRequest.Builder request = HttpClient.post(ApiUrls.ORDER_DELIVERY);

        if (shippingType == 2) {
            if (zenriDex == null) {
                deliveryView.showToast(R.string.telnevik_self_point_select_tips);
                return;
            }
            request.param("pick_site_id", zenriDex.getId());
        }

        // Every request carries the order id, the shipping type and the JSON list; pick_site_id is
        // added only for shippingType 2.
        request.param("order_id", order.getOrderId())
                .param("shipping_type", shippingType)
                .param("delivery_list", jsonArray)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success the activity returns RESULT_OK to its caller and finishes.
                        // Otherwise the server message is shown as a toast and the screen stays
                        // open.
                        if (response.isSuccess()) {
                            // 提交成功.
                            deliveryView.showToast(R.string.telnevik_delivery_success);
                            DeliveryActivity.this.setResult(RESULT_OK);
                            DeliveryActivity.this.finish();
                        } else {
                            deliveryView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showSubmitSuccess() {
        // The current fragment decides which deliveries are valid; a null result stops here
        // without a dialog.
        final List<Delivery> arrayDelivery = fragments.get(deliveryMethod).buildValidDeliveries();

        if (arrayDelivery == null) return;

        String tips;
        switch (deliveryMethod) {
            // default shares case 0, so an unexpected method still shows the express tip, although
            // submitDelivery then sends nothing for it.
            default:
            case 0:
                tips = getString(R.string.telnevik_delivery_express_tips);
                break;

            case 1:
                tips = getString(R.string.telnevik_delivery_selfdelivey_tips);
                break;

            case 2:
                tips = getString(R.string.telnevik_delivery_homedelivery_tips);
                break;

        }

        // Submission happens only on confirm; cancel just closes the dialog.
        AlertDialog.newBuilder(this).setTitle(R.string.title_dialog).setMessage(tips).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 提交发货.
                submitDelivery(arrayDelivery);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel.
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so any previously picked site is kept.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1:

                if (data == null) {
                    return;
                }

                // zenriDex is overwritten before the null check, so a result without the extra
                // clears an earlier pick without updating the shown name.
                zenriDex = data.getParcelableExtra("KEY_DATA");
                if (zenriDex != null) {
                    deliveryView.showMessage(zenriDex.getName());
                }

                break;

            default:
                break;
        }
    }


}
