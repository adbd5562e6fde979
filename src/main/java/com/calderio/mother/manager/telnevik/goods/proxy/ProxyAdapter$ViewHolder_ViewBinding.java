/*
 * ButterKnife binding that fills ProxyAdapter.ViewHolder's image view and four text views from a
 * row view, and clears them on unbind. The holder's constructor triggers it through
 * ButterKnife.bind.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

/**
 * Binds a goods row. Every id must exist in telnevik_item_goods_proxy with the listed type, or
 * construction fails for that row.
 */
public class ProxyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run.
   */
  private ProxyAdapter.ViewHolder target;

  @UiThread
  public ProxyAdapter$ViewHolder_ViewBinding(ProxyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the field's type and names the field in its error if the view is
    // absent.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
    target.mTvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvOneCount = null;
    target.mTvTwoCount = null;
  }
}
