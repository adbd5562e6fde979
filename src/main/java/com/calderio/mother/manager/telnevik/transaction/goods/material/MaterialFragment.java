/*
 * Tab for material goods: it sends 0 as the virtual flag, and its host reload asks the activity to
 * reload all tabs.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.material;

import com.calderio.mother.manager.telnevik.transaction.goods.GoodsListFragment;

/**
 * A tab of material (physical) goods: 1 on sale, 2 off shelf.
 */
public class MaterialFragment extends GoodsListFragment {

    public static MaterialFragment newInstance(int status) {
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args(status));
        return fragment;
    }

    @Override
    protected int isVirtual() {
        return 0;
    }

    @Override
    protected void reloadHost() {
        ((GoodsMaterialActivity) getActivity()).reloadAll();
    }

    /**
     * Lets the host reload this tab from page 1.
     */
    public void reloadData() {
        reload();
    }
}
