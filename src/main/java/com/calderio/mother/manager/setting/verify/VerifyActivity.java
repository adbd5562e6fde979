/*
 * Fills the verification overview from the session's StoreInfo. It sets the status icons, the
 * store's creation date line and, only for stores flagged BDT, a BDT date line.
 */
package com.calderio.mother.manager.setting.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import app.util.DateUtils;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;

import java.util.Date;

public class VerifyActivity extends BaseActivity implements VerifyContract.VerifyPresenter {
  private VerifyContract.VerifyViewBase verifyView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_store_verify);
    verifyView = new VerifyView(this, this);

    StoreInfo info = SessionManager.getInstance().getStoreInfo();
    // The store status is always shown as verified. The other two are on only when their flag
    // equals exactly 1.
    verifyView.setStatus(true, (info.getIsBdt() == 1), (info.getIsRecommend() == 1));

    // Timestamps are in seconds, and multiplying by 1000L gives milliseconds as a long. For
    // example, 1500000000 becomes 1500000000000.
    String createdAt =
        DateUtils.format(new Date(info.getCreatedAt() * 1000L), "yyyy-MM-dd");

    String store =
        getString(R.string.app_store_created_at, info.getBusinessName(), createdAt);

    verifyView.setDateText(store);
    // getBdtlog is read only when isBdt is 1, so other stores need no BDT record.
    if (info.getIsBdt() == 1) {
      String bdtDate =
          DateUtils.format(new Date(info.getBdtlog().getCreatedAt() * 1000L), "yyyy-MM-dd");
      String bdt = getString(R.string.app_store_bdt, info.getBusinessName(), bdtDate);
      verifyView.setBdtNameText(bdt);
    }
  }
}
