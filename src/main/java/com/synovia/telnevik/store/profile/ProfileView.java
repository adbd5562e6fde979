/*
 * Owns the store profile widgets and turns them into data for the ShopView callbacks: banner and
 * QR code images, a WeChat input, an address label, and contact rows built at runtime. Clicks are
 * dispatched by id in onViewClick and by the save menu item. On save, the contact rows are joined
 * into one comma-separated string. Error markers on the inputs are cleared as soon as their text
 * changes.
 */
package com.synovia.telnevik.store.profile;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.store.mvp.ShopPresenter;
import app.store.mvp.ShopView;
import widget.listener.SimpleTextWatcher;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProfileView extends ShopPresenter {

    public ImageView mIvAvatar;
    public ImageView mIvDeleteAvatar;
    public ImageView mIvDeleteWechatQrcode;
    public TextInputLayout mInputWechat;
    public TextInputEditText mEdtWechat;
    public ImageView mIvWechatQrcode;
    public TextView mTvAddress;
    public LinearLayout mViewContainerPhoneList;
    public View mViewAddAddress;

    public ProfileView(Activity activity, ShopView view) {
        super(activity, view);

        // Typing clears the error that refreshShops sets.
        mEdtWechat.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputWechat.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onShopSelect(String url) {
        // A null or empty url shows the add-photo icon centered and hides the delete button.
        // Otherwise Glide loads the url, the image is stretched to fit, and the delete button
        // shows.
        if (TextUtils.isEmpty(url)) {
            mIvAvatar.setImageResource(R.drawable.ic_add_photo_black);
            mIvAvatar.setScaleType(ImageView.ScaleType.CENTER);
            mIvDeleteAvatar.setVisibility(View.GONE);
        } else {
            // 加载商家头像
            Glide.with(mIvAvatar.getContext())
                    .load(url)
                    .error(R.drawable.default_failed_store)
                    .placeholder(R.drawable.default_failed_store)
                    .into(mIvAvatar);

            mIvAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
            mIvDeleteAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShopDelete(String url) {
        // Applies the same rules as the banner, to the QR code image.
        if (TextUtils.isEmpty(url)) {
            mIvWechatQrcode.setImageResource(R.drawable.ic_add_photo_black);
            mIvWechatQrcode.setScaleType(ImageView.ScaleType.CENTER);
            mIvDeleteWechatQrcode.setVisibility(View.GONE);
        } else {
            // 显示商家微信二维码
            Glide.with(mIvWechatQrcode.getContext())
                    .load(url)
                    .error(R.drawable.default_failed_image)
                    .placeholder(R.drawable.default_failed_image)
                    .into(mIvWechatQrcode);

            mIvWechatQrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            mIvDeleteWechatQrcode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShopEdit(String content) {
        // 刷新店铺信息
        mEdtWechat.setText(content);
        if (!TextUtils.isEmpty(content)) {
            // Puts the cursor at the end of the restored text.
            mEdtWechat.setSelection(content.length());
        }
    }

    @Override
    public void showShopNames(List<String> names) {
        // 联系方式列表
        if (names != null) {
            // isNew uses the original list index, so every kept entry except index 0 gets a delete
            // button. For example, with ["", "123"] the single row "123" gets a delete button.
            for (int i = 0; i < names.size(); i++) {
                String phoneNumber = names.get(i);
                if (!TextUtils.isEmpty(phoneNumber) ) {
                    addContactRow(phoneNumber, i != 0);
                }
            }
        }

        // 添加手机号
        if (mViewContainerPhoneList.getChildCount() == 0) {
            addContactRow("", false);
        }
    }

    @Override
    public void onShopSearch(String poi) {
        // 刷新地址
        mTvAddress.setText(poi);
    }

    public void onViewClick(View view) {
        // Any id not listed here is ignored.
        switch (view.getId()) {
            case R.id.layout_avatar:
                // 编辑店铺点击
                getPresenter().showShopEmpty();
                break;

            case R.id.iv_avatar_delete:
                // 清空商家头像
                getPresenter().showShopError();
                break;

            case R.id.layout_wechat_qrcode:
                // 编辑微信号点击
                getPresenter().showShopLoading();
                break;

            case R.id.iv_wechat_qrcode_delete:
                // 清空商家微信号二维码
                getPresenter().showShopList();
                break;

            case R.id.layout_address:
                // 查看地址信息
                getPresenter().hideShopLoading();
                break;

            case R.id.add_address:
                // 动态添加联系方式
                addContactRow("", true);
                break;
        }
    }

    @Override
    public void loadShops() {
        showToast(R.string.telnevik_store_contact_null);
    }

    @Override
    public void refreshShops() {
        mInputWechat.setError(getString(R.string.telnevik_store_wechat_null));
    }

    /**
     * Inflates a contact row without attaching it, configures it, then adds it. isNew controls
     * whether its delete button shows; deleting removes the row and re-checks the add button.
     */
    public final void addContactRow(String phoneNumber, boolean isNew) {
        // 动态添加联系方式
        final View row = LayoutInflater.from(getContext())
                .inflate(R.layout.telnevik_segment_store_phone_contact, mViewContainerPhoneList, false);

        EditText editText = row.findViewById(R.id.edit_contact);

        View viewDeleteContact = row.findViewById(R.id.view_delete_contact);
        viewDeleteContact.setVisibility(isNew ? View.VISIBLE : View.GONE);

        // 联系方式编辑框
        TextInputLayout inputLayout = row.findViewById(R.id.text_input_contact);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears this row's error as soon as its text changes.
                inputLayout.setErrorEnabled(false);
            }
        });

        viewDeleteContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除项
                mViewContainerPhoneList.removeView(row);
                // 刷新“添加地址”
                refreshAddAddressButton();
            }
        });

        // phoneNumber must be non-null, because setSelection uses its length to place the cursor
        // at the end.
        editText.setText(phoneNumber);
        editText.setSelection(phoneNumber.length());

        mViewContainerPhoneList.addView(row);

        refreshAddAddressButton();
    }

    public final void refreshAddAddressButton() {
        // 刷新“添加地址”
        if (mViewContainerPhoneList.getChildCount() == 3) {
            mViewAddAddress.setVisibility(View.GONE);
        } else {
            mViewAddAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_save_white, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            hideKeyboard();
            // Contacts and WeChat id are read at save time, and the presenter does the validation.
            getPresenter().showShopInfo(getContactsText(), mEdtWechat.getText().toString());
        }
    }

    @NonNull
    public final String getContactsText() {
        // 从View层获联系方式
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;

        // Joins the trimmed, non-empty rows with commas. Rows "123", "", " 456 " give "123,456",
        // and all-blank rows give an empty string.
        for (int i = 0; i < mViewContainerPhoneList.getChildCount(); i++) {
            final View layout = mViewContainerPhoneList.getChildAt(i);
            TextInputEditText editText = layout.findViewById(R.id.edit_contact);
            String text = editText.getText().toString().trim();

            if (!TextUtils.isEmpty(text)) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    builder.append(",");
                }
                builder.append(text);
            }
        }
        return builder.toString();
    }
}
