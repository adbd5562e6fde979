/*
 * Fills the zalvifen setting form from one ZalvifenData so it can serve as a detail page. The
 * constructor turns off input and hides the attribute-price switch title. bindZalvifenData copies
 * the goods header, limit, delivery modes and join flag into the form, then picks a layout from
 * the sku list. With no skus, a single price field and total-quantity field are shown. With skus,
 * the attribute section and total line are shown and one row per sku is inflated.
 */
package com.synovia.telnevik.pintuan.detail;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import app.zalvifen.setting.ZalvifenSettingPresenter;
import app.zalvifen.setting.ZalvifenSettingView;
import app.zalvifen.setting.ZalvifenSkuItemHolder;
import app.util.NumberUtil;
import lib.image.loader.ImageLoader;

import java.util.Arrays;
import java.util.List;

/**
 * Read-only display of one zalvifen. The constructor disables every input, and bindZalvifenData only
 * fills them in.
 */
public class ZalvifenDetailView extends ZalvifenSettingPresenter {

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

    public View mViewZalviFenMemberNum;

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

    public ZalvifenDetailView(Activity activity, ZalvifenSettingView callback) {
        super(activity, callback);
        // These fields are read right after super returns, so they must already be bound; an
        // unbound one throws NullPointerException here.
        mViewZalviFenMemberNum.setEnabled(false);
        mEtZalvifenPrice.setEnabled(false);
        mEtActivityLimitQuantity.setEnabled(false);
        mEtActivityTotalQuantity.setEnabled(false);
        setTitle(getString(R.string.telnevik_zalvifen_setting_detail_title));
        mCbDeliveryExpress.setEnabled(false);
        mCbDeliverySelf.setEnabled(false);
        mCbOthersJoin.setEnabled(false);
        mViewTitleAttrsPriceSwitch.setVisibility(View.GONE);
    }

    @Override
    public void bindZalvifenData(ZalvifenData zalvifen) {
        // Placeholder and error share one drawable, so a missing or failing thumbnail looks the
        // same as one still loading.
        ImageLoader.with(getActivity()).load(zalvifen.getGoodsThumb())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(mIvGoods);
        mTvGoodsName.setText(zalvifen.getGoodsName());
        // The stored price is divided by 100 before formatting; for example, 1990 becomes 19.9 and
        // is then passed to formatCurrency.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(zalvifen.getPrice() / 100.0));
        mTvTotalQuantity.setText(getString(R.string.telnevik_seckill_stock_format, zalvifen.getTotal()));
        mTvZalvifenMemberNum.setText(String.valueOf(zalvifen.getUserNum()));

        // A limit of zero or less leaves the field's current text untouched.
        if (zalvifen.getLimitNum() > 0) {
            mEtActivityLimitQuantity.setText(String.valueOf(zalvifen.getLimitNum()));
        }

        // A comma-separated list of codes: "1" checks the express box and "2" checks the self box,
        // so "1,2" checks both. Other tokens, including padded ones such as " 2", match nothing.
        // Boxes are only checked here, never unchecked.
        String deliveryTypes = zalvifen.getDelivery();
        if (!TextUtils.isEmpty(deliveryTypes)) {
            List<String> deliveryTypeList = Arrays.asList(deliveryTypes.split(","));
            for (String deliveryType : deliveryTypeList) {
                if (TextUtils.equals(deliveryType, "1")) {
                    mCbDeliveryExpress.setChecked(true);
                } else if (TextUtils.equals(deliveryType, "2")) {
                    mCbDeliverySelf.setChecked(true);
                }
            }
        }
        // Any value other than 1 unchecks the box; unlike delivery, this line can clear an earlier
        // check.
        mCbOthersJoin.setChecked(zalvifen.getUseSanbox() == 1);

        List<Sku> skuList = zalvifen.getSkuList();
        // A null list counts as empty, so skuList is only dereferenced in the else branch, where
        // it has at least one entry.
        boolean singleSpec = skuList == null || skuList.isEmpty();
        if (singleSpec) {
            //没有规格信息
            mViewAttrsSetting.setVisibility(View.GONE);
            mViewTotalActivityNum.setVisibility(View.GONE);
            mLineTotalActivityNum.setVisibility(View.GONE);
            mInputZalvifenPrice.setVisibility(View.VISIBLE);
            mInputActivityTotalQuantity.setVisibility(View.VISIBLE);

            // Quantity and price go into their fields only when positive; zero or less leaves them
            // as they were.
            if (zalvifen.getTotal() > 0) {
                mEtActivityTotalQuantity.setText(String.valueOf(zalvifen.getTotal()));
            }
            if (zalvifen.getPrice() > 0) {
                // Unlike the header price, this one is not currency-formatted, so 1990 shows as
                // "19.9".
                mEtZalvifenPrice.setText(String.valueOf(zalvifen.getPrice() / 100.0));
            }
        } else {
            mViewAttrsSetting.setVisibility(View.VISIBLE);
            mViewTotalActivityNum.setVisibility(View.VISIBLE);
            mLineTotalActivityNum.setVisibility(View.VISIBLE);
            mInputZalvifenPrice.setVisibility(View.GONE);
            mInputActivityTotalQuantity.setVisibility(View.GONE);
            if (zalvifen.getTotal() > 0) {
                mTvTotalActivityNum.setText(String.valueOf(zalvifen.getTotal()));
            }

            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            for (int i = 0; i < skuList.size(); i++) {
                Sku sku = skuList.get(i);
                // Inflated against the container to get its layout params, but not attached,
                // because addView below attaches it.
                View itemView = layoutInflater.inflate(R.layout.telnevik_item_zalvifen_attrs_price_setting, mViewContainerAttrPrices, false);
                ZalvifenSkuItemHolder skuItemHolder = new ZalvifenSkuItemHolder(itemView);
                skuItemHolder.bindSku(sku);
                // The holder is kept as the row's tag, so the bound sku row can later be reached
                // from its view.
                itemView.setTag(skuItemHolder);
                // Rows are appended; nothing here removes rows from an earlier bind, so each call
                // adds one row per sku to whatever is already there.
                mViewContainerAttrPrices.addView(itemView);
            }
        }
    }
}
