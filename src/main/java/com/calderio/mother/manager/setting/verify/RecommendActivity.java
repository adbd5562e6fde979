/*
 * Shows the recommendation screen with a colored contact number and dials that number once the
 * call permission is granted. onCreate builds the view and its text. The view reports taps on the
 * phone line through onPhoneClick, which runs the permission request and passes both outcomes to
 * one result handler.
 */
package com.calderio.mother.manager.setting.verify;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import app.util.PhoneUtils;
import app.util.ColorUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

@Route(path = "/app/verify/recommend")
public class RecommendActivity extends BaseActivity implements VerifyContract.RecommendPresenter {
  private VerifyContract.RecommendViewBase recommendView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_store_recommend);
    recommendView = new RecommendView(this, this);

    String phone = "400-000-0000";
    String text = getString(R.string.app_verify_recommend_5, phone);

    // Colors offsets 4 to phone.length() + 4, which is 4 to 16 for the 12-character number. The
    // resource string must therefore place the number at character 4.
    SpannableString span = ColorUtil.colorSpan(text, 4, phone.length() + 4,
        recommendView.getColor(R.color.fontColorMarked)
    );
    recommendView.setContactText(span);
  }

  @Override
  public void onPhoneClick() {
    // The granted and the denied callback both land in onPhonePermissionResult, which decides by
    // re-checking the permissions actually held.
    AndPermission.with(this)
       .permission(Manifest.permission.CALL_PHONE)
       .callback(new PermissionListener() {
         @Override
         public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
           onPhonePermissionResult(grantPermissions);
         }

         @Override
         public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
           onPhonePermissionResult(deniedPermissions);
         }
       })
       .start();
  }

  private void onPhonePermissionResult(List<String> permissions) {
    // If any permission in the list is missing, a dialog is shown instead of a call.
    if (AndPermission.hasPermission(this, permissions)) {
      String phone = "400-000-0000";
      PhoneUtils.callPhone(this, phone);
    } else {
      recommendView.showMessageDialog(R.string.title_dialog, R.string.permission_call_phone_denied);
    }
  }
}
