/*
 * Links a help row holder's title and content text views to views found in the row and clears them
 * on unbind. Each binding can be unbound only once.
 */
package com.calderio.mother.manager.telnevik.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder target;

  @UiThread
  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or holds another view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
