/*
 * Binds the address screen's widgets: an address field inside a TextInputLayout, an area label, a
 * commit button and an area row. Edits and clicks become validation, hint popups and calls to the
 * AddressInputView methods reached through getPresenter(), while setAddress and setArea push
 * values back into the widgets. The activity's layout must already be set when the constructor
 * runs, since the findViewById lookups feed every later method.
 */
package app.address.select;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.address.R;

import app.tooltip.ui.popup.PopupTip;
import widget.listener.SimpleTextWatcher;

public class AddressInputPresenter extends AddressInputPresenterBase implements View.OnClickListener {

    public TextInputLayout inputLayout;
    public EditText addressEdit;
    public TextView areaText;

    public AddressInputPresenter(Activity context, AddressInputView view) {
        super(context, view);

        inputLayout = context.findViewById(R.id.text_input_layout_address);
        areaText = context.findViewById(R.id.tv_area);
        addressEdit = context.findViewById(R.id.edit_address);
        context.findViewById(R.id.btn_commit).setOnClickListener(this);
        context.findViewById(R.id.layout_area_root).setOnClickListener(this);

        // Any edit clears the error left by a rejected commit, so the message goes away as soon as
        // the user types.
        addressEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                inputLayout.setErrorEnabled(false);
            }
        });

        addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Handle for the tip now on screen, or null; kept so a later focus change can close
            // it.
            public PopupTip.TipDismissListener dismissListener;

            /**
             * 尝试解除提示
             */
            public final void dismissTip() {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                    dismissListener = null;
                }
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String addressValue = addressEdit.getText().toString();
                // The tip appears only when the field gains focus while empty; losing focus, or
                // gaining it with text present, closes any open tip instead.
                if (hasFocus && TextUtils.isEmpty(addressValue)) {
                    // Closing the previous tip first keeps repeated focus changes from stacking
                    // popups.
                    dismissTip();

                    PopupTip popupTip = PopupTip.create((Activity) getContext(), v);
                    popupTip.setBackgroundColor(getColor(R.color.colorPrimary));
                    popupTip.setTextColor(getColor(R.color.fontColorWhite));
                    popupTip.setText(getString(R.string.address_add_address_hint));
                    popupTip.setAutoDismiss(true, 1000L);
                    popupTip.setHorizontalAlign(PopupTip.PopupHorizontalAlign.START);
                    popupTip.setVerticalAlign(PopupTip.PopupVerticalAlign.BOTTOM);
                    dismissListener = popupTip.build();
                } else {
                    dismissTip();
                }
            }
        });
    }

    @Override
    public void setAddress(String address) {
        addressEdit.setText(address);
        // The guard skips null or empty input, which has no end to move the cursor to; otherwise
        // the cursor goes after the last character, e.g. index 5 for "Lane3".
        if (!TextUtils.isEmpty(address)) {
            addressEdit.setSelection(address.length());
        }
    }

    @Override
    public void setArea(String areaText) {
        this.areaText.setText(areaText);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_commit) {
            String address = addressEdit.getText().toString();
            // An empty address sets the error and returns before the keyboard is hidden or
            // anything is submitted.
            if (TextUtils.isEmpty(address)) {
                inputLayout.setError(getString(R.string.address_details_address_null));
                return;
            }

            hideKeyboard();

            getPresenter().submitAddress(address);

        } else if (i == R.id.layout_area_root) {
            getPresenter().openAreaSelector();
        }
    }

}
