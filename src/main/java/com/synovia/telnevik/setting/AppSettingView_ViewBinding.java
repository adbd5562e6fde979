/*
 * Connects an AppSettingView to its layout. The constructor looks up each view by id under source
 * and stores those the target declares into its fields. It also routes clicks on eight rows to
 * onViewClick, which switches on the clicked view's id. Each clickable view is also kept here so
 * that unbind can detach its listener. unbind nulls the target's fields and the listeners and may
 * run only once; a second call throws IllegalStateException.
 */
package com.synovia.telnevik.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class AppSettingView_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a repeated unbind is detected.
   */
  public AppSettingView target;

  /**
   * These are kept only so unbind can remove the click listener from each row it set one on.
   */
  public View viewBtnLogout;

  public View viewModifyPassword;

  public View viewStoreInfo;

  public View viewStoreCode;

  public View viewFeedback;

  public View viewPhone;

  public View viewCache;

  public View viewVersion;

  @UiThread
  public AppSettingView_ViewBinding(final AppSettingView target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error that ButterKnife's findRequired lookups raise
    // when an id is missing or has the wrong type.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    // One lookup serves two purposes: the logout button is stored in mBtnLogout and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onViewClick'");
    target.mBtnLogout = view;
    viewBtnLogout = view;
    // The debouncing listener drops a click arriving on the heels of another, so a quick double
    // tap does not run the row's action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.iv_store_avatar, "field 'mIvStoreAvatar'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // The target's constructor changes this row's visibility, so the row must be bound before that
    // code runs.
    view = Utils.findRequiredView(source, R.id.layout_store_modify_password, "field 'mViewModifyPassword' and method 'onViewClick'");
    target.mViewModifyPassword = view;
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvModifyPassword = Utils.findRequiredViewAsType(source, R.id.tv_store_modify_password, "field 'mTvModifyPassword'", TextView.class);
    target.mLabelStoreType = Utils.findRequiredViewAsType(source, R.id.label_store_type, "field 'mLabelStoreType'", Label.class);
    target.mTvStoreValidDate = Utils.findRequiredViewAsType(source, R.id.tv_store_validdate, "field 'mTvStoreValidDate'", TextView.class);
    target.mTvUmeng = Utils.findRequiredViewAsType(source, R.id.tv_umengdeviceid, "field 'mTvUmeng'", TextView.class);
    // From here on, the rows are only clickable and are not stored in the target. The clicked view
    // is passed along so onViewClick can tell the rows apart by id.
    view = Utils.findRequiredView(source, R.id.layout_store_info, "method 'onViewClick'");
    viewStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_code, "method 'onViewClick'");
    viewStoreCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onViewClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cache, "method 'onViewClick'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onViewClick'");
    viewVersion = view;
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
    // A local copy is taken because the field is cleared before the target's views are released.
    AppSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.mTvPhone = null;
    target.mTvVersion = null;
    target.mTvCacheSize = null;
    target.mBtnLogout = null;
    target.mIvStoreAvatar = null;
    target.mTvStoreName = null;
    target.mViewModifyPassword = null;
    target.mTvModifyPassword = null;
    target.mLabelStoreType = null;
    target.mTvStoreValidDate = null;
    target.mTvUmeng = null;

    // The anonymous listeners capture target. Removing them stops the rows from calling into a
    // view that has been unbound.
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewStoreInfo.setOnClickListener(null);
    viewStoreInfo = null;
    viewStoreCode.setOnClickListener(null);
    viewStoreCode = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
  }
}
