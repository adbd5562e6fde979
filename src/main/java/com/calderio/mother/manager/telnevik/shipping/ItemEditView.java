/*
 * Form view for one shipping entry, holding the name field and the four fields of a sub item.
 * showItem fills these fields, and the save menu item passes their raw text to the presenter,
 * which does all checking. Name errors are shown on the name's input layout and cleared as soon as
 * the name text changes.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import widget.listener.SimpleTextWatcher;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;

public class ItemEditView extends ShippingContract.ItemEditViewBase {

    @BindView(R.id.edit_name)
    EditText mEdtName;

    @BindView(R.id.edt_weight_first)
    EditText mEdtFirstWeight;
    @BindView(R.id.edt_amount)
    EditText mEdtFirstAmount;
    @BindView(R.id.edt_weight_other)
    EditText mEdtOtherWeight;
    @BindView(R.id.edt_amount_other)
    EditText mEdtOtherAmount;

    @BindView(R.id.text_input_layout_name)
    TextInputLayout mInputName;

    public ItemEditView(Activity activity, ShippingContract.ItemEditActivityListener activityListener) {
        super(activity, activityListener);

        // The fields are used straight after super, so the base constructor must already have
        // bound them. Any edit to the name removes the error set by showNameError.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputName.setErrorEnabled(false);
            }
        });

        // Only the two amount fields get a filter here; the weight fields are left without one.
        mEdtFirstAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        mEdtOtherAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {

            hideKeyboard();

            // Strings go over unchecked, in the order name, first weight, first amount, other
            // weight, other amount, matching the save signature.
            getPresenter().save(mEdtName.getText().toString(),
                    mEdtFirstWeight.getEditableText().toString(),
                    mEdtFirstAmount.getText().toString(),
                    mEdtOtherWeight.getText().toString(),
                    mEdtOtherAmount.getText().toString());
        }
    }

    @Override
    public void showItem(String name, SubItem subItem) {

        mEdtName.setText(name);

        mEdtFirstWeight.setText(subItem.getFirstWeight());
        mEdtFirstAmount.setText(subItem.getFirstAmount());
        mEdtOtherWeight.setText(subItem.getOtherWeight());
        mEdtOtherAmount.setText(subItem.getOtherAmount());
    }

    @Override
    public void showNameError() {
        mInputName.setError(getString(R.string.telnevik_shipping_name_null));
    }
}
