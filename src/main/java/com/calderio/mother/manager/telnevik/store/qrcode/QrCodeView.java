/*
 * Binds a store's banner, name, address, contact and QR code into the layout, and turns user
 * gestures into calls on the StoreActionListener passed to the constructor, which QrCodeActivity
 * supplies. A long press on the QR image opens a list dialog whose first entry calls save. The
 * share menu item calls share.
 */
package com.calderio.mother.manager.telnevik.store.qrcode;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.task.glide.GlideRequestListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.launcher.entity.StoreInfo;
import com.calderio.mother.manager.telnevik.store.CustomerContract;

public class QrCodeView extends CustomerContract.BaseStoreView {
    /**
     * Package-private so QrCodeView_ViewBinding can assign these fields directly.
     */
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrCode;

    public QrCodeView(Activity activity, CustomerContract.StoreActionListener listener) {
        // mIvQrCode must already be bound when super returns, or the next line throws.
        super(activity, listener);

        mIvQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveMenu();
                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    private void showSaveMenu() {
        // Position 0 calls save on the listener, position 1 dismisses the dialog, and any other
        // position does nothing.
        com.yanzhenjie.alertdialog.a_2.bh(getContext())
                .ab(false)
                .d(R.array.telnevik_store_qrcode_menu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // Positions follow the entry order of R.array.telnevik_store_qrcode_menu.
                        // Reordering that array changes which branch runs.
                        switch (position) {
                            case 0:
                                getActionListener().save();
                                break;
                            case 1:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).ri();
    }


    @Override
    protected void createMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_store_qrcode, menu);
    }

    @Override
    protected void onMenuItemSelected(MenuItem menuItem) {
        // Any other menu item id is ignored.
        if (menuItem.getItemId() == R.id.menu_share) {
            getActionListener().share();
        }
    }

    /**
     * The avatar is loaded from the banner URL. The QR image shown here comes from getStoreQrcode,
     * while the activity's save downloads getQrcode.
     */
    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        // Only this avatar request gets a GlideRequestListener.
        Glide.with(getContext())
                .load(storeInfo.getBanner())
                .ba(R.drawable.default_failed_avatar)
                .aZ(R.drawable.default_failed_avatar)
                .c(new GlideRequestListener(getContext()))
                .into(mIvAvatar);
        mTvName.setText(storeInfo.getStoreName());
        mTvAddress.setText(storeInfo.getAddress());
        mTvPhone.setText(storeInfo.getContact());
        Glide.with(getContext())
                .load(storeInfo.getStoreQrcode())
                .ba(R.drawable.default_failed_image)
                .aZ(R.drawable.default_failed_image)
                .into(mIvQrCode);
    }
}
