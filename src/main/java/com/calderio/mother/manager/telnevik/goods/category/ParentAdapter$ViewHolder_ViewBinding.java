/*
 * Attaches a ParentAdapter.ViewHolder's name text and operate icon to the views found under
 * source, and nulls them again in unbind.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentAdapter.ViewHolder target;

  @UiThread
  public ParentAdapter$ViewHolder_ViewBinding(ParentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // A missing id or a view of another type stops binding with an exception that names the field.
    target.mIvOperate = Utils.findRequiredViewAsType(source, R.id.iv_operate, "field 'mIvOperate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAdapter.ViewHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvOperate = null;
  }
}
