// Stand-in for Android-PickerView's CustomListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener: hands over the custom layout to wire up. */
public interface CustomListener {

    void customLayout(View v);
}
