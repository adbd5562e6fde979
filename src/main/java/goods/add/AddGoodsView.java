/*
 * Lists what the add-goods screen exposes to its presenter: a loading indicator, category, shop
 * category, image, brand and price pickers, showing or hiding the SKU list, filling one SKU row's
 * fields at a position, and clearing the form.
 */
package goods.add;

import android.support.v7.widget.RecyclerView;

import app.mvp.BaseView;

public interface AddGoodsView extends BaseView {

    void showLoading();

    void hideLoading();

    void showCategory(int parentId);

    void showShopCategorySelector();

    void showImageChooser();

    void showBrandSelector();

    void showSkuList();

    void fillGoodsInfo(String categoryName, String imagePath, String brandName,
                       String marketPrice, String purchasePrice, int stock, String barcode, int position);

    void setAdapterItem(RecyclerView.Adapter adapter, int fromPosition, int toPosition);

    void hideSkuList();

    void showTemplate();

    void setSelectedIndex(int position);

    void showPriceInput();

    void clearForm();
}
