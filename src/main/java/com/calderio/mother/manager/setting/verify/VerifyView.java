/*
 * Presents three verification rows (store, BDT and recommendation), each with a status icon, and
 * opens a page for whichever row is tapped. setStatus switches the icons and picks which of each
 * row's name line and hint line is shown. The text setters fill the date and BDT name lines.
 */
package com.calderio.mother.manager.setting.verify;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.session.SessionManager;

public class VerifyView extends VerifyContract.VerifyViewBase {
  @BindView(R.id.tv_store_date) TextView mTvDate;
  @BindView(R.id.iv_store_status) ImageView mIvStoreStatus;
  @BindView(R.id.iv_bdt_status) ImageView mIvBdtStatus;
  @BindView(R.id.iv_recommend_status) ImageView mIvRecommendStatus;
  @BindView(R.id.tv_bdt_title) TextView mTvBdtTitle;
  @BindView(R.id.tv_store_name_bdt) TextView mTvNameBdt;
  @BindView(R.id.tv_store_name_bdt_hint) TextView mTvNameBdtHint;
  @BindView(R.id.tv_recommend_title) TextView mTvRecommendTitle;
  @BindView(R.id.tv_store_name_recommend) TextView mTvNameVerify;
  @BindView(R.id.tv_store_name_recommend_hint) TextView mTvNameVerifyHint;

  public VerifyView(Activity context, VerifyContract.VerifyPresenter presenter) {
    super(context, presenter);
  }

  @OnClick({R.id.layout_store, R.id.layout_bdt, R.id.layout_recommend})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.layout_store:
        // The store row opens the "/app/verify/store" route with no extras.
        ARouter.getInstance().build("/app/verify/store").navigation();
        break;

      case R.id.layout_bdt:
        // The store id is formatted into the BDT URL pattern and handed to the browser route under
        // the same "KEY_URL" key.
        String url = String.format(ApiUrls.BDT_URL_FORMAT, SessionManager.getInstance().getStoreId());
        ARouter.getInstance()
               .build("/app/browser")
               .withString("KEY_URL", url)
               .navigation();
        break;


      case R.id.layout_recommend:
        ARouter.getInstance().build("/app/verify/recommend").navigation();
        break;
    }
  }

  @Override
  public void setDateText(String text) {
    mTvDate.setText(text);
  }

  @Override
  public void setBdtNameText(String text) {
    mTvNameBdt.setText(text);
  }

  @Override
  public void setStatus(boolean store, boolean bdt, boolean verify) {
    // Each flag picks the verified or the unverified icon on its own.
    mIvStoreStatus.setImageResource(store ? R.drawable.app_verified : R.drawable.app_un_verified);
    mIvBdtStatus.setImageResource(bdt ? R.drawable.app_verified : R.drawable.app_un_verified);
    mIvRecommendStatus.setImageResource(verify ? R.drawable.app_verified : R.drawable.app_un_verified);

    // The row titles appear only when their flag is true.
    mTvBdtTitle.setVisibility(bdt ? View.VISIBLE : View.GONE);
    mTvRecommendTitle.setVisibility(verify ? View.VISIBLE : View.GONE);
    mTvNameBdt.setVisibility(bdt ? View.VISIBLE : View.GONE);
    // In both the BDT and the recommendation row, exactly one of the name line and the hint line
    // is visible: true shows the name, false shows the hint.
    mTvNameBdtHint.setVisibility(bdt ? View.GONE : View.VISIBLE);
    mTvNameVerify.setVisibility(verify ? View.VISIBLE : View.GONE);
    mTvNameVerifyHint.setVisibility(verify ? View.GONE : View.VISIBLE);
  }
}
