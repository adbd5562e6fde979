/*
 * View contract that submits zalvifen SKU data, either as one SKU's id, quantity and price or as a
 * whole UploadSku list with status fields.
 */
package app.zalvifen.skuattr;

import com.synovia.telnevik.goods.entity.UploadSku;

import app.mvp.BaseView;

import java.util.List;

public interface ZalvifenSkuAttrView extends BaseView {

    void submitSku(long skuId, int quantity, int skuPrice, int goodsId, String proId, int moduleType);

    void submitSkuList(List<UploadSku> list, int status, int oldStatus, int goodsId, String nickname, int moduleType);
}
