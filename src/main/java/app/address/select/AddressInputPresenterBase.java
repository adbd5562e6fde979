/*
 * Abstract base for the address input screen, declaring the two setters that push address and area
 * text into its widgets.
 */
package app.address.select;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class AddressInputPresenterBase extends BasePresenter<AddressInputView> {

    public AddressInputPresenterBase(Activity context, AddressInputView view) {
        super(context, view);
    }

    public abstract void setAddress(String address);

    public abstract void setArea(String areaText);

}
