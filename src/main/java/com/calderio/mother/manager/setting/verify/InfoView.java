/*
 * Binds the store-info layout and turns its clicks into InfoPresenter calls. The constructor sets
 * up a three-column grid of license images, and a tap on an item reports its position back to the
 * presenter. The setters only copy values into the bound views.
 */
package com.calderio.mother.manager.setting.verify;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;

import app.ui.adapter.ImagePreviewAdapter;

public class InfoView extends VerifyContract.InfoViewBase {
  @BindView(R.id.tv_user_name) TextView mTvUserName;
  @BindView(R.id.tv_store_type) TextView mTvStoreType;
  @BindView(R.id.tv_store_address) TextView mTvStoreAddress;
  @BindView(R.id.tv_contact_hint) TextView mTvContact;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

  private ImagePreviewAdapter licenseAdapter;

  public InfoView(Activity context, VerifyContract.InfoPresenter presenter) {
    // The bound fields are used right after this call, so they must already be filled when the
    // base constructor returns.
    super(context, presenter);

    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    mRecyclerView.addItemDecoration(new DefaultItemDecoration(0, 10, 10));

    licenseAdapter = new ImagePreviewAdapter(getContext());
    licenseAdapter.setItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The position is the adapter index, which the presenter uses as the gallery's starting
        // image.
        getPresenter().onLicenseClick(position);
      }
    });

    mRecyclerView.setAdapter(licenseAdapter);
  }

  @OnClick({R.id.layout_location, R.id.tv_contact_hint})
  void onViewClick(View view) {
    // Any id other than the two listed falls through and does nothing.
    switch (view.getId()) {
      case R.id.layout_location:
        getPresenter().onLocationClick();
        break;

      case R.id.tv_contact_hint:
        getPresenter().onPhoneClick();
        break;
    }
  }

  @Override
  public void setUserName(String name) {
    mTvUserName.setText(name);
  }

  @Override
  public void setStoreType(String type) {
    mTvStoreType.setText(type);
  }

  @Override
  public void setStoreAddress(String address) {
    mTvStoreAddress.setText(address);
  }

  @Override
  public void setLicense(ArrayList<String> license) {
    // The adapter receives the new list and then a full refresh, because notifyDataSetChanged
    // redraws every cell rather than a changed range.
    licenseAdapter.setImages(license);
    licenseAdapter.notifyDataSetChanged();
  }

  @Override
  public void setContactText(CharSequence text) {
    mTvContact.setText(text);
  }
}
