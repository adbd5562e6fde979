/*
 * Adds one pricing sub item to a shipping template. The activity gets the Shipping from intent
 * extras and shows its name and first sub item. It then loads the selectable areas from the
 * server, lets the user toggle them, and returns the Shipping with a new SubItem appended as the
 * activity result. It also acts as presenter for ItemSubView, which forwards area taps to
 * onAreaClick and the save action to saveSubItem, then receives display calls back. selectedAreas
 * keeps in step with the checked flags on the loaded Area objects.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.request.AreaRequest;
import com.calderio.mother.manager.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;

import java.util.ArrayList;
import java.util.List;

public class ItemSubActivity extends BaseActivity implements ShippingContract.ItemSubPresenter {

    Shipping shipping;

    private ShippingContract.ItemSubViewBase subView;

    private List<Area> mAreaList;
    private List<Area> selectedAreas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_shipping_item_sub);
        // The view is built before injection, but its constructor only sets up widgets, so it does
        // not need shipping yet.
        subView = new ItemSubView(this, this);
        // Fills the shipping field from the intent extras
        ARouter.getInstance().inject(this);
        selectedAreas = new ArrayList<>();
        // setup reads shipping, so it must come after the inject call.
        setup();
        loadAreas();
    }

    private void setup() {
        subView.setTitle(shipping.getName());
        List<SubItem> subItemList = shipping.getSubItemList();
        // At least one sub item must exist, or get(0) throws IndexOutOfBoundsException. The first
        // sub item supplies the default pricing shown in the header.
        SubItem subItem = subItemList.get(0);
        subView.showShippingInfo(shipping.getName(), subItem);
    }

    private void loadAreas() {
        request(new AreaRequest(shipping.getSubItemList()), new HttpCallback<List<Area>>() {
            @Override
            public void onResponse(HttpResponse<List<Area>> response) {
                if (response.isSuccess()) {
                    mAreaList = response.get();
                    subView.showAreaList(mAreaList);
                } else {
                    // On a failed request the view gets null and shows its failure footer.
                    // mAreaList is left unchanged.
                    subView.showAreaList(null);
                }
            }
        });
    }

    @Override
    public void onAreaClick(int position) {
        // Positions come from the grid that shows mAreaList, so clicks need a successful load
        // first.
        Area area = mAreaList.get(position);
        // Areas already used by another sub item cannot be selected
        if (!area.isUsed()) {
            // Each tap flips the checked flag and keeps selectedAreas in step. For example,
            // tapping an unchecked area checks it and appends it; tapping it again unchecks it and
            // removes it.
            area.setChecked(!area.isChecked());
            if (area.isChecked()) {
                selectedAreas.add(area);
            } else {
                selectedAreas.remove(area);
            }
            subView.notifyAreaChanged(position);
        }
    }

    @Override
    public void saveSubItem(String firstWeight, String firstAmount,
                            String otherWeight, String otherAmount) {
        // At least one area is required. Otherwise a toast appears and the screen stays open.
        if (selectedAreas.isEmpty()) {
            subView.showToast(R.string.telnevik_shipping_item_sub_select_null);
            return;
        }
        SubItem subItem = new SubItem();
        subItem.setFirstWeight(firstWeight);
        subItem.setFirstAmount(firstAmount);
        subItem.setOtherWeight(otherWeight);
        subItem.setOtherAmount(otherAmount);
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Area area : selectedAreas) {
            ids.add(area.getId());
            names.add(area.getName());
        }
        // Ids and names are joined in the same selection order. For example, areas with ids 3 then
        // 7 give "3,7", with their names joined the same way.
        subItem.setAreaIdString(TextUtils.join(",", ids));
        subItem.setAreaNameString(TextUtils.join(",", names));
        // The sub item is appended to the received Shipping's list, and the whole Shipping is sent
        // back under the same "KEY_SHIPPING" key. Weights and amounts are stored as typed.
        shipping.getSubItemList().add(subItem);
        Intent intent = new Intent();
        intent.putExtra("KEY_SHIPPING", shipping);
        setResult(RESULT_OK, intent);
        finish();
    }

}
