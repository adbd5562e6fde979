/*
 * Binds RGoodsViewHolder's view fields to the row layout by id and routes the share, remove and
 * edit buttons to its shareGoods method; unbind undoes both. A binding can be unbound only once,
 * and the fields it set are null afterwards. It keeps the three button references so that unbind
 * can detach their click listeners.
 */
package com.synovia.telnevik.recommend.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RGoodsViewHolder target;

  private View viewBtnShare;

  private View viewBtnRemove;

  private View viewBtnEdit;

  @UiThread
  public RGoodsViewHolder_ViewBinding(RGoodsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message if the id is missing from the
    // layout or the view has another type.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
    target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'shareGoods'");
    target.mViewShare = view;
    viewBtnShare = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // calls shareGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareGoods(p0);
      }
    });
    // Remove and edit go to the same shareGoods method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mViewRemove' and method 'shareGoods'");
    target.mViewRemove = view;
    viewBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareGoods(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mViewEdit' and method 'shareGoods'");
    target.mViewEdit = view;
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareGoods(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RGoodsViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;
    target.mTvMessage3 = null;
    target.mViewShare = null;
    target.mViewRemove = null;
    target.mViewEdit = null;

    // Clearing the listener stops the button from holding the holder through the anonymous
    // listener.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnRemove.setOnClickListener(null);
    viewBtnRemove = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
  }
}
