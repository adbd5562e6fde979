/*
 * Binds the video screen's views to a VideoView in the Butter Knife way. The constructor looks up
 * each required view in source, assigns it to the matching VideoView field, and routes five click
 * targets to onViewClick. unbind reverses all of this exactly once.
 */
package com.calderio.mother.manager.bdt.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VideoView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private VideoView target;

  /**
   * Views with click listeners are kept so unbind can detach them. The two add layouts serve both
   * as fields and as click targets.
   */
  private View viewVideoAdd;

  private View viewThumbnailAdd;

  private View viewVideoModify;

  private View viewVideoDelete;

  private View viewThumbnailModify;

  @UiThread
  public VideoView_ViewBinding(final VideoView target, View source) {
    this.target = target;

    View view;
    // The Butter Knife lookup fails with the given description when the id is missing from source,
    // or when the view has the wrong type.
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mIvThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mIvThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_video_add, "field 'mLayoutVideoAdd' and method 'onViewClick'");
    target.mLayoutVideoAdd = Utils.castView(view, R.id.layout_video_add, "field 'mLayoutVideoAdd'", ViewGroup.class);
    viewVideoAdd = view;
    // Butter Knife's debouncing listener drops clicks that arrive right after another one, so a
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video_image_add, "field 'mLayoutThumbnailAdd' and method 'onViewClick'");
    target.mLayoutThumbnailAdd = Utils.castView(view, R.id.layout_video_image_add, "field 'mLayoutThumbnailAdd'", ViewGroup.class);
    viewThumbnailAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", ViewGroup.class);
    target.mLayoutThumbnail = Utils.findRequiredViewAsType(source, R.id.layout_thumbnail, "field 'mLayoutThumbnail'", ViewGroup.class);
    // The buttons get no field, only a listener, and are kept solely so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.btn_video_modify, "method 'onViewClick'");
    viewVideoModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_delete, "method 'onViewClick'");
    viewVideoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thumbnail_modify, "method 'onViewClick'");
    viewThumbnailModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVideo = null;
    target.mIvThumbnail = null;
    target.mLayoutVideoAdd = null;
    target.mLayoutThumbnailAdd = null;
    target.mLayoutVideo = null;
    target.mLayoutThumbnail = null;

    // Detaching the listeners drops the views' references to the target.
    viewVideoAdd.setOnClickListener(null);
    viewVideoAdd = null;
    viewThumbnailAdd.setOnClickListener(null);
    viewThumbnailAdd = null;
    viewVideoModify.setOnClickListener(null);
    viewVideoModify = null;
    viewVideoDelete.setOnClickListener(null);
    viewVideoDelete = null;
    viewThumbnailModify.setOnClickListener(null);
    viewThumbnailModify = null;
  }
}
