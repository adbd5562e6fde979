/*
 * Binds the recommendation layout's phone line, shows the text it is given and forwards taps on it
 * to the presenter.
 */
package com.calderio.mother.manager.setting.verify;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

public class RecommendView extends VerifyContract.RecommendViewBase {
  @BindView(R.id.tv_phone) TextView mTvPhone;

  public RecommendView(Activity context, VerifyContract.RecommendPresenter presenter) {
    super(context, presenter);
  }

  @OnClick({R.id.tv_phone})
  void onViewClick(View view) {
    // Only the phone line is handled. Any other id does nothing.
    switch (view.getId()) {
      case R.id.tv_phone:
        getPresenter().onPhoneClick();
        break;
    }
  }

  @Override
  public void setContactText(CharSequence text) {
    mTvPhone.setText(text);
  }
}
