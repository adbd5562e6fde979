/*
 * Follows the same flow as the other cover screens: it injects the KEY_URL extra into url, sets
 * this screen's layout, builds a CoverRoomView and passes the URL to its search method, which
 * loads the image.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import cytaro.contract.GoodsPickView;
import cytaro.contract.GoodsPickPresenter;

public class CoverRoomActivity extends StatusBarActivity implements GoodsPickView {

    // injected from the "KEY_URL" extra
    public String url;

    public GoodsPickPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before search, or a null url reaches Glide.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_room_detail);

        presenter = new CoverRoomView(this, this);
        presenter.search(url);
    }
}
