/*
 * Lets the user finish an address. It takes the preselected areas and text from the launching
 * Intent and shows the area names. It opens the area selector with request code 1. On submit it
 * returns the areas and the typed address with RESULT_OK under the same keys it reads from. The
 * presenter is built after inject, so showAreaNames and setAddress see the injected values.
 */
package com.synovia.address.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import app.address.select.AddressInputPresenter;
import app.address.select.AddressInputPresenterBase;
import app.address.select.AddressInputView;
import app.ui.SimpleActivity;

import java.util.ArrayList;

public class AddressDetailsActivity extends SimpleActivity implements AddressInputView {

    public ArrayList<Area> selectedAreas;
    public String extraText;

    public AddressInputPresenterBase presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_details);
        // Must run before showAreaNames and setAddress below; otherwise both read fields that are
        // still null.
        ARouter.getInstance().inject(this);
        presenter = new AddressInputPresenter(this, this);

        showAreaNames();
        presenter.setAddress(extraText);
    }

    @Override
    public void openAreaSelector() {
        // request code 1 is handled in onActivityResult
        ARouter.getInstance().build("/address/select").navigation(this, 1);
    }

    @Override
    public void submitAddress(String address) {
        // Precondition for submitting: an area list must exist. Without one, a toast is shown and
        // the activity stays open.
        if (selectedAreas == null) {
            presenter.showToast(R.string.address_details_area_null);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", selectedAreas);
        intent.putExtra("KEY_STRING", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Pushes the area names to the presenter. A null or empty list, or names that join to an empty
     * string, leave the presenter's area text untouched.
     */
    public final void showAreaNames() {
        if (selectedAreas != null && !selectedAreas.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Area area : selectedAreas) {
                // Names are joined with no separator, so areas named "A" and "B" show as "AB".
                builder.append(area.getName());
            }
            String areaName = builder.toString();
            if (!TextUtils.isEmpty(areaName)) {
                presenter.setArea(areaName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Replaces the whole previous list with the selector's parcelable list. A cancelled or
            // other result keeps the earlier selection.
            selectedAreas = data.getParcelableArrayListExtra("KEY_OBJECT");
            showAreaNames();
        }
    }

}
