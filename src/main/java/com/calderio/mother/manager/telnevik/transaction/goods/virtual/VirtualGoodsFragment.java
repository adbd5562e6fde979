package com.calderio.mother.manager.telnevik.transaction.goods.virtual;

import com.calderio.mother.manager.telnevik.transaction.goods.GoodsListFragment;

/**
 * A tab of virtual goods (coupons with a validity period): 1 on sale, 2 off shelf.
 */
public class VirtualGoodsFragment extends GoodsListFragment {

    public static VirtualGoodsFragment newInstance(int status) {
        VirtualGoodsFragment fragment = new VirtualGoodsFragment();
        fragment.setArguments(args(status));
        return fragment;
    }

    @Override
    protected int isVirtual() {
        return 1;
    }

    @Override
    protected void reloadHost() {
        ((GoodsVirtualActivity) getActivity()).refresh();
    }

    public void refreshData() {
        reload();
    }
}
