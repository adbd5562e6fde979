package goods.brand;

import app.mvp.BaseView;

/**
 * Brand screen operations: clearing the shown brands and marking one position as selected.
 */
public interface BrandView extends BaseView {

    void clearBrands();

    void showSelectedBrand(int position);

}
