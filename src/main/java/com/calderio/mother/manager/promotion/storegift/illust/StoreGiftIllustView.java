/*
 * Drives the explanation screen's turn-on button. It shows or hides the button, and a click opens
 * the settings route for a result with request code 20, the code that
 * StoreGiftIllustActivity.onActivityResult checks before moving on.
 */
package com.calderio.mother.manager.promotion.storegift.illust;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

public class StoreGiftIllustView extends StoreGiftIllustContract.Presenter {

    @BindView(R.id.btn_turnon_storegift)
    Button mBtnTurnOnStoregift;

    public StoreGiftIllustView(Activity context, StoreGiftIllustContract.View2 view) {
        super(context, view);
    }

    @Override
    public void setTurnOnVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        if (visible) {
            mBtnTurnOnStoregift.setVisibility(View.VISIBLE);
        } else {
            mBtnTurnOnStoregift.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_turnon_storegift})
    public void onViewClick(View v) {
        // Only the turn-on button's id is handled; any other id passes through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.btn_turnon_storegift:
                ARouter.getInstance().build("/app/promotion/storegift/setting").navigation((Activity) getContext(), 20);
                break;
        }
    }
}
