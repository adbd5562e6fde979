/*
 * Builds and updates the store settings screen. It fills the text views, edit fields and store
 * picture, and runs a 3-column grid of environment pictures through AddImageAdapter. Every tap,
 * grid action and the save menu item is forwarded to the presenter. The presenter pushes data back
 * through the setters, so the view holds no store record of its own.
 */
package com.calderio.mother.manager.setting.store;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;

import java.util.List;

import app.ui.adapter.AddImageAdapter;

public class SettingView extends SettingContract.StoreSettingView {

    @BindView(R.id.iv_store_image)
    ImageView mIvImage;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_business_hour)
    TextView mTvBusiness;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;

    @BindView(R.id.recycler_view_environment)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_phone)
    TextInputLayout mInputLayoutPhone;
    @BindView(R.id.edit_phone)
    EditText mEdtPhone;
    @BindView(R.id.layout_community)
    TextInputLayout mInputLayoutCommunity;
    @BindView(R.id.edit_community)
    EditText mEdtCommunity;
    @BindView(R.id.layout_address)
    TextInputLayout mInputLayoutAddress;
    @BindView(R.id.edit_address)
    EditText mEdtAddress;
    @BindView(R.id.layout_building)
    TextInputLayout mInputLayoutBuilding;
    @BindView(R.id.edit_building)
    EditText mEdtBuilding;

    private AddImageAdapter adapter;

    /**
     * Configures the environment grid. The bound fields must already be set when super returns,
     * since mRecyclerView is used at once.
     */
    public SettingView(Activity activity, SettingContract.Presenter presenter) {
        super(activity, presenter);
        // 10 dp converted to pixels, used as the grid's item spacing.
        int spacing = ScreenUtil.dpToPx(10f);

        // Nested scrolling is turned off so the grid does not start its own nested scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(0, spacing, spacing, -1));
        adapter = new AddImageAdapter(getContext(), 3);
        // Grid actions are passed to the presenter by adapter position. Tapping an image previews
        // it, the delete control removes it, and the add control opens the picker.
        adapter.setImageClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().editEnvironmentImage(position);
            }
        });
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().removeEnvironment(position);
            }
        });
        adapter.setAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().pickEnvironmentImages();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
    }

    /**
     * Save reads the four edit fields at tap time and hands them to the presenter, which already
     * holds every other value.
     */
    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                getPresenter().saveStoreInfo(
                        mEdtPhone.getText().toString(),
                        mEdtCommunity.getText().toString(),
                        mEdtAddress.getText().toString(),
                        mEdtBuilding.getText().toString()
                );
                break;
        }
    }

    /**
     * One handler for all six clickable areas, dispatched by view id. The store picture itself
     * opens a preview, while the separate edit icon starts pick and crop.
     */
    @OnClick({R.id.iv_store_image, R.id.iv_image_edit, R.id.layout_notice, R.id.layout_introduce,
            R.id.layout_business_time, R.id.layout_payment})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_store_image:
                getPresenter().pickStorePicture();
                break;
            case R.id.iv_image_edit:
                getPresenter().pickAndCropPicture();
                break;
            case R.id.layout_notice:
                getPresenter().editNotice();
                break;
            case R.id.layout_introduce:
                getPresenter().editIntroduction();
                break;
            case R.id.layout_business_time:
                getPresenter().editBusinessHour();
                break;
            case R.id.layout_payment:
                getPresenter().editPayment();
                break;
        }
    }

    /**
     * The same drawable serves as placeholder and error image, so a slow or failing load still
     * shows the default store picture, center-cropped into the view.
     */
    @Override
    public void setPicUrl(String url) {
        Glide.with(mIvImage.getContext()).load(url)
                .placeholder(R.drawable.default_failed_store)
                .error(R.drawable.default_failed_store)
                .centerCrop()
                .into(mIvImage);
    }

    @Override
    public void setPhone(String phone) {
        mEdtPhone.setText(phone);
    }

    @Override
    public void setNotice(String notice) {
        mTvNotice.setText(notice);
    }

    @Override
    public void setIntroduction(String introduction) {
        mTvIntroduce.setText(introduction);
    }

    @Override
    public void setBusinessHour(String businessHour) {
        mTvBusiness.setText(businessHour);
    }

    @Override
    public void setPayment(String payment) {
        mTvPayment.setText(payment);
    }

    /**
     * The adapter gets the new list and the whole grid is redrawn, which is enough for the up to 3
     * pictures the presenter allows.
     */
    @Override
    public void setEnvironments(List<String> environments) {
        adapter.setImages(environments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCommunity(String community) {
        mEdtCommunity.setText(community);
    }

    @Override
    public void setAddress(String address) {
        mEdtAddress.setText(address);
    }

    @Override
    public void setBuilding(String building) {
        mEdtBuilding.setText(building);
    }
}
