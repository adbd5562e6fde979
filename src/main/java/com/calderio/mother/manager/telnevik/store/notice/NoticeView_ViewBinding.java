/*
 * Binds NoticeView's edit field from the layout by id and clears it on unbind;
 * findRequiredViewAsType fails if the id is missing or the view has another type.
 */
package com.calderio.mother.manager.telnevik.store.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class NoticeView_ViewBinding implements Unbinder {
  private NoticeView target;

  @UiThread
  public NoticeView_ViewBinding(NoticeView target, View source) {
    this.target = target;

    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeView target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtContent = null;
  }
}
