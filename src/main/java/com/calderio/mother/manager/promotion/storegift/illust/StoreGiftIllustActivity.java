/*
 * Shows the store gift explanation screen and passes an intent flag to StoreGiftIllustView, which
 * decides whether the turn-on button appears. When the settings screen opened from that button
 * returns success, this screen closes and routes to the store gift page.
 */
package com.calderio.mother.manager.promotion.storegift.illust;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class StoreGiftIllustActivity extends BaseActivity implements StoreGiftIllustContract.View2 {

    private StoreGiftIllustContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_storegift_illust);

        // Defaults to false when the extra is absent, so the button stays hidden unless the caller
        // asks for it.
        boolean showStoreGift = getIntent().getBooleanExtra("KEY_SHOW_STORE_GIFT", false);
        presenter = new StoreGiftIllustView(this, this);
        presenter.setTurnOnVisible(showStoreGift);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the request code used when opening the store gift setting screen
        if (requestCode == 20 && resultCode == RESULT_OK) {
            // Finishing before routing means this screen does not sit in the back stack behind the
            // store gift page.
            finish();
            ARouter.getInstance().build("/app/promotion/storegift").navigation();
        }
    }

}
