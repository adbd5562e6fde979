/*
 * Read-only SKU row. Its empty bindListeners override, which the superclass constructor calls,
 * leaves the count field unwatched, and bindSku fills disabled inputs with stored values.
 */
package app.zalvifen.setting;

import android.view.View;

import com.synovia.telnevik.goods.entity.Sku;

import app.zalvifen.skuattr.ZalvifenSkuAttrHolder;
import app.util.NumberUtil;

public class ZalvifenSkuItemHolder extends ZalvifenSkuAttrHolder {

    public ZalvifenSkuItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindListeners() {
        //do nothing
    }

    @Override
    public void bindSku(Sku sku) {
        this.sku = sku;
        zalvifenPriceEdit.setEnabled(false);
        activityNumEdit.setEnabled(false);
        // Cents become currency units here, so 1999 shows as 19.99 before formatting.
        priceText.setText(NumberUtil.formatCurrency(sku.getSalesPrice() / 100d));
        // The quantity text shows getTotal here, where the base row shows getQuantity.
        quantityText.setText(String.valueOf(sku.getTotal()));
        nameText.setText(sku.getPropsStr());
        zalvifenPriceEdit.setText(NumberUtil.formatCurrency(sku.getPrice() / 100d));
        activityNumEdit.setText(String.valueOf(sku.getQuantity()));
    }
}
