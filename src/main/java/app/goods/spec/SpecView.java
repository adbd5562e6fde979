/*
 * View-side operations for spec editing: selecting a spec, refreshing one value, adding, removing
 * and clearing specs.
 */
package app.goods.spec;

import app.mvp.BaseView;

/**
 * View by MVP
 */
public interface SpecView extends BaseView {

    void setSpecIndex(int index);

    void updateValue(int specIndex, int valueIndex);

    void addSpec();

    void removeItem(int index);

    void clearSpecs();

}
