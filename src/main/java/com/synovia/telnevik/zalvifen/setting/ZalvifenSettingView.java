/*
 * Fills a settings screen from a ZalvifenData and a GoodsInfo, checks what the user enters, and
 * sends it through getPresenter(). bindZalvifenData shows the goods image, name, price and stock,
 * and pre-fills the price, quantity, limit, member count, delivery boxes and others-join box.
 * bindGoodsInfo adds one row per SKU, each tagged with its ZalvifenSkuAttrHolder. The save menu
 * item picks a submit path from the attribute-price switch: one price and total, or per-SKU rows.
 * Both paths check input against zalvifenData's price and total, so binding must come first, and
 * both confirm before calling the presenter.
 */
package com.synovia.telnevik.zalvifen.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.goods.entity.UploadSku;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.zalvifen.skuattr.ZalvifenSkuAttrHolder;
import app.zalvifen.skuattr.ZalvifenSkuAttrPresenter;
import app.zalvifen.skuattr.ZalvifenSkuAttrView;
import app.mvp.BasePresenter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ZalvifenSettingView extends ZalvifenSkuAttrPresenter {

    public ImageView mIvGoods;
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextView mTvTotalQuantity;
    public TextInputEditText mEtZalvifenPrice;
    public TextInputLayout mInputZalvifenPrice;
    public TextInputEditText mEtActivityTotalQuantity;
    public TextInputLayout mInputActivityTotalQuantity;
    public TextInputEditText mEtActivityLimitQuantity;
    public TextInputLayout mInputActivityLimitQuantity;
    public TextView mTvZalvifenMemberNum;
    public View mViewZalvifenMemberNum;
    public CheckBox mCbDeliveryExpress;
    public CheckBox mCbDeliverySelf;
    public CheckBox mCbOthersJoin;
    public View mViewTitleAttrsPriceSwitch;
    public SwitchCompat mAttrsPriceSwitch;
    public View mViewAttrsSetting;
    public View mViewTotalActivityNum;
    public TextView mTvTotalActivityNum;
    public View mLineTotalActivityNum;
    public LinearLayout mViewContainerAttrPrices;

    /**
     * Set by bindZalvifenData. Both submit paths read getPrice() and getTotal() from it as upper
     * bounds.
     */
    public ZalvifenData zalvifenData;
    /**
     * Set by bindGoodsInfo. initAttrsPriceSwitch and the per-row total listener read its SKU list.
     */
    public GoodsInfo goodsInfo;

    public ZalvifenSettingView(Activity activity, ZalvifenSkuAttrView view) {
        super(activity, view);
        // The 2 passed to DecimalInputFilter matches the two decimal places that
        // submitPriceActivity keeps when it scales the price by 100.
        mEtZalvifenPrice.setFilters(new InputFilter[]{
                new DecimalInputFilter(2)
        });
    }

    // Comma-separated delivery types: "1" express, "2" self pickup
    @NonNull
    public final String getDeliveryType() {
        // Both boxes checked gives "1,2", only self pickup gives "2", and neither gives "". Both
        // submit paths refuse the empty result.
        StringBuilder deliveryType = new StringBuilder();
        boolean hasType = false;
        if (mCbDeliveryExpress.isChecked()) {
            deliveryType.append("1");
            hasType = true;
        }
        if (mCbDeliverySelf.isChecked()) {
            // The comma goes in only when express came first, so the string never starts with a
            // separator.
            if (hasType) deliveryType.append(",");
            deliveryType.append("2");
        }
        return deliveryType.toString();
    }

    /**
     * Per-SKU submit. It reads only container children tagged with a ZalvifenSkuAttrHolder, which
     * bindGoodsInfo sets.
     */
    public final void submitAttrsPriceActivity() {
        // Rows are read in container order. A null from buildUploadSku stops the whole submit with
        // no toast of its own, while a row with an empty SKU id is just skipped.
        final List<UploadSku> skuList = new ArrayList<>();
        for (int i = 0; i < mViewContainerAttrPrices.getChildCount(); i++) {
            Object tag = mViewContainerAttrPrices.getChildAt(i).getTag();
            if (!(tag instanceof ZalvifenSkuAttrHolder)) continue;
            UploadSku sku = ((ZalvifenSkuAttrHolder) tag).buildUploadSku();
            if (sku == null) return;
            if (TextUtils.isEmpty(sku.getSkuId())) continue;
            skuList.add(sku);
        }

        if (skuList.isEmpty()) {
            showToast(R.string.telnevik_seckill_setting_one_attr_atleast);
            return;
        }

        // The quantity comes from the running total that the row listener writes into
        // mTvTotalActivityNum, not from an edit field. Integer.valueOf throws on text that is not
        // a plain integer.
        final int quantity = Integer.valueOf(mTvTotalActivityNum.getText().toString().trim());
        if (quantity > zalvifenData.getTotal()) {
            mInputActivityTotalQuantity.setError(getString(R.string.telnevik_zalvifen_setting_quantity_oversize));
            showToast(getString(R.string.telnevik_zalvifen_setting_quantity_oversize));
            return;
        }
        final int userNum = Integer.valueOf(mTvZalvifenMemberNum.getText().toString().trim());
        // The total must be at least the member count picked in settingMemberNum.
        if (quantity < userNum) {
            showToast(getString(R.string.telnevik_zalvifen_setting_quantity_under_limit));
            return;
        }
        int limitNum = 0;
        String limitNumStr = mEtActivityLimitQuantity.getText().toString().trim();
        if (!TextUtils.isEmpty(limitNumStr)) {
            limitNum = Integer.valueOf(limitNumStr);
            // A per-user limit above the total is sent as 0 rather than rejected. For example,
            // limit 10 with quantity 5 sends 0.
            if (limitNum > quantity) limitNum = 0;
        }
        // Captured in final locals because the dialog's anonymous listener reads them after this
        // method returns.
        final int finalLimitNum = limitNum;
        String delivery = getDeliveryType();
        if (TextUtils.isEmpty(delivery)) {
            showToast(R.string.telnevik_seckill_setting_delivery_null);
            return;
        }
        final String finalDelivery = delivery;
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_publish_title, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int resId) {
                // Runs only when the dialog reports a click. The others-join box is sent as 1 or
                // 0, which bindZalvifenData reads back through getUseSanbox() == 1.
                getPresenter().submitSkuList(skuList,
                        quantity,
                        finalLimitNum,
                        userNum,
                        finalDelivery,
                        mCbOthersJoin.isChecked() ? 1 : 0);
            }
        }, null);
    }

    /**
     * Offers the items of the string-array resource and writes the chosen one into
     * mTvZalvifenMemberNum. Both submit paths parse that text with Integer.valueOf, so each item
     * must be a plain integer.
     */
    public void settingMemberNum() {
        final String[] items = getContext().getResources().getStringArray(R.array.telnevik_zalvifen_quality_limit);
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTvZalvifenMemberNum.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public final void submitPriceActivity() {
        final String priceStr = mEtZalvifenPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            mInputZalvifenPrice.setError(getString(R.string.telnevik_zalvifen_setting_price_null));
            return;
        }
        // Price is converted to hundredths, the unit of zalvifenData.getPrice(). For example,
        // "25.5" becomes 2550.
        final long price = Math.round(Double.valueOf(priceStr) * 100);
        if (price <= 0) {
            mInputZalvifenPrice.setError(getString(R.string.telnevik_zalvifen_setting_price_null));
            return;
        }
        // The price may not exceed the goods price. With getPrice() 3000, "25.5" (2550) passes and
        // "30.01" (3001) is rejected.
        if (price > zalvifenData.getPrice()) {
            mInputZalvifenPrice.setError(getString(R.string.telnevik_zalvifen_setting_price_error));
            return;
        }

        // Read before the total is validated, because the total must be at least this member
        // count.
        final int userNum = Integer.valueOf(mTvZalvifenMemberNum.getText().toString().trim());
        String totalStr = mEtActivityTotalQuantity.getText().toString().trim();
        if (TextUtils.isEmpty(totalStr)) {
            mInputActivityTotalQuantity.setError(getString(R.string.telnevik_zalvifen_setting_quantity_null));
            showToast(getString(R.string.telnevik_zalvifen_setting_quantity_null));
            return;
        }

        final int total = Integer.valueOf(totalStr);
        if (total > zalvifenData.getTotal()) {
            mInputActivityTotalQuantity.setError(getString(R.string.telnevik_zalvifen_setting_quantity_oversize));
            showToast(getString(R.string.telnevik_zalvifen_setting_quantity_oversize));
            return;
        }
        // With 5 members picked and a total of 3, this rejects the total and shows the error both
        // on the field and as a toast.
        if (total < userNum) {
            mInputActivityTotalQuantity.setError(getString(R.string.telnevik_zalvifen_setting_quantity_under_limit));
            showToast(getString(R.string.telnevik_zalvifen_setting_quantity_under_limit));
            return;
        }

        int limit = 0;
        String limitStr = mEtActivityLimitQuantity.getText().toString().trim();
        if (!TextUtils.isEmpty(limitStr)) {
            limit = Integer.valueOf(limitStr);
            // As in the per-SKU path, a limit larger than the total falls back to 0.
            if (limit > total) limit = 0;
        }
        final int limitNum = limit;

        String delivery = getDeliveryType();
        if (TextUtils.isEmpty(delivery)) {
            showToast(R.string.telnevik_seckill_setting_delivery_null);
            return;
        }
        final String finalDelivery = delivery;
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_publish_title, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int resId) {
                getPresenter().submitSku(price,
                        total,
                        limitNum,
                        userNum,
                        finalDelivery,
                        mCbOthersJoin.isChecked() ? 1 : 0);
            }
        }, null);
    }

    @Override
    public void bindZalvifenData(ZalvifenData zalvifenData) {
        this.zalvifenData = zalvifenData;
        DrawableRequestBuilder request = Glide.with(getContext()).load(zalvifenData.getGoodsThumb());
        request.error(R.drawable.default_failed_goods);
        request.placeholder(R.drawable.default_failed_goods);
        request.into(mIvGoods);
        mTvGoodsName.setText(zalvifenData.getGoodsName());
        // The price is kept in hundredths, so 2550 is shown as 25.5. The same value pre-fills the
        // price field and scales back to 2550 on submit.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(zalvifenData.getPrice() / 100D));
        mTvTotalQuantity.setText(getString(R.string.telnevik_seckill_stock_format, zalvifenData.getTotal()));
        if (zalvifenData.getPrice() > 0) {
            mEtZalvifenPrice.setText(String.valueOf(zalvifenData.getPrice() / 100D));
        }
        mTvZalvifenMemberNum.setText(String.valueOf(zalvifenData.getUserNum()));
        // Zero values are left blank in the fields rather than shown as "0".
        if (zalvifenData.getTotal() > 0) {
            mEtActivityTotalQuantity.setText(String.valueOf(zalvifenData.getTotal()));
        }
        if (zalvifenData.getLimitNum() > 0) {
            mEtActivityLimitQuantity.setText(String.valueOf(zalvifenData.getLimitNum()));
        }
        String delivery = zalvifenData.getDelivery();
        if (!TextUtils.isEmpty(delivery)) {
            // Parses the same comma format that getDeliveryType builds. Tokens other than "1" and
            // "2" are ignored.
            for (String type : delivery.split(",")) {
                if (TextUtils.equals(type, "1")) {
                    mCbDeliveryExpress.setChecked(true);
                } else if (TextUtils.equals(type, "2")) {
                    mCbDeliverySelf.setChecked(true);
                }
            }
        }
        mCbOthersJoin.setChecked(zalvifenData.getUseSanbox() == 1);

        // This runs after the saved delivery types are applied. Virtual goods are limited to self
        // pickup; physical goods get both defaults only when no delivery type was saved.
        if (zalvifenData.getIsVirtual() == 1) {
            // 虚拟商品,只能自提
            mCbDeliveryExpress.setChecked(false);
            // Disabling express as well as clearing it stops the user from checking it again for
            // virtual goods.
            mCbDeliveryExpress.setEnabled(false);
            mCbDeliverySelf.setChecked(true);
        } else if (TextUtils.isEmpty(delivery)) {
            // 实体商品
            mCbDeliveryExpress.setChecked(true);
            mCbDeliverySelf.setChecked(true);
        }
    }

    @Override
    public void bindGoodsInfo(GoodsInfo goods) {
        // Stored before initAttrsPriceSwitch, which reads the SKU list from this field.
        goodsInfo = goods;
        initAttrsPriceSwitch();
        List<Sku> skuList = goods.getSkuList();
        // With no SKU list there are no rows, and mTvTotalActivityNum keeps its earlier text.
        if (skuList == null) return;
        // Starts the running total at "0" so the per-SKU path can parse it even before any row
        // reports a change.
        mTvTotalActivityNum.setText("0");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < skuList.size(); i++) {
            Sku sku = skuList.get(i);
            View view = inflater.inflate(R.layout.telnevik_item_zalvifen_attrs_price_setting, mViewContainerAttrPrices, false);
            ZalvifenSkuAttrHolder holder = new ZalvifenSkuAttrHolder(view);
            holder.setListener(new ZalvifenSkuAttrHolder.OnTotalChangedListener() {
                @Override
                public void onTotalChanged() {
                    // Sums getTotal() over every Sku in goodsInfo's list, not just this row's. The
                    // sum goes into mTvTotalActivityNum, which submitAttrsPriceActivity later uses
                    // as the activity quantity.
                    int total = 0;
                    for (Sku sku : goodsInfo.getSkuList()) {
                        total += sku.getTotal();
                    }
                    mTvTotalActivityNum.setText(String.valueOf(total));
                }
            });
            holder.bindSku(sku);
            // The tag is how submitAttrsPriceActivity finds each row's holder when it collects the
            // SKUs.
            view.setTag(holder);
            mViewContainerAttrPrices.addView(view);
        }
    }

    public final void initAttrsPriceSwitch() {
        // Without SKUs the switch title is hidden, so only the single-price path can be used.
        if (goodsInfo.getSkuList() == null || goodsInfo.getSkuList().isEmpty()) {
            mViewTitleAttrsPriceSwitch.setVisibility(View.GONE);
            return;
        }
        mViewTitleAttrsPriceSwitch.setVisibility(View.VISIBLE);
        mAttrsPriceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the per-SKU section and running total and hides the single price
                // and total inputs. Unchecked does the reverse. The visibility only changes when
                // the switch state changes.
                if (isChecked) {
                    mViewAttrsSetting.setVisibility(View.VISIBLE);
                    mViewTotalActivityNum.setVisibility(View.VISIBLE);
                    mLineTotalActivityNum.setVisibility(View.VISIBLE);
                    mInputZalvifenPrice.setVisibility(View.GONE);
                    mInputActivityTotalQuantity.setVisibility(View.GONE);
                } else {
                    mViewAttrsSetting.setVisibility(View.GONE);
                    mViewTotalActivityNum.setVisibility(View.GONE);
                    mLineTotalActivityNum.setVisibility(View.GONE);
                    mInputZalvifenPrice.setVisibility(View.VISIBLE);
                    mInputActivityTotalQuantity.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_zalvifen_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_zalvifen_save) {
            // The switch state picks the submit path, which matches the inputs the switch listener
            // left visible.
            if (!mAttrsPriceSwitch.isChecked()) {
                submitPriceActivity();
            } else {
                submitAttrsPriceActivity();
            }
        }
    }
}
