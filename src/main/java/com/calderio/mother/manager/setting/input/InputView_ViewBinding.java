/*
 * Binds InputView's EditText to the edt_content view under the given root, and clears that
 * reference on unbind.
 */
package com.calderio.mother.manager.setting.input;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  @UiThread
  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    // Throws if edt_content is absent or is not an EditText, so a layout mismatch fails at bind
    // time.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputView target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtContent = null;
  }
}
