/*
 * Drives the album switch screen's two buttons. setStatus shows exactly one of them, and clicks
 * are forwarded to getPresenter(), with closing guarded by a confirmation dialog.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.mvp.DialogCallbacks.DialogCallback;

public class AlbumSettingView extends AlbumMvp.AlbumSettingPresenter {

    @BindView(R.id.btn_open)    Button mBtnOpen;
    @BindView(R.id.btn_close)   Button mBtnClose;

    public AlbumSettingView(Activity activity, AlbumMvp.AlbumSettingCallback callback) {
        super(activity, callback);
    }

    @Override
    public void setStatus(int status) {
        // Only 0 shows the open button; any other value, such as 1 or -1, shows the close button
        // instead.
        if (status == 0) {
            mBtnOpen.setVisibility(View.VISIBLE);
            mBtnClose.setVisibility(View.GONE);
        } else {
            mBtnOpen.setVisibility(View.GONE);
            mBtnClose.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_open, R.id.btn_close})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_open:
                getPresenter().open();
                break;
            case R.id.btn_close:
                // Only the positive callback calls close(). The negative one does nothing, so
                // dismissing the dialog leaves the switch untouched.
                showConfirmDialog(R.string.title_dialog, R.string.app_album_close_ask_sure,
                        new DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().close();
                            }
                        }, new DialogCallback() {
                    @Override
                    public void onClick(int which) {
                    }
                });

                break;
        }
    }

}
