/*
 * Binds a CoverPicViewHolder to its item layout. The constructor looks up the required radio
 * button and image view and stores them in the holder, throwing if either id is missing or of the
 * wrong class. unbind() clears the holder's references and refuses a second call.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CoverPicAdapter$CoverPicViewHolder_ViewBinding implements Unbinder {

  public CoverPicAdapter.CoverPicViewHolder target;

  @UiThread
  public CoverPicAdapter$CoverPicViewHolder_ViewBinding(CoverPicAdapter.CoverPicViewHolder source,
      View view) {
    this.target = source;

    source.mRbSelectStatus = Utils.findRequiredViewAsType(view, R.id.rb_select_status, "field 'mRbSelectStatus'", RadioButton.class);
    source.mIvActivityCover = Utils.findRequiredViewAsType(view, R.id.iv_activity_cover, "field 'mIvActivityCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverPicAdapter.CoverPicViewHolder target = this.target;

    // target is nulled just below, so null here means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.mRbSelectStatus = null;
    target.mIvActivityCover = null;
  }
}
