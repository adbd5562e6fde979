/*
 * Runs the goods add and edit screen. AddActivity answers calls from its AddView by opening routed
 * screens, album pickers and dialogs, and onActivityResult writes their results into the shared
 * goodsInfo and back into the view. onCreate chooses add mode (no injected goods, editMode 1,
 * default shipping loaded) or edit mode (editMode 2). On submit, fillGoodsInfo groups the SKU list
 * into specs through an AsyncLoadTask, then submitGoods validates the form and sends a POST or a
 * PUT. buildSpes and buildSkus convert between flat SKUs whose props read "pid:vid;pid:vid" and
 * per-property spec lists, with fillCombinations expanding every combination.
 */
package com.synovia.telnevik.goods.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import goods.add.AddGoodsPresenter;
import goods.add.AddGoodsView;
import goods.add.GoodsImageUploadCallback;
import app.store.shop.ShopInfoManager;
import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.ui2.AsyncLoadTask;
import app.upload.UploadManager;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.DateTimeRangeDialog;
import com.synovia.telnevik.goods.add.template.entity.Template;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.goods.entity.Spe;
import com.synovia.telnevik.goods.entity.SpeValue;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view calls these AddGoodsView methods; many open another screen whose result returns through
 * onActivityResult under a fixed request code.
 */
public class AddActivity extends StatusBarActivity implements AddGoodsView {

    /**
     * Injected from KEY_BOOLEAN. In add mode a true value opens the template step at start-up;
     * showLoading clears it, and while it stays true a cancelled template step (request 1)
     * finishes this screen.
     */
    public boolean templateMode;

    /**
     * Injected from KEY_GOODS; null means add mode, and onCreate then replaces it with an empty
     * GoodsInfo, so every later method expects it to be non-null.
     */
    public GoodsInfo goodsInfo;

    /**
     * Injected from KEY_INTEGER and passed to addView.setStatus in onCreate; submitGoods uses its
     * own type argument instead.
     */
    public int type;

    /**
     * Created in onCreate; all display updates and toasts go through it.
     */
    public AddGoodsPresenter addView;
    /**
     * Last template returned by the template step; showLoading passes it back in when it reopens
     * that step.
     */
    public Template template;

    /**
     * 1 for add and 2 for edit, set in onCreate. showImageChooser acts only on these two values,
     * and submitGoods requires self points only in edit mode.
     */
    public int editMode;
    /**
     * Self points sent as pick_site_ids; loaded from goodsInfo in edit mode and replaced by the
     * selection result on request 7.
     */
    public ArrayList<ZenriDex> selfPoints;
    /**
     * Old SKUs keyed by their props string, saved by showPriceInput so that the spec-edit result
     * can keep their prices and quantities; cleared once used.
     */
    public Map<String, Sku> skuMap;

    @Override
    public void showCategory(int position) {
        // Removes the image at position from the list goodsInfo returns and shows that list again;
        // a position outside the list throws IndexOutOfBoundsException.
        List<String> images = goodsInfo.getImageList();
        images.remove(position);
        addView.showImages(images);
    }

    @Override
    public void showShopCategorySelector() {
        // Current shop category ids are wrapped as GoodsCategory objects holding only an id, so
        // the selector can show them as chosen; the result returns on request 3.
        ArrayList<GoodsCategory> categories = new ArrayList<>();
        List<String> shopCateIdList = goodsInfo.getShopCateIdList();
        if (shopCateIdList != null && !shopCateIdList.isEmpty()) {
            for (String id : shopCateIdList) {
                GoodsCategory category = new GoodsCategory();
                category.setId(id);
                categories.add(category);
            }
        }
        ARouter.getInstance()
                .build("/telnevik/goods/category/select")
                .withParcelableArrayList("KEY_GOODS_CATEGORY_LIST", categories)
                .navigation(this, 3);
    }

    @Override
    public void showImageChooser() {
        // Opens multi-select of self points with the current selection; add mode also passes
        // KEY_BOOLEAN true. Any editMode other than 1 or 2 opens nothing.
        if (editMode == 1) {
            ARouter.getInstance()
                    .build("/telnevik/self/point/select/multi")
                    .withBoolean("KEY_BOOLEAN", true)
                    .withParcelableArrayList("KEY_DATA", selfPoints)
                    .navigation(this, 7);
        } else if (editMode == 2) {
            ARouter.getInstance()
                    .build("/telnevik/self/point/select/multi")
                    .withParcelableArrayList("KEY_DATA", selfPoints)
                    .navigation(this, 7);
        }
    }

    @Override
    public void showBrandSelector() {
        ArrayList<String> imageList = goodsInfo.getImageList();
        ImageMultipleWrapper albumOptions = Album.image(this).multipleChoice();
        albumOptions.widget(AlbumWidgets.createDarkWidget(this));
        albumOptions.columnCount(3);
        albumOptions.camera(true);
        // Limits the album to the free slots out of six, e.g. 2 existing images allow 4 more.
        albumOptions.selectCount(6 - (null == imageList ? 0 : imageList.size()));
        albumOptions.onResult(files -> {
            // Chosen paths are appended after the existing images, and the whole list, old paths
            // included, is passed to the upload.
            ArrayList<String> list = imageList;
            if (null == list) {
                list = new ArrayList<>();
            }

            for (AlbumFile file : files) {
                list.add(file.getPath());
            }

            // 上传图片
            UploadManager.getInstance().uploadFiles(this, list, new GoodsImageUploadCallback(this));
        });
        albumOptions.start();
    }

    @Override
    public void showSkuList() {
        // Opens shipping selection with KEY_BOOLEAN true; the pick returns on request 5.
        ARouter.getInstance().build("/telnevik/shipping/select")
                .withBoolean("KEY_BOOLEAN", true)
                .navigation(this, 5);
    }

    @Override
    public void hideSkuList() {
        // Opens base category selection with KEY_INTEGER 1; request 4 uses the first category
        // returned.
        ARouter.getInstance().build("/telnevik/goods/category/select/base")
                .withInt("KEY_INTEGER", 1)
                .navigation(this, 4);
    }

    @Override
    public void showTemplate() {
        // goodsInfo keeps use times in seconds while the dialog works in milliseconds, e.g. 1200 s
        // becomes 1,200,000 ms.
        long startTime = goodsInfo.getUseStartTime() * 1000L;
        long endTime = goodsInfo.getUseEndTime() * 1000L;

        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(this);
        dialog.setTimeRange(startTime, endTime);
        // Each failed check shows a toast and returns without dismissing, so the user can correct
        // the range in the same dialog.
        dialog.setListener((d, beginYear, beginMonth, beginDay, beginStamp, endYear, endMonth, endDay, endDayStamp, endStamp) -> {
            // A zero stamp means that end of the range is unset.
            if (beginStamp == 0 || endStamp == 0) {
                addView.showToast(R.string.telnevik_goods_add_validate_tip5);
                return;
            }

            if (beginStamp < DateUtils.now()) {
                addView.showToast(R.string.telnevik_goods_add_validate_tip1);
                return;
            }

            if (endStamp <= beginStamp) {
                addView.showToast(R.string.telnevik_goods_add_validate_tip2);
                return;
            }

            // Integer division drops leftover milliseconds: a span of 31,536,000,500 ms gives
            // 31,536,000 s and still passes.
            boolean valid = (endStamp - beginStamp) / 1000 <= 31536000;
            if (!valid) {
                addView.showToast(R.string.telnevik_goods_add_validate_tip6);
                return;
            }

            // Only a valid range reaches here; the stamps are stored back as seconds and shown as
            // yyyy.MM.dd-yyyy.MM.dd.
            d.dismiss();
            goodsInfo.setUseStartTime(beginStamp / 1000);
            goodsInfo.setUseEndTime(endStamp / 1000);

            String beginDate = DateUtils.format(new Date(beginStamp), "yyyy.MM.dd");
            String endDate = DateUtils.format(new Date(endStamp), "yyyy.MM.dd");

            addView.setUnit(beginDate + "-" + endDate);
        });

        dialog.show();
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        // Opens a preview of the goods images starting at selectedIndex; checkable(false) turns
        // off selection.
        GalleryWrapper galleryOptions = Album.gallery((android.content.Context) this);
        galleryOptions.widget(AlbumWidgets.createWidgetFromRes(this, R.string.telnevik_goods_add_image_title));
        galleryOptions.checkedList(goodsInfo.getImageList());
        galleryOptions.checkable(false);
        galleryOptions.currentPosition(selectedIndex);
        galleryOptions.start();
    }

    @Override
    public void clearForm() {
        // Opens the rich editor with the current description; the edited text returns on request
        // 2.
        String des = goodsInfo.getDescription();
        ARouter.getInstance().build("/editor/rich")
                .withString("KEY_STRING", des)
                .navigation(this, 2);
    }

    @Override
    public void showPriceInput() {
        // With SKUs, stores them by props for request 6 and converts them to specs before opening
        // the spec editor; with none, the editor opens without KEY_OBJECT.
        List<Sku> skuList = goodsInfo.getSkuList();
        if (skuList != null && skuList.size() > 0) {
            skuMap = new HashMap<>();
            for (Sku sku : skuList) {
                skuMap.put(sku.getProps(), sku);
            }
            new AsyncLoadTask<List<Sku>, ArrayList<Spe>>(this, skuList) {
                @Override
                public ArrayList<Spe> runInBackground(List<Sku> param) {
                    // buildSpes gets a new list rather than the one held by goodsInfo.
                    return buildSpes(new ArrayList<>(param));
                }

                @Override
                public void onResult(ArrayList<Spe> result) {
                    ARouter.getInstance().build("/telnevik/goods/spe/edit")
                            .withParcelableArrayList("KEY_OBJECT", result)
                            .navigation(AddActivity.this, 6);
                }
            }.execute();
        } else {
            ARouter.getInstance().build("/telnevik/goods/spe/edit")
                    .navigation(this, 6);
        }
    }

    @Override
    public void showLoading() {
        // Cleared first, so cancelling this template step leaves the screen open (see request 1).
        templateMode = false;

        ARouter.getInstance()
                .build("/telnevik/goods/template/step")
                .withParcelable("KEY_OBJECT", template)
                .navigation(this, 1);
    }

    @Override
    public void hideLoading() {
        // Both callbacks take no action.
        addView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_goods_edit_activity_stock_tip, result -> {}, result -> {});
    }

    @Override
    public void setAdapterItem(RecyclerView.Adapter adapter, int fromPosition, int toPosition) {
        // Moves one image by swapping neighbours step by step, which shifts the others by one:
        // [A,B,C,D] from 0 to 2 gives [B,A,C,D] and then [B,C,A,D].
        List<String> images = goodsInfo.getImageList();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 template step, 2 description editor, 3 shop categories, 4 base
        // category, 5 shipping, 6 spec editor, 7 self points. Only request 7 checks data for null;
        // the others read the result Intent directly when RESULT_OK.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Template fields overwrite the form, including the images and the SKU list.
                    template = data.getParcelableExtra("KEY_OBJECT");

                    goodsInfo.setName(template.getName());
                    goodsInfo.setCateId(template.getCateId());
                    goodsInfo.setCateName(template.getCateName());
                    goodsInfo.setBrandId(template.getBrandId());
                    goodsInfo.setBrandName(template.getBrandName());
                    goodsInfo.setImageList(template.getImages());
                    goodsInfo.setMarketPrice(template.getPrice());
                    goodsInfo.setSortOrder(template.getSort());
                    goodsInfo.setDescription(template.getDes());
                    goodsInfo.setSkuList(template.getSkuList());

                    addView.setStock(template.getName());
                    addView.setBrandName(template.getCateName());
                    addView.showImages(template.getImages());
                    // Template price is held in hundredths, e.g. 1999 is divided to 19.99 and
                    // formatted with two decimals.
                    addView.setSalesPrice(NumberUtil.formatDecimal((double) template.getPrice() / 100, 2));
                    addView.setBarcode(template.getSort());
                    addView.setMarketPrice(template.getDes());
                    addView.showSkus(template.getSkuList());
                    addView.setLoading(false);
                } else {
                    // A cancelled step closes the screen only while templateMode is still set,
                    // which is the case for the step opened from onCreate.
                    if (templateMode) {
                        finish();
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    String des = data.getStringExtra("KEY_STRING");

                    goodsInfo.setDescription(des);
                    addView.setMarketPrice(des);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // ids and names stay aligned by index; names are joined for display, e.g.
                    // Fruit and Snacks become Fruit、Snacks.
                    List<GoodsCategory> categories = data.getParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST");
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();

                    for (GoodsCategory category : categories) {
                        ids.add(category.getId());
                        names.add(category.getName());
                    }

                    goodsInfo.setShopCateNameList(names);
                    goodsInfo.setShopCateIdList(ids);

                    String name = TextUtils.join("、", names);
                    addView.setCategoryName(name);
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // Only the first category in the returned list is used.
                    GoodsCategory category = data.<GoodsCategory>getParcelableArrayListExtra("KEY_OBJECT").get(0);

                    goodsInfo.setCateId(category.getId());
                    goodsInfo.setCateName(category.getName());

                    addView.setBrandName(category.getName());
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");

                    addView.setDescription(shipping.getName());
                    goodsInfo.setPostageId(shipping.getId());
                    goodsInfo.setPostageName(shipping.getName());
                }
                break;
            case 6:
                if (resultCode == RESULT_OK) {
                    // No KEY_OBJECT means the specs were cleared, so the SKUs are removed as well.
                    if (data.hasExtra("KEY_OBJECT")) {
                        ArrayList<Spe> list = data.getParcelableArrayListExtra("KEY_OBJECT");

                        // New SKUs are built from the edited specs, all starting with zero prices
                        // and zero quantity.
                        new AsyncLoadTask<List<Spe>, ArrayList<Sku>>(this, list) {
                            @Override
                            public ArrayList<Sku> runInBackground(List<Spe> param) {
                                return buildSkus(param);
                            }

                            @Override
                            public void onResult(ArrayList<Sku> result) {
                                // A new SKU keeps an old SKU's prices and quantity only when its
                                // joined props string is identical, spec order included; skuMap is
                                // then cleared.
                                if (null != skuMap && skuMap.size() > 0) {
                                    for (Sku sku : result) {
                                        Sku oldSku = skuMap.get(sku.getProps());
                                        if (oldSku != null) {
                                            sku.setSalesPrice(oldSku.getSalesPrice());
                                            sku.setCostPrice(oldSku.getCostPrice());
                                            sku.setQuantity(oldSku.getQuantity());
                                        }
                                    }
                                    skuMap = null;
                                }

                                goodsInfo.setSkuList(result);
                                addView.showSkus(result);
                            }
                        }.execute();
                    } else {
                        skuMap = null;

                        goodsInfo.setSkuList(null);
                        addView.showSkus(null);
                    }
                }
                break;
            case 7:
                // selfPoints takes the returned list even when it is null, but the count label
                // changes only for a non-null list.
                if (resultCode == RESULT_OK && null != data) {
                    selfPoints = data.getParcelableArrayListExtra("KEY_DATA");
                    if (null != selfPoints) {
                        addView.setGoodsName(getString(R.string.telnevik_self_point_count_form, selfPoints.size()));
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_publish);

        // The view is created before injection; injection then fills templateMode, goodsInfo and
        // type from the Intent, and the branch below depends on those values.
        addView = new AddView(this, this);
        ARouter.getInstance().inject(this);

        // Add mode: empty goods, an optional template step, default shipping and the default
        // self-point label.
        if (null == goodsInfo) {
            editMode = 1;

            setTitle(R.string.telnevik_title_goods_add);
            goodsInfo = new GoodsInfo();

            if (templateMode) {
                ARouter.getInstance()
                        .build("/telnevik/goods/template/step")
                        .navigation(this, 1);
            }
            loadDefaultShipping();
            addView.setGoodsName(getString(R.string.telnevik_activity_cytaro_setted));
        } else {
            // Edit mode: the view is filled from the passed goods, and the self-point count label
            // appears only when points exist.
            editMode = 2;
            setTitle(R.string.telnevik_title_goods_edit);
            addView.showGoodsInfo(goodsInfo);

            selfPoints = goodsInfo.getSelfPoints();
            if (CollectionUtils.isNotEmpty(selfPoints)) {
                addView.setGoodsName(getString(R.string.telnevik_self_point_count_form, selfPoints.size()));
            }
        }

        addView.setStatus(type);
    }

    @Override
    public void fillGoodsInfo(String name, String sellPoint, String unit, String stock, String price, int type, String status, int sheltered) {
        // A hidden item (sheltered 1) is reported to Analytics before anything is checked.
        if (sheltered == 1) {
            Analytics.trackGoodsHide();
        }

        // SKUs are grouped into specs first so submitGoods can send them as sale_props; without
        // SKUs it is called directly with null specs.
        final List<Sku> skuList = goodsInfo.getSkuList();
        if (null != skuList && skuList.size() > 0) {
            new AsyncLoadTask<List<Sku>, ArrayList<Spe>>(this, skuList) {
                @Override
                public ArrayList<Spe> runInBackground(List<Sku> param) {
                    return buildSpes(new ArrayList<>(param));
                }

                @Override
                public void onResult(ArrayList<Spe> result) {
                    submitGoods(name, sellPoint, unit, stock, price, type, status, sheltered, result);
                }
            }.execute();
        } else {
            submitGoods(name, sellPoint, unit, stock, price, type, status, sheltered, null);
        }
    }

    public final void submitGoods(String name, String sellPoint, String unit, String stock, String price, int type, String status, int sheltered, List<Spe> skuSpes) {
        // Checks run in order, and the first failure shows a toast and stops: images present, a
        // use end time for type 1, self points in edit mode, then prices.
        List<String> imageList = goodsInfo.getImageList();
        if (null == imageList || imageList.isEmpty()) {
            addView.showToast(R.string.telnevik_goods_image_null_tip);
            return;
        }

        if (type == 1 && goodsInfo.getUseEndTime() <= 0) {
            addView.showToast(R.string.telnevik_goods_add_validate_tip3);
            return;
        }

        if (editMode == 2 && CollectionUtils.isEmpty(selfPoints)) {
            addView.showToast(R.string.telnevik_self_point_select_tips);
            return;
        }

        List<String> pickSiteIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selfPoints)) {
            for (ZenriDex zenriDex : selfPoints) {
                pickSiteIds.add(zenriDex.getId());
            }
        }


        // salesPrice is sales_price and stays 0 whenever SKUs exist. marketPrice is market_price,
        // parsed from unit.
        long salesPrice = 0;
        long marketPrice = NumberUtil.parseCents(unit);
        List<Sku> skuList = goodsInfo.getSkuList();
        // with SKUs the quantity is carried by each SKU, so the overall one is sent as "0"
        String quantity;
        if (null != skuList && !skuList.isEmpty()) {
            for (Sku sku : skuList) {
                // Any SKU with sales price 0 blocks the submit.
                if (sku.getSalesPrice() == 0) {
                    addView.showToast(R.string.telnevik_goods_add_price_0_error);
                    return;
                }
            }
            quantity = "";
        } else if (!TextUtils.isEmpty(price)) {
            salesPrice = NumberUtil.parseCents(price);
            if (salesPrice == 0) {
                addView.showToast(R.string.telnevik_goods_add_price_0_error);
                return;
            }
            quantity = stock;
        } else {
            quantity = stock;
        }

        String goodsId = goodsInfo.getGoodsId();
        RequestBuilder request;
        // No goodsId means a new item, sent as a POST to GOODS_ADD; otherwise a PUT to GOODS_EDIT
        // carries the id both as a path segment and as the id parameter.
        if (TextUtils.isEmpty(goodsId)) {
            request = HttpClient.post(ApiUrls.GOODS_ADD);
        } else {
            request = HttpClient.put(ApiUrls.GOODS_EDIT);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            request.path(goodsId);
            request.param("id", goodsId);
        }
        // Fields sent on every request; pick_site_ids is an empty string when no self points are
        // chosen.
        request.param("is_virtual", type);
        request.param("name", name);
        request.param("user_id", AppPreferences.getInstance().getUserToken().getUserId());
        request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        request.param("pic_url", TextUtils.join(",", imageList));
        request.param("quantity", TextUtils.isEmpty(quantity) ? "0" : quantity);
        request.param("market_price", marketPrice);
        request.param("is_hided", sheltered);
        request.param("pick_site_ids", TextUtils.join(",", pickSiteIds));
        request.param("sales_price", salesPrice);

        // Optional fields are sent only when set, and brand, category and postage names go only
        // with their ids.
        String brandId = goodsInfo.getBrandId();
        if (!TextUtils.isEmpty(brandId)) {
            request.param("brand_id", brandId);
            request.param("brand_name", goodsInfo.getBrandName());
        }
        String cateId = goodsInfo.getCateId();
        if (!TextUtils.isEmpty(cateId)) {
            request.param("cid", cateId);
            request.param("cat_name", goodsInfo.getCateName());
        }
        String postageId = goodsInfo.getPostageId();
        if (!TextUtils.isEmpty(postageId)) {
            request.param("postage_id", postageId);
            request.param("postage_name", goodsInfo.getPostageName());
        }
        // Use times are sent only for type 1, matching the end-time check above.
        if (type == 1) {
            request.param("use_start_time", goodsInfo.getUseStartTime());
            request.param("use_end_time", goodsInfo.getUseEndTime());
        }
        if (!TextUtils.isEmpty(sellPoint)) {
            request.param("sell_point", sellPoint);
        }
        List<String> shopCategories = goodsInfo.getShopCateIdList();
        if (null != shopCategories && !shopCategories.isEmpty()) {
            request.param("shop_cids", TextUtils.join(",", shopCategories));
        }
        if (!TextUtils.isEmpty(status)) {
            request.param("sort_order", status);
        }
        String des = goodsInfo.getDescription();
        if (!TextUtils.isEmpty(des)) {
            request.param("description", des);
        }
        if (null != skuList && !skuList.isEmpty()) {
            request.param("skus", JSON.toJSONString(skuList));
        }
        if (null != skuSpes && !skuSpes.isEmpty()) {
            request.param("sale_props", JSON.toJSONString(skuSpes));
        }
        // goodsId is captured from above, so the callback can tell an add from an edit.
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    if (TextUtils.isEmpty(goodsId)) {
                        addView.showToast(R.string.telnevik_goods_add_succeed);

                        // After an add, the goods list opens with KEY_INTEGER 1 for type 1 and 0
                        // for any other type, and this screen closes.
                        if (type == 1) {
                            ARouter.getInstance().build("/telnevik/goods/list")
                                    .withInt("KEY_INTEGER", 1)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/telnevik/goods/list")
                                    .withInt("KEY_INTEGER", 0)
                                    .navigation();
                        }
                        AddActivity.this.finish();
                    } else {
                        addView.showToast(R.string.telnevik_goods_add_succeed);

                        // After an edit, RESULT_OK goes back to the launching screen before this
                        // one finishes.
                        AddActivity.this.setResult(RESULT_OK);
                        AddActivity.this.finish();
                    }
                } else {
                    // On failure the server message is shown and the form stays open.
                    addView.showToast(response.getMessage());
                }
            }
        });
    }

    public final void loadDefaultShipping() {
        // Called only in add mode; fetches shipping for the shop's province and, when the response
        // carries an entry, fills the postage id and name and the display.
        String province = ShopInfoManager.getInstance().getShopInfo().getProvince();
        RequestBuilder request = HttpClient.get(ApiUrls.SHIPPING_LIST);
        request.tag(this);
        request.param("province", province);
        request.execute(new HttpCallback2<Shipping>(this) {
            @Override
            public void onResponse(HttpResponse<Shipping, String> response) {
                if (response.isSuccess()) {
                    Shipping shipping = response.getData();
                    if (shipping != null) {
                        goodsInfo.setPostageId(shipping.getId());
                        goodsInfo.setPostageName(shipping.getName());
                        addView.setDescription(shipping.getName());
                    }
                }
            }
        });
    }

    public final ArrayList<Spe> buildSpes(List<Sku> skuList) {
        // Regroups flat SKUs into one Spe per property id with its distinct values. Each props
        // pair is pid:vid, and the propsStr pair at the same position is name:value. Example:
        // 1:10;2:20 with Color:Red;Size:S and 1:11;2:20 with Color:Blue;Size:S give Color {Red,
        // Blue} and Size {S}.
        if (null == skuList || skuList.isEmpty()) {
            return new ArrayList<>();
        }

        Spe spe;
        SpeValue speValue;
        Map<String, SpeConvert> map = new HashMap<>();
        for (Sku sku : skuList) {
            String props = sku.getProps();
            String propsStr = sku.getPropsStr();

            // A pair without ':' or a propsStr with fewer pairs than props throws
            // ArrayIndexOutOfBoundsException.
            String[] propArray = props.split(";");
            String[] propStrArray = propsStr.split(";");

            for (int i = 0; i < propArray.length; i++) {
                String[] p = propArray[i].split(":");
                String pid = p[0];
                String vid = p[1];

                String[] ps = propStrArray[i].split(":");
                String pn = ps[0];
                String vn = ps[1];

                // Values are keyed by vid, so a value shared by several SKUs is kept once; the
                // property name is overwritten by the last one seen.
                SpeConvert speConvert = map.get(pid);

                if (null == speConvert) {
                    speConvert = new SpeConvert();
                    speConvert.setValueMap(new HashMap<>());
                    map.put(pid, speConvert);
                }

                speConvert.setId(pid);
                speConvert.setName(pn);

                speValue = new SpeValue();
                speValue.setId(vid);
                speValue.setValue(vn);

                speConvert.getValueMap().put(vid, speValue);
            }
        }

        // Specs and their values come out in HashMap iteration order, not in SKU order.
        ArrayList<Spe> spes = new ArrayList<>();

        for (Map.Entry<String, SpeConvert> entry : map.entrySet()) {
            SpeConvert convert = entry.getValue();

            spe = new Spe();
            spe.setId(convert.getId());
            spe.setName(convert.getName());

            spe.setValueList(new ArrayList<>(convert.getValueMap().values()));

            spes.add(spe);
        }

        return spes;
    }

    public final ArrayList<Sku> buildSkus(List<Spe> skuSpes) {
        // Expands specs into every combination of one value per spec and joins each one back into
        // pid:vid;... and name:value;... strings, the format buildSpes reads. Two specs with 2 and
        // 3 values give 6 SKUs.
        if (null == skuSpes || skuSpes.isEmpty()) {
            return new ArrayList<>();
        }

        List<SkuCombination> combinations = new ArrayList<>();
        // The seed starts with empty lists and zero prices and quantity, which every combination
        // copies.
        SkuCombination combination = new SkuCombination();

        combination.setProps(new ArrayList<>());
        combination.setPropsStr(new ArrayList<>());

        fillCombinations(skuSpes, 0, combinations, combination);

        ArrayList<Sku> skuList = new ArrayList<>();

        for (SkuCombination skuCombination : combinations) {
            Sku sku = new Sku();
            sku.setSalesPrice(skuCombination.getSalesPrice());
            sku.setCostPrice(skuCombination.getCostPrice());
            sku.setQuantity(skuCombination.getQuantity());
            sku.setProps(TextUtils.join(";", skuCombination.getProps()));
            sku.setPropsStr(TextUtils.join(";", skuCombination.getPropsStr()));

            skuList.add(sku);
        }

        return skuList;
    }

    public final void fillCombinations(List<Spe> skuSpes, int index, List<SkuCombination> list, SkuCombination skuCombination) {
        // Depth-first: props and propsStrList act as a shared stack; each level pushes one value
        // of the spec at index, recurses, then pops it so the next value reuses the same lists.
        // The last spec varies fastest, e.g. Red;S, Red;M, Blue;S, Blue;M. A spec with no values
        // yields no combinations at all.
        long salesPrice = skuCombination.getSalesPrice();
        long costPrice = skuCombination.getCostPrice();
        int quantity = skuCombination.getQuantity();
        List<String> props = skuCombination.getProps();
        List<String> propsStrList = skuCombination.getPropsStr();
        // A full combination has one entry per spec; the lists are copied because the caller keeps
        // popping from them.
        if (props.size() == skuSpes.size()) {
            SkuCombination sc = new SkuCombination();
            sc.setSalesPrice(salesPrice);
            sc.setCostPrice(costPrice);
            sc.setQuantity(quantity);
            sc.setProps(new ArrayList<>(props));
            sc.setPropsStr(new ArrayList<>(propsStrList));

            list.add(sc);
        } else {
            Spe skuSpe = skuSpes.get(index);
            String pid = skuSpe.getId();
            String pn = skuSpe.getName();

            for (SpeValue speValue : skuSpe.getValueList()) {
                String p = pid + ":" + speValue.getId();
                String pn_v = pn + ":" + speValue.getValue();

                props.add(p);
                propsStrList.add(pn_v);
                fillCombinations(skuSpes, index + 1, list, skuCombination);
                props.remove(props.size() - 1);
                propsStrList.remove(propsStrList.size() - 1);
            }
        }
    }

    /**
     * Working record for fillCombinations: prices and quantity plus the pid:vid and name:value
     * parts of one combination.
     */
    public static class SkuCombination {
        public long salesPrice;
        public long costPrice;
        public int quantity;
        public List<String> props = new ArrayList<>();
        public List<String> propsStr = new ArrayList<>();

        public void setProps(List<String> props) {
            this.props = props;
        }

        public List<String> getProps() {
            return props;
        }

        public List<String> getPropsStr() {
            return propsStr;
        }

        public long getCostPrice() {
            return costPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public long getSalesPrice() {
            return salesPrice;
        }

        public void setPropsStr(List<String> propsStr) {
            this.propsStr = propsStr;
        }

        public void setSalesPrice(long salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setCostPrice(long costPrice) {
            this.costPrice = costPrice;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Per-property accumulator for buildSpes, mapping each vid to its SpeValue.
     */
    public static class SpeConvert implements Parcelable {
        public static final Creator<SpeConvert> CREATOR = new Creator<SpeConvert>() {
            @Override
            public SpeConvert createFromParcel(Parcel in) {
                return new SpeConvert(in);
            }

            @Override
            public SpeConvert[] newArray(int size) {
                return new SpeConvert[size];
            }
        };

        public String id;
        public String name;
        public Map<String, SpeValue> mValueMap;

        /**
         * Only id and name are parcelled, in this order, so an instance read from a Parcel has a
         * null value map.
         */
        public SpeConvert(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public SpeConvert() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Map<String, SpeValue> getValueMap() {
            return mValueMap;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValueMap(Map<String, SpeValue> valueMap) {
            mValueMap = valueMap;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }
    }
}
