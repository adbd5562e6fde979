/*
 * Form side of the second publish step, built by StepTwoCustomActivity with itself as the
 * ActivityLaunchView. It holds two sections: hand-entry fields for name, price and quantity, and a
 * read-only view of goods picked from the list. launch switches from the hand-entry section to the
 * list section. nextStep checks whatever input is shown and then passes the text on to the
 * activity. Menu, picker and next actions reach the activity through getPresenter(), on its
 * showLaunchForm, onLaunched, showLaunchInfo and showLaunchError methods.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.activity.template.ActivityLaunchPresenter;
import app.activity.template.ActivityLaunchView;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

public class StepTwoCustomView extends ActivityLaunchPresenter {
    public AppCompatEditText mEtNewGoodsName;
    public AppCompatEditText mEtNewGoodsPrice;
    public EditText mEtNewGoodsQuantity;
    public InputLayout mInputName;
    public InputLayout mInputPrice;
    public InputLayout mInputQuantity;
    public ImageView mIvLibGoodsCover;
    public ImageView mIvNewGoodsImage;
    public TextView mTvLibGoodsName;
    public TextView mTvLibGoodsPrice;
    public TextView mTvLibGoodsQuantity;
    public View mViewLibGoodsInfo;
    public View mViewNewGoodsInfo;
    public View mViewQuantity;

    /**
     * The text watchers turn off the error that nextStep set as soon as the user edits that field
     * again.
     */
    public StepTwoCustomView(Activity activity, ActivityLaunchView activityLaunchView) {
        super(activity, activityLaunchView);
        mEtNewGoodsPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEtNewGoodsName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputName.setErrorEnabled(false);
            }
        });
        mEtNewGoodsPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputPrice.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    /**
     * The activity calls this with activityType == 40, and nextStep asks for a quantity only while
     * this row is shown.
     */
    @Override
    public void setLaunchEnabled(boolean enabled) {
        // The quantity row shows only when enabled.
        this.mViewQuantity.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The same default drawable serves while loading and when loading fails.
     */
    @Override
    public void setLaunchMessage(String imageUrl) {
        // imageUrl is loaded as an image into the hand-entry goods picture.
        DrawableRequestBuilder request = Glide.with(getContext()).load(imageUrl);
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(this.mIvNewGoodsImage);
    }

    /**
     * Name is checked before price, so with name "Tea" and an empty price only the price error
     * appears, the keyboard opens on price and nothing is sent. After launch the hand-entry
     * section is hidden, so these checks are skipped.
     */
    public void nextStep() {
        String name = this.mEtNewGoodsName.getText().toString();
        String price = this.mEtNewGoodsPrice.getText().toString();
        if (this.mViewNewGoodsInfo.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(name)) {
                showKeyboard(this.mEtNewGoodsName);
                mInputName.setError(getString(R.string.telnevik_activity_input_name_hint));
                return;
            } else if (TextUtils.isEmpty(price)) {
                showKeyboard(this.mEtNewGoodsPrice);
                mInputPrice.setError(getString(R.string.telnevik_activity_input_price_hint));
                return;
            }
        }
        String quantity = this.mEtNewGoodsQuantity.getText().toString();
        // Passes when the quantity row is hidden or the quantity has text; the only failing case
        // is a shown row with empty text.
        if (this.mViewQuantity.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(quantity)) {
            getPresenter().showLaunchInfo(name, price, quantity);
            return;
        }
        mInputQuantity.setError(getString(R.string.telnevik_activity_input_quantity_hint));
        showKeyboard(this.mEtNewGoodsQuantity);
    }

    /**
     * Opens the goods select screen through the activity; its result comes back in launch.
     */
    public void selectGoods() {
        getPresenter().showLaunchForm();
    }

    /**
     * Opens the album picker so a picture can be chosen and uploaded for goods entered by hand.
     */
    public void selectGoodsImage() {
        getPresenter().onLaunched();
    }

    /**
     * Only the help item does anything: it opens the CMS page for the current activity type.
     */
    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_help) {
            getPresenter().showLaunchError();
        }
    }

    /**
     * Called once goods are picked from the list. Hiding the quantity row here means nextStep no
     * longer asks for a quantity, even for type 40.
     */
    @Override
    public void launch(ActivityGoods activityGoods) {
        this.mViewLibGoodsInfo.setVisibility(View.VISIBLE);
        this.mViewNewGoodsInfo.setVisibility(View.GONE);
        this.mViewQuantity.setVisibility(View.GONE);
        DrawableRequestBuilder request = Glide.with(getContext()).load(activityGoods.getPicUrl());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(this.mIvLibGoodsCover);
        this.mTvLibGoodsName.setText(activityGoods.getGoodsName());
        // The sales price is kept in cents
        this.mTvLibGoodsPrice.setText(NumberUtil.formatCurrency(activityGoods.getSalesPrice() / 100.0d));
        this.mTvLibGoodsQuantity.setText(getString(R.string.telnevik_seckill_stock_format, activityGoods.getQuantity()));
    }
}
