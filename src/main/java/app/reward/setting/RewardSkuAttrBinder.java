/*
 * Shows one SKU row read-only: both bonus inputs are disabled, and the price and the three bonus
 * amounts are divided by 100 before formatting, e.g. a stored 1999 is passed as 19.99.
 */
package app.reward.setting;

import android.view.View;

import com.synovia.telnevik.goods.entity.Sku;

import app.util.NumberUtil;

public class RewardSkuAttrBinder extends RewardSkuAttrBase {

    public RewardSkuAttrBinder(View view) {
        super(view);
    }

    public void bindSku(Sku sku) {
        totalBonusInput.setEnabled(false);
        oneBonusInput.setEnabled(false);
        priceView.setText(NumberUtil.formatCurrency(sku.getSalesPrice() / 100.0));
        nameView.setText(sku.getPropsStr());
        totalBonusInput.setText(NumberUtil.formatCurrency(sku.getTotalBonus() / 100.0));
        oneBonusInput.setText(NumberUtil.formatCurrency(sku.getOneBonus() / 100.0));
        twoBonusView.setText(NumberUtil.formatCurrency(sku.getTwoBonus() / 100.0));
    }

    @Override
    public void refresh() {

    }

}
