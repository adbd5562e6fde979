/*
 * Holds the join form's widgets for JoinActivity. onViewClick turns each row or button click into
 * a call on getPresenter(). The activity writes results back through the overridden setters: three
 * load the storefront, environment and license images with Glide, and two fill the address and
 * location rows. Before submitting, the code checks that both names are filled and that the
 * protocol box is ticked.
 */
package com.synovia.telnevik.store.join;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui3.ViewUtils;
import app.store.category.CategoryPresenter;
import app.store.category.CategoryView;
import app.util.ScreenUtil;
import widget.listener.SimpleTextWatcher;
import com.synovia.base.entity.MMLatLng;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;

/**
 * viewHolder.
 */

public class JoinView extends CategoryPresenter {

    /**
     * Storefront, environment and license image views, each sized to the same square in the
     * constructor.
     */
    public ImageView mIvAvatar;
    public ImageView mIvEnvironment;
    public ImageView mIvLicense;

    public CheckBox mCbxProtocol;

    public EditText mEdtStoreName;
    public EditText mEdtPersonName;

    public TextView mTvAddress;
    public TextView mTvLocation;

    /**
     * These wrap the two name fields and show the empty-field errors set in onViewClick.
     */
    public TextInputLayout mTilStoreName;
    public TextInputLayout mTilPersonName;

    public JoinView(Activity activity, CategoryView view) {
        super(activity, view);
        // Any edit clears the error left by a failed submit, so it goes away as soon as the user
        // types.
        mEdtPersonName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPersonName.setErrorEnabled(false);
            }
        });
        mEdtStoreName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilStoreName.setErrorEnabled(false);
            }
        });
        //设置图片大小
        int imageSize = (ScreenUtil.screenWidth - getResources().getDimensionPixelSize(R.dimen.dp_40)) / 3;
        // Each image is a square one third of the screen width minus dp_40, e.g. a 1080 px screen
        // and dp_40 of 120 px give (1080 - 120) / 3 = 320 px; integer division drops any
        // remainder.
        ViewUtils.setSizeAndLayout(mIvAvatar, imageSize, imageSize);
        ViewUtils.setSizeAndLayout(mIvEnvironment, imageSize, imageSize);
        ViewUtils.setSizeAndLayout(mIvLicense, imageSize, imageSize);
    }

    @Override
    public void setShopInfo(ShopInfo shopInfo) {
        // Fills only the two names; the images and rows come from the other setters called by
        // fillShopInfo.
        mEdtStoreName.setText(shopInfo.getBusinessName());
        mEdtPersonName.setText(shopInfo.getShopOwner());
    }

    @Override
    public void setCity(String url) {
        // Placeholder and error share one drawable, and dontAnimate shows the loaded image without
        // a transition.
        Glide.with(mIvEnvironment.getContext())
                .load(url)
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .dontAnimate()
                .into(mIvEnvironment);
    }

    @Override
    public void setDistrict(String url) {
        Glide.with(mIvLicense.getContext())
                .load(url)
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .dontAnimate()
                .into(mIvLicense);
    }

    @Override
    public void setAddress(String url) {
        Glide.with(mIvAvatar.getContext())
                .load(url)
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .dontAnimate()
                .into(mIvAvatar);
    }

    @Override
    public void setProvince(String text) {
        mTvAddress.setText(text);
    }

    @Override
    public void setLocation(MMLatLng location) {
        // Shows a fixed label when a location is set and clears the row when it is null.
        mTvLocation.setText(location == null ? "" : getString(R.string.telnevik_join_store_location_value));
    }

    public void onViewClick(View view) {
        // Routes by view id: the storefront row goes to showError, license to hideProgress,
        // environment to showEmpty, region to showProgress, location to finishPage and the
        // protocol button to refreshPage.
        switch (view.getId()) {
            case R.id.layout_avatar: // 选择门店形象照片
                getPresenter().showError();
                break;
            case R.id.layout_license: // 选择门店营业执照
                getPresenter().hideProgress();
                break;
            case R.id.layout_environment: // 选择门店环境照片
                getPresenter().showEmpty();
                break;
            case R.id.layout_address: // 选择所在省市区信息
                getPresenter().showProgress();
                break;
            case R.id.layout_location: // 所在位置
                getPresenter().finishPage();
                break;
            case R.id.btn_protocol: // 阅读拓店协议
                getPresenter().refreshPage();
                break;
            case R.id.btn_submit: {
                // The person name is checked first, then the store name; the first empty one gets
                // its error and the keyboard, and submit stops. TextUtils.isEmpty rejects only
                // empty text, so text made only of spaces passes.
                String personName = mEdtPersonName.getText().toString();
                if (TextUtils.isEmpty(personName)) {
                    mTilPersonName.setError(getString(R.string.telnevik_join_person_name_tip));
                    showKeyboard(mEdtPersonName);
                    return;
                }

                String storeName = mEdtStoreName.getText().toString();
                if (TextUtils.isEmpty(storeName)) {
                    mTilStoreName.setError(getString(R.string.telnevik_join_store_name_tip));
                    showKeyboard(mEdtStoreName);
                    return;
                }
                if (!mCbxProtocol.isChecked()) {
                    showToast(R.string.telnevik_join_store_protocol_tip);
                    return;
                }
                // The activity's own checks and the request run only after both names and the
                // protocol box pass; the keyboard is hidden afterwards.
                getPresenter().showDialog(personName, storeName);
                hideKeyboard();
            }
            break;
        }
    }
}
