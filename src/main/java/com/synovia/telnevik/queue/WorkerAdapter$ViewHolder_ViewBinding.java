package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Connects the holder's views by id and sends clicks on the delete icon to onViewClick.
 */
public class WorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerAdapter.ViewHolder target;

  private View viewIvDelete;

  @UiThread
  public WorkerAdapter$ViewHolder_ViewBinding(final WorkerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mEdtName = c_2.b(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    view = c_2.a(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClick'");
    target.mIvDelete = c_2.a(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    // This view is kept so that unbind can detach the click listener.
    viewIvDelete = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtName = null;
    target.mIvDelete = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
