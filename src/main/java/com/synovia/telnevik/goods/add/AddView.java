/*
 * Drives the add/edit goods form. The constructor sets up the image grid (long-press reordering,
 * add/delete/select callbacks), the SKU list, error clearing on input and the material/service
 * toggle. The presenter then pushes data in through the overridden setters and showGoodsInfo.
 * publishGoods reads the inputs back and stops at the first missing required field, showing an
 * error on its TextInputLayout. Otherwise it hands every value to getPresenter().fillGoodsInfo.
 * Whether stock and price are required depends on which spec layout showSkus last left visible.
 */
package com.synovia.telnevik.goods.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import goods.add.AddGoodsPresenter;
import goods.add.AddGoodsView;
import goods.add.GoodsImageAdapter;
import goods.add.SkuAdapter2;
import app.util.DateUtils;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddView extends AddGoodsPresenter {

    public Button mBtnUseTemplate;
    public View mLayoutSpeSingle;
    public View mLayoutSpeMulti;
    public View mLayoutValidate;
    public View mLayoutShipping;
    public SwipeRecyclerView mRvImage;
    public TextInputLayout mTilName;
    public EditText mEdtName;
    public EditText mEdtPoint;
    public EditText mEdtMarketPrice;
    public TextInputLayout mTilStock;
    public EditText mEdtStock;
    public TextInputLayout mTilPrice;
    public EditText mEdtPrice;
    public View mLayoutActivityStock;
    public TextView mTvStockActivity;
    public RecyclerView mRvSku;
    public Button mBtnEditSpe;
    public RadioButton mRbtMaterial;
    public RadioButton mRbtService;
    public TextView mTvValidate;
    public TextView mTvDes;
    public EditText mEdtSort;
    public TextView mTvCategory;
    public TextView mTvShipping;
    public TextView mTvCategoryBase;
    public TextView mTvSelfDeliveryName;
    public SwitchCompat mSwitchHide;

    /**
     * Created with 6, the same count that the move listener compares against.
     */
    public GoodsImageAdapter imageAdapter;
    public SkuAdapter2 skuAdapter;

    public AddView(Activity activity, AddGoodsView view) {
        // The bound views are used right after super returns, so the super constructor must
        // already have bound them. Otherwise the first call below throws a NullPointerException.
        super(activity, view);
        //rv_image
        mRvImage.setNestedScrollingEnabled(false);
        // The grid divider gets colour 0 and dp_10 for both of its sizes, between three columns.
        int dm10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvImage.addItemDecoration(new Api20ItemDivider(0, dm10, dm10));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A long press starts a drag, and each swap during the drag is checked by onItemMove.
        mRvImage.setLongPressDragEnabled(true);
        mRvImage.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Example: with itemCount 4, moving from 0 to 3 or from 3 to 1 is refused because
                // position 3 is the last item. With itemCount 6 every move passes the check.
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                int itemCount = AddView.this.imageAdapter.getItemCount();
                // below six items the last item can neither be moved nor be a drop target
                if (itemCount < 6 && (fromPosition + 1 == itemCount || toPosition + 1 == itemCount)) {
                    return false;
                }
                // Returning true tells the touch helper that the move happened. The data swap
                // itself is left to setAdapterItem.
                getPresenter().setAdapterItem(AddView.this.imageAdapter, fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
        mRvImage.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(final RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // items of view type 2 cannot be dragged
                if (viewHolder.getItemViewType() == 2) {
                    return 0;
                }
                // The cast holds because the GridLayoutManager set above extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    // both orientations allow the same drag directions
                }
                // drag up, down, left and right
                return 15;
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Zero disables swiping for every item.
                return 0;
            }
        });

        mRvImage.setOnItemStateChangedListener((viewHolder, actionState) -> {
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    // When a drag ends, the whole adapter is refreshed so every cell reflects the
                    // order left by the moves.
                    AddView.this.imageAdapter.notifyDataSetChanged();
                    break;
            }
        });
        // The three callbacks forward adapter events to the presenter. The delete and image
        // callbacks also pass the clicked position.
        imageAdapter = new GoodsImageAdapter(getContext(), 6);
        imageAdapter.setAddClickListener(view1 -> getPresenter().showBrandSelector());
        imageAdapter.setDeleteListener((view12, position) -> getPresenter().showCategory(position));
        imageAdapter.setImageClickListener((view13, position) -> getPresenter().setSelectedIndex(position));
        mRvImage.setAdapter(imageAdapter);
        //rv_sku
        mRvSku.setNestedScrollingEnabled(false);
        // A hairline divider of dp_point_1 in dividerLineColor separates the SKU rows.
        int lineSize = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvSku.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), lineSize, lineSize));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvSku.setLayoutManager(layoutManager);
        skuAdapter = new SkuAdapter2(getContext());
        mRvSku.setAdapter(skuAdapter);
        //其他
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTilName.setErrorEnabled(false);
            }
        });
        mEdtStock.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTilStock.setErrorEnabled(false);
            }
        });
        // Market price gets the filter but no watcher, because publishGoods never sets an error
        // for it.
        mEdtMarketPrice.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        mEdtPrice.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTilPrice.setErrorEnabled(false);
            }
        });
        // Only the service button is watched. Its unchecked state covers the material case,
        // showing shipping and hiding the validity row.
        mRbtService.setOnCheckedChangeListener((compoundButton, b) -> {
            mLayoutValidate.setVisibility(b ? View.VISIBLE : View.GONE);
            mLayoutShipping.setVisibility(b ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Dispatches by view id to a single presenter call, and an id not listed does nothing. The ids
     * arrive from the listeners set in AddView_ViewBinding.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_use_template) {
            getPresenter().showLoading();
        } else if (id == R.id.btn_spe_edit) {
            getPresenter().showPriceInput();
        } else if (id == R.id.layout_validate) {
            getPresenter().showTemplate();
        } else if (id == R.id.layout_des) {
            getPresenter().clearForm();
        } else if (id == R.id.layout_category) {
            getPresenter().showShopCategorySelector();
        } else if (id == R.id.layout_shipping) {
            getPresenter().showSkuList();
        } else if (id == R.id.layout_category_base) {
            getPresenter().hideSkuList();
        } else if (id == R.id.layout_activity_stock) {
            getPresenter().hideLoading();
        } else if (id == R.id.layout_selfdelivery) {
            getPresenter().showImageChooser();
        }
    }

    /**
     * Clears the errors shown on the name, stock and price inputs before the checks run again.
     */
    public final void clearErrors() {
        mTilName.setErrorEnabled(false);
        mTilStock.setErrorEnabled(false);
        mTilPrice.setErrorEnabled(false);
    }

    public void publishGoods() {
        // Errors left from an earlier attempt are removed first. The checks then run in form order
        // and return at the first failure after focusing that field, so at most one error shows.
        clearErrors();
        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showKeyboard(mEdtName);
            mTilName.setError(getString(R.string.telnevik_goods_add_name_tip));
            return;
        }
        String sellPoint = mEdtPoint.getText().toString();
        String marketPrice = mEdtMarketPrice.getText().toString();
        String stock = mEdtStock.getText().toString();
        // Stock and price are required only while the single-spec layout is visible. With SKUs the
        // multi layout is shown and both may be empty. Selling point, market price and sort are
        // never checked.
        boolean isSingleSpe = mLayoutSpeSingle.getVisibility() == View.VISIBLE;
        if (isSingleSpe && TextUtils.isEmpty(stock)) {
            showKeyboard(mEdtStock);
            mTilStock.setError(getString(R.string.telnevik_goods_add_stock_tip));
            return;
        }
        String price = mEdtPrice.getText().toString();
        if (isSingleSpe && TextUtils.isEmpty(price)) {
            showKeyboard(mEdtPrice);
            mTilPrice.setError(getString(R.string.telnevik_goods_add_price_tip));
            return;
        }
        boolean isVirtual = mRbtService.isChecked();
        String sort = mEdtSort.getText().toString();
        boolean isHide = mSwitchHide.isChecked();
        // Both flags go out as ints (service 1 else 0, hidden 1 else 0). The text values are
        // passed unparsed.
        getPresenter().fillGoodsInfo(name, sellPoint, marketPrice, stock, price, isVirtual ? 1 : 0, sort, isHide ? 1 : 0);
    }

    @Override
    public void setCategoryName(String shopCateName) {
        mTvCategory.setText(shopCateName);
    }

    @Override
    public void setBrandName(String cateName) {
        mTvCategoryBase.setText(cateName);
    }

    /**
     * Only presence matters here: null or empty text shows the hint string, anything else shows
     * the exists string, and the text itself is never displayed.
     */
    @Override
    public void setMarketPrice(String marketPrice) {
        if (TextUtils.isEmpty(marketPrice)) {
            mTvDes.setText(R.string.telnevik_goods_add_des_hint);
        }else{
            mTvDes.setText(R.string.telnevik_goods_add_des_exist);
        }
    }

    @Override
    public void setSalesPrice(String salesPrice) {
        mEdtMarketPrice.setText(salesPrice);
    }

    @Override
    public void setStock(String stockCount) {
        mEdtName.setText(stockCount);
    }

    @Override
    public void setDescription(String postageName) {
        mTvShipping.setText(postageName);
    }

    @Override
    public void setBarcode(String barcode) {
        mEdtSort.setText(barcode);
    }

    @Override
    public void setUnit(String unit) {
        mTvValidate.setText(unit);
    }

    /**
     * Only status 1 changes the radios. Any other value leaves the current choice as it is.
     */
    @Override
    public void setStatus(int status) {
        if (status == 1) {
            mRbtService.setChecked(true);
            mRbtMaterial.setChecked(false);
        }
    }

    /**
     * With true, service is selected and stays enabled. With false, material is selected and the
     * service button is disabled.
     */
    @Override
    public void setLoading(boolean enable) {
        mRbtService.setEnabled(enable);
        mRbtMaterial.setChecked(!enable);
        mRbtService.setChecked(enable);
    }

    @Override
    public void showImages(List<String> images) {
        imageAdapter.setImages(images);
    }

    @Override
    public void showGoodsInfo(GoodsInfo goodsInfo) {
        // Fills the form from an existing item and hides the template button.
        mBtnUseTemplate.setVisibility(View.GONE);
        ArrayList<String> imageList = goodsInfo.getImageList();
        imageAdapter.setImages(imageList);
        mEdtName.setText(goodsInfo.getName());
        mEdtPoint.setText(goodsInfo.getSellPoint());
        // Prices are stored in hundredths: a market price of 1999 becomes 19.99 before
        // formatDecimal is called with 2.
        double market = goodsInfo.getMarketPrice();
        market /= 100;
        String marketPrice = NumberUtil.formatDecimal(market, 2);
        mEdtMarketPrice.setText(marketPrice);
        // Integer.toString always writes a number, 0 included, even when the item has SKUs.
        mEdtStock.setText(Integer.toString(goodsInfo.getStockCount()));
        double sale = goodsInfo.getSalesPrice();
        sale /= 100;
        String salePrice = NumberUtil.formatDecimal(sale, 2);
        mEdtPrice.setText(salePrice);
        // The activity stock row is shown only when isActivity is non-zero, and this method never
        // hides it.
        if (goodsInfo.getIsActivity() != 0) {
            mLayoutActivityStock.setVisibility(View.VISIBLE);
            mTvStockActivity.setText(getString(R.string.telnevik_goods_publish_quantity_format, goodsInfo.getActivityQuantity()));
        }
        // showSkus also chooses the visible spec layout, which later decides whether publishGoods
        // requires stock and price.
        showSkus(goodsInfo.getSkuList());
        boolean isVirtual = goodsInfo.getIsVirtual() == 1;
        mRbtService.setChecked(isVirtual);
        mRbtMaterial.setChecked(!isVirtual);

        //有效期
        long useStartTime = goodsInfo.getUseStartTime() * 1000L;
        long useEndTime = goodsInfo.getUseEndTime() * 1000L;
        // start times before early 2018 count as not set
        if (useStartTime > 1514739661000L) {
            String useStartTimeFormat = DateUtils.format(new Date(useStartTime), "yyyy.MM.dd");
            String useEndTimeFormat = DateUtils.format(new Date(useEndTime), "yyyy.MM.dd");
            mTvValidate.setText(useStartTimeFormat + "-" + useEndTimeFormat);
        }
        // Visibility is set directly as well, because setChecked fires the radio listener only
        // when the state actually changes.
        mLayoutValidate.setVisibility(isVirtual ? View.VISIBLE : View.GONE);
        mLayoutShipping.setVisibility(isVirtual ? View.GONE : View.VISIBLE);
        // The description is passed to setMarketPrice, which only picks the hint or the exists
        // label.
        setMarketPrice(goodsInfo.getDescription());
        mEdtSort.setText(goodsInfo.getSortOrder());
        List<String> shopCateNameList = goodsInfo.getShopCateNameList();
        // Category names are joined with commas. A null or empty list leaves the current text
        // unchanged.
        if (shopCateNameList != null && !shopCateNameList.isEmpty()) {
            mTvCategory.setText(TextUtils.join(",", shopCateNameList));
        }
        mTvShipping.setText(goodsInfo.getPostageName());
        mTvCategoryBase.setText(goodsInfo.getCateName());
        mSwitchHide.setChecked(goodsInfo.getIsHide() == 1);
    }

    @Override
    public void showSkus(List<Sku> skus) {
        // The adapter gets the list as is, null included. A null or empty list selects the
        // single-spec layout, and any SKU selects the multi layout.
        skuAdapter.setSkus(skus);
        skuAdapter.notifyDataSetChanged();
        if (skus != null && !skus.isEmpty()) {
            mLayoutSpeSingle.setVisibility(View.GONE);
            mLayoutSpeMulti.setVisibility(View.VISIBLE);
        } else {
            mLayoutSpeSingle.setVisibility(View.VISIBLE);
            mLayoutSpeMulti.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGoodsName(String url) {
        mTvSelfDeliveryName.setText(url);
    }
}
