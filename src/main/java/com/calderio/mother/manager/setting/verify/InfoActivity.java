/*
 * Shows the signed-in store's verification details and handles the actions this screen offers.
 * onCreate reads the StoreInfo held by SessionManager once and pushes each piece into an InfoView,
 * which calls back into this activity on clicks. A location click opens the map route with a built
 * URL. A license click opens a gallery over the same license list. A contact click asks for the
 * call permission before dialing.
 */
package com.calderio.mother.manager.setting.verify;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import app.ui3.AlbumWidgets;
import app.util.PhoneUtils;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.album.Album;
import app.util.ColorUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class InfoActivity extends BaseActivity implements VerifyContract.InfoPresenter {
  private VerifyContract.InfoViewBase infoView;
  /**
   * Snapshot taken in onCreate. The click handlers read coordinates and licenses from it, so they
   * see the values as they were when the screen was created.
   */
  private StoreInfo storeInfo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_store_verify_info);
    infoView = new InfoView(this, this);

    storeInfo = SessionManager.getInstance().getStoreInfo();

    infoView.setUserName(storeInfo.getStoreUser());

    String area = storeInfo.getAreaName();
    String address = storeInfo.getAddress();
    // The address is appended straight after the area, with no separator, and only when it is
    // non-empty. With an empty address the area is shown alone.
    area = TextUtils.isEmpty(address) ? area : area + address;
    infoView.setStoreAddress(area);

    infoView.setStoreType(storeInfo.getCatName());

    infoView.setLicense(storeInfo.getLicense());

    String phone = "400-000-0000";
    String text = getString(R.string.app_verify_store_inf_phone, phone);
    // Colors the text from offset 15 to its end, so the resource string must start its marked
    // part, the phone number, at character 15.
    SpannableString span = ColorUtil.colorSpan(text, 15, text.length(), infoView.getColor(R.color.fontColorMarked));
    infoView.setContactText(span);
  }

  @Override
  public void onLocationClick() {
    String lng = storeInfo.getLng();
    String lat = storeInfo.getLat();
    // If either coordinate is null or empty, a toast is shown instead of a map page.
    if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
      infoView.showToast(R.string.app_store_location_null_hint);
      return;
    }

    String url = ApiUrls.getLocationUrl(this, storeInfo.getBusinessName(), lng,
        lat
    );

    // LocationActivity's injection reads this "KEY_URL" extra back, so the two keys must stay
    // identical.
    ARouter.getInstance()
           .build("/app/verify/location")
           .withString("KEY_URL", url)
           .navigation();
  }

  @Override
  public void onLicenseClick(int position) {
    Album.gallery(this)
        .checkable(false)
        .checkedList(storeInfo.getLicense())
        .currentPosition(position)
        .widget(AlbumWidgets.createWidgetFromRes(this, R.string.app_verify_store_inf_license))
        .start();
  }

  @Override
  public void onPhoneClick() {
    // The granted and the denied callback both go to one handler. That handler re-checks the real
    // grant state, so the outcome depends on the permissions held, not on which callback fired.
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
    // Dials only when every permission in the list is held. Otherwise a dialog explains that the
    // call permission was refused.
    if (AndPermission.hasPermission(this, permissions)) {
      String phone = "400-000-0000";
      PhoneUtils.callPhone(this, phone);
    } else {
      infoView.showMessageDialog(R.string.title_dialog, R.string.permission_call_phone_denied);
    }
  }
}
