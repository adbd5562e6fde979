/*
 * Connects a grid cell's holder to the image, edit icon and checkbox found in the inflated item,
 * and clears those references again on unbind.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumDetailsAdapter.ViewHolder target;

  @UiThread
  public AlbumDetailsAdapter$ViewHolder_ViewBinding(AlbumDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, and the error message names the field.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    target.mCkbChecked = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCkbChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvImage = null;
    target.mIvEdit = null;
    target.mCkbChecked = null;
  }
}
