package goods.brand;

import app.core.mvp.BaseView;

/**
 * View contract for the brand picker list.
 */
public interface BrandView extends BaseView {

    void clearBrands();

    void showSelectedBrand(int position);

}
